// Stand-in for WorkManager's SerialExecutorImpl.Task (internal): tells the executor a task completed.
package workutil;

public interface TaskCompletion {
    void onComplete();
}

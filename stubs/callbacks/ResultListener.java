// Stand-in for OMID's async task queue: runs the queued tasks one after the other.
package callbacks;

import android.os.AsyncTask;

import java.util.ArrayDeque;

public final class ResultListener {
    public final ArrayDeque<AsyncTask> queue = new ArrayDeque<>();
    public AsyncTask currentTask;

    public void startNext() {
        AsyncTask next = queue.poll();
        currentTask = next;
        if (next != null) {
            next.execute();
        }
    }
}

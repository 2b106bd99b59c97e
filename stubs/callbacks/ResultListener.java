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

    /** Guava's ToStringHelper under this name (TaskRunner): the class name and a chain of value holders. */
    public final String className;
    public final com.google.android.gms.internal.measurement.J1 head = new com.google.android.gms.internal.measurement.J1(0);
    public Object tail = head;

    public ResultListener() {
        this(null);
    }

    public ResultListener(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(className)).append('{');
        String sep = "";
        for (com.google.android.gms.internal.measurement.J1 h = head.v; h != null; h = h.v) {
            sb.append(sep).append(h.u);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}

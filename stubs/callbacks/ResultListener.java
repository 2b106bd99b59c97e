// Stand-in for OMID's async task queue: runs the queued tasks one after the other. Under the same name
// DispatchFactory's Firebase Sessions event encoder: encode writes the event's text to the stream.
package callbacks;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.OutputStream;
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

    public void encode(Object message, OutputStream out) throws IOException {
        out.write(String.valueOf(message).getBytes());
    }
}

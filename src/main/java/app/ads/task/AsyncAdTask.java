/*
 * Base for background tasks that work on a shared holder. When a task finishes, its result reaches
 * deliverResult, which tells the attached listener to start its next task.
 */
package app.ads.task;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.fi;

import callbacks.ResultListener;

public abstract class AsyncAdTask extends AsyncTask {
    public final fi holder;
    public ResultListener callback;

    public AsyncAdTask(fi holder) {
        this.holder = holder;
    }

    public void deliverResult(String str) {
        ResultListener resultListener = this.callback;
        if (resultListener != null) {
            // currentTask is cleared before startNext is called; with no callback set, nothing
            // happens.
            resultListener.currentTask = null;
            resultListener.startNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}

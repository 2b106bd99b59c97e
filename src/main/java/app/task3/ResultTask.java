/*
 * AsyncTask base whose result, posted on the main thread, goes to deliverResult. That clears the
 * listener SessionWorker's holder and calls its runNextTask, so subclasses that override
 * deliverResult must call super to keep this.
 */
package app.task3;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.ql;

import app.ads2.SessionWorker;

public abstract class ResultTask extends AsyncTask {
    public SessionWorker listener;
    public final ql holder;

    public ResultTask(ql qlVar) {
        this.holder = qlVar;
    }

    public void deliverResult(String result) {
        SessionWorker sessionWorker = this.listener;
        if (sessionWorker != null) {
            sessionWorker.holder = null;
            sessionWorker.runNextTask();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}

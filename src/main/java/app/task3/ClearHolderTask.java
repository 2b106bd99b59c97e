/*
 * Background task that sets the holder's u field to null and then passes a null result to
 * deliverResult.
 */
package app.task3;

import com.google.android.gms.internal.ads.ql;

public final class ClearHolderTask extends ResultTask {
    public ClearHolderTask(ql qlVar) {
        super(qlVar);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        this.holder.u = null;
        return null;
    }
}

/*
 * A background task that sets the holder's u slot to null, then notifies the listener like any
 * other task.
 */
package app.ads.task;

import com.google.android.gms.internal.ads.fi;

public final class ResetAdTask extends AsyncAdTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        this.holder.u = null;
        return null;
    }

    public ResetAdTask(fi holder) {
        super(holder);
    }
}

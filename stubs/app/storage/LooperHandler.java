// Stand-in for Firebase Analytics' main-looper handler (zzdh) under the name used here
package app.storage;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}

// Stand-in for OMID's tree walker timer: a handler on the main looper that runs the task again and
// again while it is started.
package scheduling;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    /** Google Mobile Ads' main-looper handler (the OMID timer below is another holder under this name). */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    public static Handler handler;
    public static Runnable task = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                handler.postDelayed(task, 200);
            }
        }
    };

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(task, 200);
        }
    }
}

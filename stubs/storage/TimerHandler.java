// Stand-in for Xiaomi OT-PubSub analytics SDK's upload timer (the SDK is not on Maven Central; names as used in the shipped build)
package storage;

import android.os.Handler;
import android.os.Looper;

public class TimerHandler extends Handler {
    public TimerHandler(Looper looper) {
        super(looper);
    }

    public void sendDelayed(int what, long delayMillis) {
        sendEmptyMessageDelayed(what, delayMillis);
    }
}

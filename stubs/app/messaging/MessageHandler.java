// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// hands CloudScanner's messages (3 result, 4 error, 5 finished, 7 cancelled) to the listener on the main
// thread. After an error or a cancel nothing more is handed on.
package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.antivirus.ScanCallback;
import com.trustlook.sdk.data.b_2;
import java.util.List;

public class MessageHandler extends Handler {
    public static final int FINISHED = 5;
    private final ScanCallback listener;
    private final int total;
    private int current;
    private boolean ended;

    public MessageHandler(ScanCallback listener, int total) {
        super(Looper.getMainLooper());
        this.listener = listener;
        this.total = total;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (ended) {
            return;
        }
        switch (msg.what) {
            case 3:
                current++;
                listener.onScanProgress(current, Math.max(total, current), (b_2) msg.obj);
                break;
            case 4:
                ended = true;
                listener.onScanError((Integer) msg.obj);
                break;
            case 7:
                ended = true;
                listener.onScanCanceled();
                break;
            case FINISHED:
                ended = true;
                listener.onScanFinished((List<b_2>) msg.obj);
                break;
            default:
                break;
        }
    }
}

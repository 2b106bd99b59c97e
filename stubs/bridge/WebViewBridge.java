// Stand-in for the Facebook SDK's InstrumentData under the name used here (bridge.WebViewBridge): only create(cause, stack)
// and save(), which pass to the real com.facebook.internal.instrument.InstrumentData (facebook-core).
package bridge;

import com.facebook.internal.instrument.InstrumentData;

public final class WebViewBridge {
    private final InstrumentData data;

    private WebViewBridge(InstrumentData data) {
        this.data = data;
    }

    public static WebViewBridge create(String cause, String stackTrace) {
        return new WebViewBridge(InstrumentData.Builder.build(cause, stackTrace));
    }

    public void save() {
        data.save();
    }
}

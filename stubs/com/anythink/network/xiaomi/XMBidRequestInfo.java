// Stand-in for the AnyThink Xiaomi adapter's bid request info (not in the first commit; adapter not on Maven Central): the Xiaomi SDK gives no bid token here, so it is never valid
package com.anythink.network.xiaomi;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfo;

import java.util.Map;

public class XMBidRequestInfo extends ATBidRequestInfo {
    private String bidToken = "";

    public XMBidRequestInfo(Context context, Map<String, Object> serverExtra) {
    }

    public void fillBannerData(Map<String, Object> serverExtra) {
    }

    public boolean isValid() {
        return !bidToken.isEmpty();
    }
}

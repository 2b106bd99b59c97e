// Stand-in for the Xiaomi ads (columbus) SDK's app info of a download ad (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.common;

public class GetappsAppInfo {
    private String publishername;
    private String downloadcount;

    public String getPublishername() {
        return publishername;
    }

    public String getDownloadcount() {
        return downloadcount;
    }
}

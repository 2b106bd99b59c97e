// Stand-in for the Xiaomi ads (columbus) SDK's ad error (com.zeus.gmc.sdk.mobileads.columbus; the SDK is not on Maven Central)
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public class BannerAdError {

    /** What the stand-in reports for every load: there is no ad server, so no ad fills. */
    public static final int NO_FILL = 1001;

    private final int errorCode;
    private final String errorMessage;

    public BannerAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

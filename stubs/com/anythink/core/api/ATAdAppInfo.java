// Stand-in for the AnyThink SDK's app info of a download ad (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getAppPackageName();

    public abstract String getAppName();

    public abstract String getPublisher();

    public abstract String getAppVersion();

    public abstract long getAppSize();

    public abstract String getDownloadCount();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppPermissonUrl();
}

/*
 * Adapts the network's GetappsAppInfo to ATAdAppInfo, copying only the publisher name and download
 * count; every other getter returns an empty string or zero.
 */
package com.anythink.network.xiaomi;

import com.anythink.core.api.ATAdAppInfo;
import com.zeus.gmc.sdk.mobileads.columbus.common.GetappsAppInfo;

/**
 * 广告APP信息，尽量填充
 */
public class XMATAppInfo extends ATAdAppInfo {
    /**
     * Both values are read once, at construction, so later changes to the source object are not
     * seen.
     */
    public XMATAppInfo(GetappsAppInfo getappsAppInfo) {
        publisher = getappsAppInfo.getPublishername();
        downloadCount = getappsAppInfo.getDownloadcount();
    }

    /**
     * 广告包名
     */
    @Override
    public String getAppPackageName() {
        return "";
    }

    /**
     * 广告应用名
     */
    @Override
    public String getAppName() {
        return "";
    }

    /**
     * 广告发行公司名
     */
    public String publisher;

    @Override
    public String getPublisher() {
        return publisher;
    }

    /**
     * 应用版本号
     */
    @Override
    public String getAppVersion() {
        return "";
    }

    /**
     * 应用大小
     */
    @Override
    public long getAppSize() {
        // The zero size here and the empty strings in the other getters stand for details this
        // wrapper does not fill.
        return 0;
    }

    /**
     * 广告应用下载量
     */
    public String downloadCount;

    @Override
    public String getDownloadCount() {
        return downloadCount;
    }

    /**
     * 应用隐私协议地址
     */
    @Override
    public String getAppPrivacyUrl() {
        return "";
    }

    /**
     * 应用权限说明地址
     */
    @Override
    public String getAppPermissonUrl() {
        return "";
    }
}

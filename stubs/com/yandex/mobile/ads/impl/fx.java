// Stand-in for the Yandex Mobile Ads SDK's DivKit image loader (obfuscated fx): no images load here.
package com.yandex.mobile.ads.impl;

import imageloading.ImageCallback;
import imageloading.ImageLoader;
import imageloading.LoadReference;

public class fx implements ImageLoader {
    public boolean hasSvgSupport() {
        return false;
    }

    @Override
    public LoadReference loadImage(String imageUrl, ImageCallback callback) {
        return new LoadReference();
    }

    @Override
    public LoadReference loadImageBytes(String imageUrl, ImageCallback callback) {
        return new LoadReference();
    }
}

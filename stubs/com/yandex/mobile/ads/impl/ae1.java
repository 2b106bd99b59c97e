// Stand-in for Yandex Mobile Ads internals under the obfuscated name com.yandex.mobile.ads.impl.ae1 of the shipped build (Yandex is not served): an item and its listener of (item, position)
package com.yandex.mobile.ads.impl;

public class ae1 {
    public interface b_2 {
        void a(ae1 item, int position);
    }
}

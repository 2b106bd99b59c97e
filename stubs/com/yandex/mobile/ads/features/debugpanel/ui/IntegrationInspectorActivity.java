// Stand-in for the Yandex Mobile Ads debug panel screen (SDK not served): d(activity, view) is its obfuscated
// click hook (it closes the panel).
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}

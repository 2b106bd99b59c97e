// Stand-in for the Facebook SDK's FeatureManager.checkFeature under the obfuscated name com.facebook.internal.q_2 of the shipped build (facebook-core names it otherwise); passes to the real FeatureManager
package com.facebook.internal;

import com.facebook.internal.FeatureManager;

public final class q_2 {
    public static void a(n_2 callback, o_2 feature) {
        FeatureManager.checkFeature(FeatureManager.Feature.valueOf(feature.name()), callback::h);
    }
}

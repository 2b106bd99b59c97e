// Stand-in for the Facebook SDK's FeatureManager.Callback under the obfuscated name com.facebook.internal.n_2 of the shipped build (facebook-core names it otherwise)
package com.facebook.internal;

public interface n_2 {
    void h(boolean enabled);
}

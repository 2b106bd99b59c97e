// Stand-in for the Facebook SDK's a settings-fetched callback of app events under the obfuscated name com.facebook.appevents.n_2 of the shipped build (facebook-core names it otherwise)
package com.facebook.appevents;

public final class n_2 {
}

// Stand-in for the Facebook SDK's FeatureManager.Feature under the obfuscated name com.facebook.internal.o_2 of the shipped build (facebook-core names it otherwise)
package com.facebook.internal;

public enum o_2 {
    CrashReport, ErrorReport, AnrReport
}

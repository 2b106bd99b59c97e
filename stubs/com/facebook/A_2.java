// Stand-in for the Facebook SDK's LoggingBehavior under the obfuscated name com.facebook.A_2 of the shipped build (facebook-core names it otherwise)
package com.facebook;

public enum A_2 {
    APP_EVENTS
}

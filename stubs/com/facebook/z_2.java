// Stand-in for the Facebook SDK's HttpMethod under the obfuscated name com.facebook.z_2 of the shipped build (facebook-core names it otherwise)
package com.facebook;

public enum z_2 {
    GET, POST, DELETE
}

// Stand-in for the Facebook SDK's GraphRequest.Callback under its obfuscated name (com.facebook.r_2).
package com.facebook;

public interface r_2 {
    void a(y_2 response);
}

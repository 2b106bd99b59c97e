// Stand-in for the Facebook SDK's GraphRequest under the obfuscated name com.facebook.v_2 of the shipped build (facebook-core names it otherwise); d() runs it through the real GraphRequest
package com.facebook;

import android.os.Bundle;

public final class v_2 {
    private final com.facebook.GraphRequest request;

    public v_2(com.facebook.AccessToken token, String path, Bundle parameters, z_2 method, r_2 callback) {
        // The callback is never passed on, so GraphRequest never calls it.
        request = new com.facebook.GraphRequest(token, path, parameters, com.facebook.HttpMethod.valueOf(method.name()), null);
    }

    public Object d() {
        return request.executeAndWait();
    }
}

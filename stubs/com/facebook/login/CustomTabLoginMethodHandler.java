// Stand-in for facebook-login's CustomTabLoginMethodHandler with its obfuscated members (facebook-login is not on the
// build): n checks the result values, z completes the login with values or an error.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.FacebookException;

public class CustomTabLoginMethodHandler {
    public Bundle result;
    public FacebookException error;

    public void n(LoginClient.Request request, Bundle values) {
    }

    public void z(LoginClient.Request request, Bundle values, FacebookException error) {
        this.result = values;
        this.error = error;
    }
}

// Stand-in for facebook-login's NativeAppLoginMethodHandler with its obfuscated members (facebook-login is not on the
// build): n checks the result values, B completes with them, z completes with an error type, message and code.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public Bundle result;
    public String errorType;
    public String errorMessage;
    public String errorCode;

    public void n(LoginClient.Request request, Bundle values) {
    }

    public void B(LoginClient.Request request, Bundle values) {
        this.result = values;
    }

    public void z(LoginClient.Request request, String errorType, String errorMessage, String errorCode) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}

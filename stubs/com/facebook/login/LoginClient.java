// Stand-in for facebook-login's LoginClient (facebook-login is not on the build): only its Request type is used.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}

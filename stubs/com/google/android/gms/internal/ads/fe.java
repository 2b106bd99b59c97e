// Stand-in for a Google Mobile Ads internal class (obfuscated fe): an event sink; n takes the named event with its parameters.
package com.google.android.gms.internal.ads;

public class fe {
    public fe n;

    public void g(String event, java.util.Map params) {
    }

    public void h(String event, org.json.JSONObject params) {
    }
}

// Stand-in for a Google Mobile Ads internal class (obfuscated Gp): a click-signal appender; a gives the URL with the signal appended.
package com.google.android.gms.internal.ads;

public class Gp {
    public android.net.Uri a(android.net.Uri uri, android.content.Context context, android.view.View view, android.app.Activity activity) throws p4_2 {
        return uri;
    }
}

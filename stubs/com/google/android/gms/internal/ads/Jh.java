// Stand-in for a Google Mobile Ads internal class (obfuscated Jh): the ui thread util; q posts a task to the main looper.
package com.google.android.gms.internal.ads;

public final class Jh {
    public static void q(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}

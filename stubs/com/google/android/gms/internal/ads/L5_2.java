// Stand-in for a Google Mobile Ads internal class (obfuscated L5_2): a cancellable future.
package com.google.android.gms.internal.ads;

public class L5_2 {
    public volatile boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}

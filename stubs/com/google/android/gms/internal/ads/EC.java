// Stand-in for a Google Mobile Ads internal class (obfuscated EC): a queued event built from its source.
package com.google.android.gms.internal.ads;

public final class EC {
    public final dk source;

    public EC(dk source) {
        this.source = source;
    }
}

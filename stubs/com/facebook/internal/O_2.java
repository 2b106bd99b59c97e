// Stand-in for a Facebook SDK internal dialog (obfuscated, not served): cancel() cancels it.
package com.facebook.internal;

public class O_2 {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}

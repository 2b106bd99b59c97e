// Stand-in for GMA internals of the shipped build under an obfuscated name (com.google.android.gms.internal.ads.oD): a load-error listener
package com.google.android.gms.internal.ads;

import java.io.IOException;

import request.RequestInfo;

public abstract class oD {
    /** The player listener (TaskRunner). */
    public dd y;

    public abstract void c(Integer index, YE source, RE event, RequestInfo info, IOException error, boolean cancelled);
}

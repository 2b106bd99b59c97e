// Stand-in for a Google Mobile Ads request-info component (obfuscated Hh): the request info and its executor.
package com.google.android.gms.internal.ads;

import app.ads.init.RequestInfo;

public final class Hh {
    public final RequestInfo requestInfo;
    public final Qc executor;

    public Hh(RequestInfo requestInfo, Qc executor) {
        this.requestInfo = requestInfo;
        this.executor = executor;
    }
}

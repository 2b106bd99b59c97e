// Stand-in for a Google Mobile Ads internal class (obfuscated mq): the task graph; b names a task, n sets its executor, s its timeout, b() builds its future.
package com.google.android.gms.internal.ads;

public class mq {
    /** The URL pinger under this name (TaskRunner): pings the URL. */
    public void a(String url, Object extra) {
    }

    private Object input;

    public mq b(Object input, jq task) {
        this.input = input;
        return this;
    }

    public mq n(Object executor) {
        return this;
    }

    public mq s(int timeout, java.util.concurrent.TimeUnit unit) {
        return this;
    }

    public hq b() {
        return new hq(input);
    }
}

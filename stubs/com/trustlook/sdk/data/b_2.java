// Stand-in for the Trustlook cloud-scan SDK's scan result (com.trustlook.sdk.data.AppInfo, obfuscated b),
// not served by any registry: only the fields its callers use.
package com.trustlook.sdk.data;

import java.io.Serializable;

public class b_2 implements Serializable {
    /** apk path */
    public String u;
    /** package name ("" for a file) */
    public String v;
    /** score: 6 and up is a threat, 8 = EICAR */
    public int x;
    /** virus name */
    public String A;
    /** md5 of the apk */
    public String n;
    /** 1 = the server asks for a report */
    public int B;
    /** time of the scan */
    public long w;

    public b_2(String packageName, String md5) {
        this.v = packageName;
        this.n = md5;
        this.w = System.currentTimeMillis();
    }
}

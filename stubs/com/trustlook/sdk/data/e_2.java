// Stand-in for the Trustlook cloud-scan SDK's extra-info field (obfuscated e), not served by any registry:
// a key/value pair sent with the scan request.
package com.trustlook.sdk.data;

public class e_2 {
    public String a;
    public String b;
}

// Stand-in for the Trustlook cloud-scan SDK's Region (com.trustlook.sdk.data.Region, obfuscated d),
// not served by any registry.
package com.trustlook.sdk.data;

public enum d_2 {
    INTL, CHN, BAIDU
}

// Stand-in for Google Mobile Ads' VersionInfoParcel (play-services-ads internal, not served in this form).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}

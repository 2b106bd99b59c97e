// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (play-services-ads internal, not served in this form).
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}

// Stand-in for Google Mobile Ads' ad overlay launcher (internal, obfuscated): no ad fills, so no overlay opens.
package analytics;

public final class OverlayLauncher {
    public static void launch(android.content.Context context, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel info, boolean fromTask) {
    }
}

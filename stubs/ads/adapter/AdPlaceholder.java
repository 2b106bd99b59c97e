// Stand-in for the Google Mobile Ads placeholder ad manager: loads nothing (no fill).
package ads.adapter;

public final class AdPlaceholder {
}

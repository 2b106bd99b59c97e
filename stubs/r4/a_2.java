// Stand-in for Google Mobile Ads AppOpenAd.AppOpenAdLoadCallback (minified r4.a_2).
package r4;

public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(p4.n_2 error) {
    }
}

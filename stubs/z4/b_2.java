// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (minified z4.b_2).
package z4;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(p4.n_2 error) {
    }
}

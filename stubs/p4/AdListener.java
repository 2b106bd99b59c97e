// Stand-in for Google Mobile Ads AdListener (its minified name is not used by the app).
package p4;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(n_2 error) {
    }
}

// Stand-in for Google Mobile Ads FullScreenContentCallback (its minified name is not used by the app).
package p4;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(n_2 error) {
    }

    public void onAdClicked() {
    }
}

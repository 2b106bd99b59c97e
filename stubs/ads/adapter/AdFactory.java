// Stand-in for the Google Mobile Ads ad manager factory base (ClientApi's remote/local/fallback steps).
package ads.adapter;

public abstract class AdFactory {
    public abstract Object createAdPlaceholder();

    public abstract Object createRemoteAd(RemoteAdCreator delegate);

    public abstract Object createAdManager();
}

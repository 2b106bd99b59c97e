// Stand-in for the Google Mobile Ads request info folded into app.ads.init (the value ProviderWrapper kind 0 reads).
package app.ads.init;

public final class RequestInfo {
}

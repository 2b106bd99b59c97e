// Stand-in for a merged library's listener-notification event (the interface DispatchFactory 3-6 implements):
// tells the callback about the request.
package listeners;

public interface MediaCallback {
    void notifyListener(ExtractorCallback callback, ExtractorRequest extractorRequest, boolean flag);
}

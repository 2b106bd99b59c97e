// Stand-in for DivKit's image LoadReference (com.yandex.div.core.images.LoadReference; DivKit is not
// served): a running image load that can be cancelled.
package cancellation;

public interface Cancellable {
    void cancel();
}

// Stand-in for Firebase transport's Transformer (datatransport is not in the build) under the name DispatchFactory
// implements: turns an event into its payload.
package channel;

public interface ChannelListener {
    Object apply(Object obj);
}

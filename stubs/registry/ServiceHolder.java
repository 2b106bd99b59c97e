// Stand-in for Xiaomi OT-PubSub analytics SDK's uploader service holder (the SDK is not on Maven Central; names as used in the shipped build)
package registry;

public final class ServiceHolder {
    private static final ServiceHolder INSTANCE = new ServiceHolder();

    public Object service;

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }
}

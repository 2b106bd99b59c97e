// Stand-in for Xiaomi OT-PubSub analytics SDK's uploader engine (the SDK is not on Maven Central; names as used in the shipped build)
package upload;

public final class UploadScheduler {
    private static final UploadScheduler INSTANCE = new UploadScheduler();

    public Object handler;
    private volatile boolean pending;

    public static UploadScheduler getInstance() {
        return INSTANCE;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}

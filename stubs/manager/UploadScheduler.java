// Stand-in for Xiaomi OT-PubSub analytics SDK's upload interval (merged name for the uploader engine) (the SDK is not on Maven Central; names as used in the shipped build)
package manager;

public final class UploadScheduler {
    public static volatile int intervalMillis = 900000;
}

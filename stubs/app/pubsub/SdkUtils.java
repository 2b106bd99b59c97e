// Stand-in for Xiaomi OT-PubSub analytics SDK's SDK setup helper (the SDK is not on Maven Central; names as used in the shipped build)
package app.pubsub;

public final class SdkUtils {
    /** The application context the SDK was set up with. */
    public static android.content.Context context;

    public static android.content.Context getContext() {
        return context;
    }

    public static void init() {
    }
}

// Stand-in for Xiaomi OT-PubSub analytics SDK's background executor (the SDK is not on Maven Central; names as used in the shipped build)
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pubsub-task");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

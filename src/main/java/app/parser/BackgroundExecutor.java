/*
 * Runs submitted tasks on one shared cached thread pool, which creates threads on demand and
 * reuses idle ones.
 */
package app.parser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {

    /** Shared cached thread pool. */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}

// Stand-in for the AnyThink SDK's task executor (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.utils.task;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}

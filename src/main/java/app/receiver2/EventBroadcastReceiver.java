package app.receiver2;

import app.dispatch.DispatchTask;
import app.parser.BackgroundExecutor;
import app.task2.TaskRunner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Broadcast receiver that dispatches work depending on its mode.
public final class EventBroadcastReceiver extends BroadcastReceiver {

    // Selects which branch onReceive takes.
    public final int mode;

    // Shared state mutated by onReceive.
    public final ReceiverState state;

    public EventBroadcastReceiver(ReceiverState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Mode 0 forwards the action; every other mode takes the suppress-once path.
        switch (mode) {
            case 0:
                // The action may be null and is passed on unchanged.
                String action = intent.getAction();
                // Work is handed to the background executor instead of running on the receiver's
                // thread.
                BackgroundExecutor.execute(new TaskRunner(10, this, action, false));
                break;
            default:
                // A set flag suppresses one dispatch and is then cleared.
                if (!state.enabled) {
                    BackgroundExecutor.execute(new DispatchTask(this, 15));
                }
                // Cleared unconditionally, so one set flag skips exactly one dispatch.
                state.enabled = false;
                break;
        }
    }

}

/*
 * Starts PureService as a foreground service whenever this receiver gets a broadcast and has a
 * context.
 */
package com.manager.topclean.notification;

import kotlin.ResultKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            try {
                Intent intent2 = new Intent(context, PureService.class);
                ContextCompat.startForegroundService(context, intent2);
            } catch (Throwable th) {
                // Any failure is wrapped in a Result failure and then dropped, so the broadcast
                // never throws.
                ResultKt.createFailure(th);
            }
        }
    }
}

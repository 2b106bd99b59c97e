/*
 * Keeps a foreground service running with a notification built by AdItem. Both onCreate and
 * onStartCommand put it in the foreground, so every start request re-posts the notification.
 */
package com.manager.topclean.notification;

import app.wake.AdItem;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.flow.AppUtils;

import app.div.parsing.StringDecoder;

public final class PureService extends Service {

    // Puts the service in the foreground; a failure is only logged
    public final void startForegroundSafely() {
        Object result;
        try {
            Notification notification = AdItem.createNotification();
            // Reusing id 16000 on each call replaces the same notification instead of adding a new
            // one.
            startForeground(16000, notification);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only a failure result carries an exception; a success is Unit, so error stays null.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            AppUtils.logError(String.valueOf(error.getMessage()), StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        startForegroundSafely();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startForegroundSafely();
        // Return value 1 is START_STICKY: the system recreates the service after killing it, and
        // onStartCommand then runs again with a null intent.
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}

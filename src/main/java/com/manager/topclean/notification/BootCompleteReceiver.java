package com.manager.topclean.notification;

import Na.a_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import z.f_2;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            try {
                Intent intent2 = new Intent(context, PureService.class);
                f_2.e(context, intent2);
            } catch (Throwable th) {
                a_2.b(th);
            }
        }
    }
}

package com.manager.topclean.notification;

import app.base.m_2;
import app.base.r_2;

public final class ReminderJobIntentService extends r_2 {
    public static final int ID = 0;

    // Any failure while dequeuing is reported as no pending work
    @Override
    public final m_2 a() {
        try {
            return super.a();
        } catch (Exception e) {
            return null;
        }
    }
}

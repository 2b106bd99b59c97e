/*
 * Gives a component its shared services: a time source, the Android context, an API client, a
 * logger and a scheduler.
 */
package app.analytics;

import android.content.Context;

import time.TimeSource;

public interface AppComponent
{
    TimeSource getConfig();

    Context getContext();

    com.google.android.gms.common.api.internal.a_2 getApiClient();

    Logger getLogger();

    Scheduler getScheduler();
}

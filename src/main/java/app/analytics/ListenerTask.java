/*
 * Forwards an app-info record to the measurement service, with the operation picked by kind. Kind
 * 0 handles an app launch. Kind 1 checks the worker thread, readiness and a non-empty package,
 * then runs a trigger request. Any other kind updates consent. Each branch calls ensureStarted
 * first.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzo;

import FdReader.Checks;

public final class ListenerTask implements java.lang.Runnable {

    public zzo appInfo;
    public ServiceHolder owner;

    public final int kind;

    @Override
    public void run() {
        // owner is read before the switch, so it must be set for every kind; the no-argument
        // constructor leaves it null.
        ServiceHolder holder = owner;

        switch(kind) {
            case 0: {
                MeasurementService measurement = holder.service;
                measurement.ensureStarted();
                measurement.handleAppLaunch(appInfo);
                return;
            }

            case 1: {
                holder.service.ensureStarted();
                MeasurementService measurement = holder.service;
                measurement.getScheduler().checkOnWorkerThread();
                measurement.checkReady();
                zzo info = appInfo;
                Checks.notEmpty(info.n);
                measurement.handleTriggerRequest(info);
                return;
            }

            default:
                holder.service.ensureStarted();
                holder.service.updateConsent(appInfo);
        }
    }

    public ListenerTask() {
        this.kind = 0;
    }

    public ListenerTask(ServiceHolder owner, zzo appInfo, int kind) {
        super();
        this.kind = kind;
        this.appInfo = appInfo;
        this.owner = owner;
    }
}

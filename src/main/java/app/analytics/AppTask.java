/*
 * Runs one operation of the measurement service for an app-info record, picked by the kind code
 * set at construction. Each branch calls ensureStarted on the owner's service before anything
 * else. Kind 0 processes the app info and kind 1 resets the app's data. Kind 2 runs a bounded
 * number of batch-upload rounds, gated by configuration flags. Any other kind processes the app
 * info and then handles an app launch.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzo;

import FdReader.Checks;

public final class AppTask implements java.lang.Runnable {

    public zzo appInfo;
    public ServiceHolder owner;

    /**
     * Picks the branch in run; a constructor sets it once.
     */
    public final int kind;

    @Override
    public void run() {
        ServiceHolder holder;

        switch(kind) {

        case 0: {
            MeasurementService measurement = owner.service;
            measurement.ensureStarted();
            measurement.processAppInfo(appInfo);
            break;
        }

        case 1: {
            holder = owner;
            MeasurementService measurement = holder.service;
            measurement.ensureStarted();
            zzo info = appInfo;
            measurement.resetAppData(info);
            break;
        }

        case 2: {
            holder = owner;
            holder.service.ensureStarted();
            MeasurementService measurement = holder.service;
            measurement.getScheduler().checkOnWorkerThread();
            measurement.checkReady();
            zzo info = appInfo;
            Checks.notNull(info);
            java.lang.String pkg = info.n;
            Checks.notEmpty(pkg);
            // Uploads happen only when the batch-upload flag is on. Otherwise kind 2 does nothing
            // beyond its thread, readiness and package checks.
            if(measurement.getConfigReader().isEnabled(null, ConfigConstants.BATCH_UPLOAD)) {
                if(measurement.getConfigReader().isEnabled(null, ConfigConstants.UPLOAD_BY_AGE)) {
                    long current;
                    int batchSize;
                    int sent;
                    measurement.getConfig().getClass();
                    current = java.lang.System.currentTimeMillis();
                    batchSize = measurement.getConfigReader().getInt(null, ConfigConstants.MAX_UPLOAD_ROUNDS);
                    measurement.getConfigReader();
                    // The first argument is now minus the configured event age limit, with no
                    // package. For example, 1000000 − 60000 gives 940000. At most
                    // MAX_UPLOAD_ROUNDS calls are made.
                    current -= (long)((Long)ConfigConstants.EVENT_AGE_LIMIT.get(null)).longValue();
                    // The loop stops as soon as uploadNextBatch returns false, so the round count
                    // is only an upper bound.
                    for(sent = 0; sent < batchSize; ++ sent) {
                        if(!measurement.uploadNextBatch(current, (String)null)) break;
                    }
                } else {
                    int batchSize;
                    int sent_;
                    measurement.getConfigReader();
                    batchSize = ((Integer)ConfigConstants.MAX_APP_UPLOAD_ROUNDS.get(null)).intValue();
                    // In this branch the first argument stays 0 and the package from the app info
                    // is passed. The loop runs for up to MAX_APP_UPLOAD_ROUNDS rounds.
                    long sent_long = 0L;
                    for(sent_ = 0; (long)sent_ < (long)batchSize; ++ sent_) {
                        if(!measurement.uploadNextBatch(sent_long, pkg)) break;
                    }
                }
                // Rescheduling has its own flag and runs after whichever upload loop ran.
                if(measurement.getConfigReader().isEnabled(null, ConfigConstants.RESCHEDULE_AFTER_UPLOAD)) {
                    measurement.scheduleNextUpload();
                }
            }
            break;
        }

        default: {
            holder = owner;
            holder.service.ensureStarted();
            MeasurementService measurement = holder.service;
            measurement.getScheduler().checkOnWorkerThread();
            measurement.checkReady();
            zzo info = appInfo;
            // The package field must be non-empty. Processing then comes before launch handling.
            Checks.notEmpty(info.n);
            measurement.processAppInfo(info);
            measurement.handleAppLaunch(info);
        }
        }
    }

    /**
     * Leaves owner and appInfo null. Both must be assigned before run, because every branch reads
     * owner.service.
     */
    public AppTask() {
        this.kind = 0;
    }

    public AppTask(ServiceHolder owner, zzo appInfo, int kind) {
        super();
        this.kind = kind;
        this.appInfo = appInfo;
        this.owner = owner;
    }
}

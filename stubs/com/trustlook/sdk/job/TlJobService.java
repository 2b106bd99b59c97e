// Stand-in for the Trustlook cloud-scan SDK's periodic job (com.trustlook.sdk.job.TlJobService),
// not served by any registry: it has no work of its own here, the app starts its scans itself.
package com.trustlook.sdk.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class TlJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

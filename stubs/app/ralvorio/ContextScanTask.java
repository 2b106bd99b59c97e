// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// hashes an apk file found on storage, naming its package when the archive can be read.
package app.ralvorio;

import android.content.Context;
import android.content.pm.PackageInfo;
import app.scan.DispatchCallable;
import app.storage.AppScanInfo;
import com.trustlook.sdk.data.c_2;

public class ContextScanTask extends DispatchCallable {
    public Context context;

    public ContextScanTask(AppScanInfo appInfo, int attempts) {
        super(appInfo, attempts);
    }

    @Override
    public c_2 call() throws Exception {
        if (appInfo.packageName == null && context != null) {
            PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(appInfo.apkPath, 0);
            if (archive != null) {
                appInfo.packageName = archive.packageName;
            }
        }
        return super.call();
    }
}

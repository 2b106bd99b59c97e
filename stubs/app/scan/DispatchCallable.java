// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// hashes one apk for the scan request.
package app.scan;

import app.digest.FileDigest;
import app.report.ReportUtils;
import app.storage.AppScanInfo;
import com.trustlook.sdk.data.c_2;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

public class DispatchCallable implements Callable<c_2> {
    public final AppScanInfo appInfo;
    public final int attempts;

    public DispatchCallable(AppScanInfo appInfo, int attempts) {
        this.appInfo = appInfo;
        this.attempts = attempts;
    }

    @Override
    public c_2 call() throws Exception {
        String md5 = appInfo.md5;
        for (int i = 0; md5 == null && i < attempts; i++) {
            md5 = FileDigest.digest(new File(appInfo.apkPath));
        }
        if (md5 == null) {
            return null;
        }
        return new c_2(appInfo.packageName, appInfo.apkPath, md5);
    }

    /** SHA-1 of a signing certificate, in hex. */
    public static String hashSignature(byte[] certificate) {
        try {
            return ReportUtils.toHex(MessageDigest.getInstance("SHA1").digest(certificate));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

// Stand-in for the Trustlook cloud-scan SDK's entry (com.trustlook.sdk.cloudscan.ScanClient), not served by
// any registry: sets up the first commit's app.ralvorio.CloudScanner, runs its scan of the installed apps and
// of the apk files under a folder on a worker thread, and hands the outcome to the listener on the main thread.
// The scan host is the region's host of CloudScanner, or the system property "cloudscan.host" when set
// (the tests and the start command point it at the local scan server, com.trustlook.sdk.server.LocalScanServer).
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.os.Message;
import app.antivirus.ScanCallback;
import app.messaging.MessageHandler;
import app.ralvorio.CloudScanner;
import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.d_2;
import java.io.File;
import java.util.ArrayList;

public class ScanClient {
    public static final String HOST_PROPERTY = "cloudscan.host";
    private final CloudScanner scanner = new CloudScanner();

    public ScanClient(Context context, d_2 region) {
        scanner.context = context.getApplicationContext();
        scanner.region = region;
        scanner.connectTimeout = 10000;
        scanner.readTimeout = 30000;
        scanner.cancelled = Boolean.FALSE;
        scanner.hostUrl = System.getProperty(HOST_PROPERTY, CloudScanner.hostUrls.get(region));
        scanner.context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit()
                .putString("host_url", scanner.hostUrl).commit();
    }

    /** Scans the installed apps, then the apk files under folder. */
    public void startScan(File folder, ScanCallback listener) {
        scanner.cancelled = Boolean.FALSE;
        scanner.resultCallback = listener;
        new Thread(() -> {
            ArrayList<String> packages = CloudScanner.listInstalledPackages(scanner);
            ArrayList<String> files = new ArrayList<>();
            if (folder != null) {
                CloudScanner.collectApks(folder.listFiles(), files);
            }
            scanner.handler = new MessageHandler(listener, packages.size() + files.size());
            ArrayList<b_2> results = new ArrayList<>();
            ArrayList<b_2> appResults = CloudScanner.scanPackages(scanner, packages, false);
            if (appResults != null) {
                results.addAll(appResults);
            }
            if (!files.isEmpty()) {
                ArrayList<b_2> fileResults = CloudScanner.scanPackages(scanner, files, true);
                if (fileResults != null) {
                    results.addAll(fileResults);
                }
            }
            Message message = new Message();
            message.what = MessageHandler.FINISHED;
            message.obj = results;
            scanner.handler.sendMessage(message);
        }, "cloudscan").start();
    }

    public void cancelScan() {
        scanner.cancelled = Boolean.TRUE;
    }
}

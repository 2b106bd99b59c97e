/*
 * Scans installed apps or APK files against a cloud service. scanPackages turns package names or
 * file paths into APK paths and builds AppScanInfo records, either from a local simplifiedapp
 * cache or from the package manager. It passes them to runRalvoRio, directly or through
 * scanInBatches. runRalvoRio runs a DispatchCallable per app on a thread pool, verifies the API
 * key, serves earlier verdicts from a local table and posts the rest to the server. Every per-item
 * result, error code and cancellation goes through postResult to the shared handler, while the
 * loops read the cancelled flag, timeouts and host URL from instance state.
 */
package app.ralvorio;

import app.antivirus.ScanCallback;

import app.compat.QueryFlags;

import app.core.DatabaseManager;

import app.core.SdkUtils;

import app.core.SimplifiedAppStore;

import app.core.StoreManager;

import app.dao.AppInfoDao;

import app.digest.FileDigest;

import app.messaging.MessageHandler;

import app.network.HttpScanClient;

import app.report.ExceptionLogger;

import app.report.ReportUtils;

import app.result.ScanResult;

import app.scan.DispatchCallable;

import app.storage.AppScanInfo;

import app.storage.DatabaseHelper;

import app.text.StringBuilders;

import app.util.CommonUtils;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.c_2;
import com.trustlook.sdk.data.d_2;
import com.trustlook.sdk.data.e_2;
import com.trustlook.sdk.job.TlJobService;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are configured through public fields. Set context, handler, cancelled and the timeouts
 * before any scan, because the scan paths dereference them without checks and every loop unboxes
 * cancelled.
 */
public final class CloudScanner {
    /**
     * Maps each d_2 value to a base URL ending in a slash, so relative paths such as verify or
     * v5/virus/scan can be appended directly. It is filled once when the class loads.
     */
    public static final HashMap<d_2, String> hostUrls;

    static {
        HashMap<d_2, String> hashMap = new HashMap<>();
        hostUrls = hashMap;
        hashMap.put(d_2.INTL, "https://scan-global.example/");
        hashMap.put(d_2.CHN, "https://scan-cn.example/");
        hashMap.put(d_2.BAIDU, "http://scan-query.example/");
    }

    /**
     * Sent as the ha field of every scan request by addHostInfo. It is static, so all instances
     * share one value.
     */
    public static String appId;
    public Context context;
    /**
     * Checked with hostUrl before a cloud scan; if either is null the scan fails with error code
     * 1.
     */
    public d_2 region;
    public String hostUrl;
    /**
     * Timeouts in milliseconds. They are applied both to the key-verification connection and to
     * the HttpScanClient used for the scan request.
     */
    public int connectTimeout;
    public int readTimeout;
    public ScanCallback resultCallback;
    /**
     * Polled between items by every scan loop; setting it to true makes the loop post event 7 and
     * return null. runRalvoRio resets it to false just before its cloud request.
     */
    public Boolean cancelled;
    /**
     * Receives every event posted by postResult, so all progress, errors and cancellations reach
     * the caller through this one handler.
     */
    public MessageHandler handler;

    /**
     * Turns a failure into the integer error code posted with event 4. HTTP failures keep their
     * status unless it is one of the remapped ones, so callers can see small internal codes as
     * well as raw HTTP statuses.
     */
    public static int toErrorCode(Exception exception) {
        int errorCode;

        if (exception instanceof HttpRequestException) {

            StringBuilder builder = StringBuilders.of("========== HTTP_REQUEST_EXCEPTION: ");
            HttpRequestException requestException = (HttpRequestException) exception;
            Log.e("TL", builder.append(requestException.code).append(" ========").toString());

            // Example: a 403 becomes 8, a 406 becomes 2, a 502 or 504 becomes 9, and a 500 passes
            // through unchanged as 500.
            errorCode = requestException.code;

            if (errorCode == 403) {
                errorCode = 8;
            } else if (errorCode == 406) {
                errorCode = 2;
            } else if (errorCode == 504 || errorCode == 502) {
                errorCode = 9;
            }
            ExceptionLogger.log(exception, StringBuilders.of("handleExceptions HttpRequestException: "));


        } else if (exception instanceof JSONException) {

            Log.e("TL", "========== JSON_EXCEPTION ========");
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions JSON_EXCEPTION: "));
            // JSON build or parse failures map to 4.
            errorCode = 4;


        } else if (exception instanceof UnknownHostException) {

            Log.e("TL", "========== NO NETWORK ========");
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions NO_NETWORK: "));
            // A failed host lookup is reported as no network, code 6.
            errorCode = 6;


        } else if (exception instanceof SocketTimeoutException) {

            Log.e("TL", "========== SOCKET TIMEOUT EXCEPTION ========");
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions SOCKET_TIMEOUT_EXCEPTION: "));
            errorCode = 7;


        } else if (exception instanceof IOException) {

            // Reached only for IOExceptions other than UnknownHostException and
            // SocketTimeoutException. Both extend IOException, so their branches must stay above
            // this one or they would be reported as 5.
            Log.e("TL", "========== IO EXCEPTION ========");
            exception.printStackTrace();
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions IO_EXCEPTION: "));
            errorCode = 5;

        } else {

            // Everything else, including runtime exceptions, maps to 0.
            Log.e("TL", "========== UNKNOWN ERROR ========");
            exception.printStackTrace();
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions UNKNOWN_ERROR: "));
            errorCode = 0;

        }

        return errorCode;
    }

    /**
     * Wraps one event in a new Message whose what is the event kind. In this class 3 carries a
     * single b_2 result, 4 an error code and 7 a cancellation with 0. The ints are autoboxed to
     * Integer, which is Serializable.
     */
    public final void postResult(int what, Serializable serializable) {

        Message message = new Message();
        message.what = what;

        message.obj = serializable;

        this.handler.sendMessage(message);


    }

    /**
     * Persists the package details of one processed app into the simplifiedapp table. scanPackages
     * later rebuilds an AppScanInfo from that row instead of asking the package manager again.
     */
    public static void saveSimplifiedApp(SimplifiedAppStore simplifiedAppStore, c_2 appInfo, HashMap<String, AppScanInfo> map) {
        // Stores a row only when none exists for this path. Apps that were already cached are
        // never rewritten, and they are also absent from the map.
        if (simplifiedAppStore.query(appInfo.b) == null) {
            String apkPath = appInfo.b;
            // Searches linearly with equalsIgnoreCase instead of calling map.get, so a key that
            // differs only in letter case still matches. If nothing matches, nothing is stored.
            Iterator it = map.entrySet().iterator();
            AppScanInfo scanInfo;
            while (true) {
                if (!it.hasNext()) {
                    scanInfo = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (((String) entry.getKey()).equalsIgnoreCase(apkPath)) {


                    scanInfo = (AppScanInfo) entry.getValue();
                    break;
                }
            }

            if (scanInfo != null) {
                // Copies appInfo's c field into md5 before serializing, so that value is persisted
                // with the row.
                scanInfo.md5 = appInfo.c;
                String path = appInfo.b;
                // scanPackages reads md5, packageName, versionName, appName, versionCode and
                // certSha1 back from this object, so renaming any of these keys breaks the cache.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSystemAp", scanInfo.isSystemApp);
                    jsonObject.put("packageName", scanInfo.packageName);
                    jsonObject.put("appName", scanInfo.appName);
                    jsonObject.put("md5", scanInfo.md5);
                    jsonObject.put("versionCode", scanInfo.versionCode);
                    jsonObject.put("versionName", scanInfo.versionName);
                    jsonObject.put("apkPath", scanInfo.apkPath);
                    jsonObject.put("certSha1", scanInfo.certSha1);
                } catch (JSONException e) {
                    Log.e("TL", StringBuilders.of("toJSON JSONException: ").append(e.getMessage()).toString());
                }
                String pkgInfo = jsonObject.toString();
                // File.lastModified returns 0 when the file cannot be read, so 0 is stored in that
                // case.
                String lastUpdated = Long.toString(new File(path).lastModified());
                ContentValues values = new ContentValues();
                values.put("apk_path", path);
                values.put("last_updated", lastUpdated);
                values.put("pkginfo", pkgInfo);
                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                // replaced. A locked database is only logged, and the row is simply not cached for
                // this scan.
                try {
                    ((SQLiteDatabase) simplifiedAppStore.database).insertWithOnConflict("simplifiedapp", null, values, 5);
                } catch (SQLiteDatabaseLockedException e) {
                    Log.e("TL",
                            StringBuilders.of("insertSimplifiedApp SQLiteDatabaseLockedException: ").append(e.getMessage())
                            .toString());
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        }

    }

    /**
     * Schedules the periodic background job, but only while the device reports plenty of free
     * memory. On a low-memory device nothing is scheduled and any earlier job is left as it was.
     */
    public static void scheduleJob(CloudScanner cloudScanner) {
        Context context = cloudScanner.context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, so the two divisions give whole megabytes. Example: 1,610,612,736
        // bytes gives 1536, which is above 1024, so the job is scheduled; anything up to 1 GiB is
        // not.
        if (memoryInfo.availMem / 1024 / 1024 > 1024) {

            ComponentName componentName = new ComponentName(context, TlJobService.class);
            // Uses job id 1, and JobScheduler replaces a pending job with the same id, so repeated
            // calls never stack up jobs. The job runs only on an unmetered network while charging.
            JobInfo build = new JobInfo.Builder(1, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setRequiresCharging(true)
                    .setPeriodic(3 * 3600 * 1000)
                    .build();
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(build);

        }
    }

    // Marks small files that contain every decoded pattern as the EICAR test file
    public static void applyEicarCheck(b_2 scanResult) {
        // Only results whose x is 7 or less are rechecked; a result already above 7 keeps the
        // values the server returned.
        if (scanResult.x <= 7) {
            String path = scanResult.u;
            if (path != null && !path.isEmpty()) {
                String firstPattern = SdkUtils.decode("");
                String secondPattern = SdkUtils.decode("");
                String thirdPattern = SdkUtils.decode("");
                String fourthPattern = SdkUtils.decode("");
                if (fileContainsAll(scanResult.u, firstPattern, secondPattern, thirdPattern, fourthPattern)) {


                    // Overwrites x and A on a match, so this local content check wins over the
                    // server's verdict for these tiny files.
                    scanResult.x = 8;
                    scanResult.A = "EICAR-Test-File (not a virus)";

                }
            }
        }
    }

    /**
     * Walks a directory tree depth first and appends the path of every file whose name ends in
     * ".apk" to arrayList. The suffix test is case sensitive.
     */
    public static void collectApks(File[] listFiles, ArrayList<String> arrayList) {

        // File.listFiles returns null for a non-directory or on an I/O error, so such a branch
        // adds nothing.
        if (listFiles != null) {

            for (File file : listFiles) {
                if (file.isDirectory()) {
                    collectApks(file.listFiles(), arrayList);
                } else if (file.getName().endsWith(".apk")) {
                    arrayList.add(file.getPath());
                }


            }

        }

    }

    /**
     * Returns true only when a file of at most 500 bytes contains all four byte patterns. The
     * patterns may appear in any order and anywhere in the bytes read.
     */
    public static boolean fileContainsAll(String path, String firstPattern, String secondPattern, String thirdPattern, String fourthPattern) {
        try {

            File file = new File(path);
            // A missing file has length 0 and passes this check. Opening it below then throws
            // FileNotFoundException, which is caught, so the method returns false.
            if (file.length() > 500) {

                return false;
            }

            // The 512-byte buffer is larger than the 500-byte limit, so a permitted file fits in
            // one read. Bytes beyond the file's end stay zero.
            byte[] buffer = new byte[512];
            FileInputStream fileInputStream = new FileInputStream(path);
            // An empty file makes read return -1, and the method returns false.
            if (fileInputStream.read(buffer) != -1) {
                // Each pattern is searched over the whole buffer, using the platform default
                // charset's bytes. A negative index means the pattern was not found.
                if (CommonUtils.indexOf(buffer, firstPattern.getBytes()) > -1) {
                    if (CommonUtils.indexOf(buffer, secondPattern.getBytes()) > -1) {
                        if (CommonUtils.indexOf(buffer, thirdPattern.getBytes()) > -1) {
                            if (CommonUtils.indexOf(buffer, fourthPattern.getBytes()) > -1) {
                                fileInputStream.close();
                                return true;
                            }

                            fileInputStream.close();
                            return false;
                        }

                        fileInputStream.close();
                        return false;
                    }

                    fileInputStream.close();
                    return false;
                }

                fileInputStream.close();
                return false;
            }

            fileInputStream.close();


        } catch (IOException iOException) {

            iOException.getMessage();
        }


        return false;
    }

    /**
     * Checks each given path locally with fileContainsAll and returns the matching results. It
     * never contacts the server.
     */
    public static ArrayList<b_2> scanEicarFiles(CloudScanner cloudScanner, ArrayList<String> paths) {
        ArrayList<b_2> results = new ArrayList<>();
        // The four patterns are decoded once, outside the loop, rather than once per file.
        String firstPattern = SdkUtils.decode("");
        String secondPattern = SdkUtils.decode("");
        String thirdPattern = SdkUtils.decode("");
        String fourthPattern = SdkUtils.decode("");

        for (String path : paths) {
            // On cancellation the method posts event 7 and returns null instead of the partial
            // list.
            if (cloudScanner.cancelled) {
                cloudScanner.postResult(7, 0);
                results = null;
                break;

            }
            // Every path gets a b_2 with u set and is posted as event 3, so the handler sees
            // progress for each file. Only the matches are added to the returned list.
            b_2 scanResult = new b_2("", "");
            scanResult.u = path;

            if (fileContainsAll(path, firstPattern, secondPattern, thirdPattern, fourthPattern)) {
                // Only a matching file is digested, and its digest is stored in n.
                String fileDigest = FileDigest.digest(new File(path));
                scanResult.x = 8;
                scanResult.n = fileDigest;
                scanResult.A = "EICAR-Test-File (not a virus)";
                results.add(scanResult);
            }

            cloudScanner.postResult(3, scanResult);
        }

        return results;
    }

    /**
     * Collects the package names of non-system apps other than the host app itself. Failures leave
     * the list shorter and are never thrown.
     */
    public static ArrayList<String> listInstalledPackages(CloudScanner cloudScanner) {
        ArrayList<String> packageNames = new ArrayList<>();
        Context context = cloudScanner.context;
        PackageManager packageManager = context.getPackageManager();
        // Below Android 13 every installed package is enumerated. From Android 13 only packages
        // that expose a launcher activity are found.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            List<PackageInfo> installedPackages;


            try {
                installedPackages = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
            } catch (Exception e) {
                ExceptionLogger.log(e, StringBuilders.of("getInstalledPackages failed:"));
                installedPackages = null;
            }

            if (installedPackages != null) {
                for (PackageInfo packageInfo : installedPackages) {
                    if (packageInfo.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    try {
                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so preinstalled system apps are
                        // excluded. A package whose applicationInfo cannot be read is logged and
                        // skipped.
                        if ((packageInfo.applicationInfo.flags & 1) != 0) {
                            continue;
                        }
                    } catch (Exception e) {

                        Log.w("TL",
                                StringBuilders.of("Can not find ").append(packageInfo.packageName).append("installed on device")
                                .toString());
                        continue;
                    }
                    packageNames.add(packageInfo.packageName);
                }

            } else {

                Log.w("TL", "Fail to get installed packages");
            }


        } else {

            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, QueryFlags.matchFlags());

            if (!resolveInfos.isEmpty()) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    try {

                        // Any exception for one resolved activity only skips that entry.
                        if (resolveInfo.activityInfo.packageName.equals(context.getPackageName())) {
                            continue;
                        }
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if ((activityInfo.applicationInfo.flags & 1) != 0) {
                            continue;
                        }
                        packageNames.add(activityInfo.packageName);

                    } catch (Exception e) {

                        e.getMessage();
                    }
                }
            }
        }
        return packageNames;
    }


    /**
     * Runs the full scan for the given apps. Returns the cached and cloud results; an empty list
     * when nothing needed scanning or the key check failed; null on cancellation, a shut-down
     * pool, or a failed cloud scan that produced no results. Errors are also posted as event 4.
     */
    public final ArrayList<b_2> runRalvoRio(ThreadPoolExecutor threadPoolExecutor, ArrayList<AppScanInfo> appInfos, SimplifiedAppStore simplifiedAppStore, HashMap<String, AppScanInfo> appInfoMap, boolean scanFiles) {
        ArrayList<Future> futures = new ArrayList<>();
        ArrayList<c_2> pendingApps = new ArrayList<>();
        ArrayList<b_2> results = new ArrayList<>();
        Context context = this.context;
        for (AppScanInfo appInfo : appInfos) {
            DispatchCallable dispatchCallable;
            if (scanFiles) {

                // The argument 3 is passed to both task types. Only the file-scan variant also
                // receives the context.
                ContextScanTask contextScanTask = new ContextScanTask(appInfo, 3);

                contextScanTask.context = context;
                dispatchCallable = contextScanTask;


            } else {
                dispatchCallable = new DispatchCallable(appInfo, 3);
            }
            try {
                // A pool that was shut down is treated as a cancellation, so the method posts 7
                // and returns null before submitting anything else.
                if (threadPoolExecutor.isShutdown() || threadPoolExecutor.isTerminated()) {
                    postResult(7, 0);
                    return null;
                }
                // Integer division to whole megabytes. Example: a 250 MB file with 200 MB free is
                // skipped, so it gets no result at all. A 900 KB file counts as 0 MB.
                long length = new File(appInfo.apkPath).length() / 1024 / 1024;
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);

                // Files larger than the available memory are skipped
                if (length > memoryInfo.availMem / 1024 / 1024) {
                    continue;
                }

                // Any exception while submitting drops only this app; the loop continues with the
                // next one.
                futures.add(threadPoolExecutor.submit(dispatchCallable));

            } catch (RejectedExecutionException e) {

                e.getMessage();
            } catch (NullPointerException e2) {

                e2.getMessage();
            } catch (Exception e4) {

                e4.getMessage();
            } catch (Throwable th) {

                th.getMessage();
            }
        }

        // Futures are awaited in submission order, so one slow task delays collection of the rest
        // but not their execution.
        for (Future future : futures) {
            try {
                if (this.cancelled) {
                    // shutdownNow interrupts the running tasks and discards the queued ones. The
                    // pool cannot be used afterwards, and scanPackages's later shutdown call has
                    // no further effect.
                    threadPoolExecutor.shutdownNow();

                    postResult(7, 0);
                    return null;
                }

                // A null from the task means the app produced nothing to scan and is dropped. A
                // failed task only loses its own app.
                c_2 pendingApp = (c_2) future.get();
                if (pendingApp == null) {
                    continue;
                }
                pendingApps.add(pendingApp);
                // Caches the app's package details right away, so this works even if the cloud
                // scan later fails.
                saveSimplifiedApp(simplifiedAppStore, pendingApp, appInfoMap);

            } catch (InterruptedException e5) {

                e5.getMessage();
            } catch (ExecutionException e6) {

                e6.getMessage();
            } catch (Exception e7) {

                e7.getMessage();
            }
        }

        // With no network the key check is skipped entirely, and cached verdicts can still be
        // served below.
        boolean networkAvailable = HttpScanClient.isNetworkAvailable(context);
        int readTimeout = this.readTimeout;
        int connectTimeout = this.connectTimeout;
        if (networkAvailable) {
            // Verifies the API key, retrying only when the request fails
            int attempts = 3;
            int responseCode;

            while (true) {
                // attempts starts at 3 and is decremented after this test, so up to four tries (3,
                // 2, 1, 0) run. After that responseCode is forced to 0, which is then reported as
                // error 12.
                if (attempts < 0) {
                    responseCode = 0;
                    break;
                }

                attempts--;
                try {
                    // key_expire holds seconds since the epoch. The default 0 forces a check on
                    // the first run.
                    long keyExpire = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).getLong("key_expire", 0L);
                    if (System.currentTimeMillis() / 1000 >= keyExpire) {


                        SharedPreferences sharedPreferences = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
                        // The verify host comes from preferences, not from this.hostUrl, with the
                        // global URL as the default.
                        String string = sharedPreferences.getString("host_url", "https://scan-global.example/");

                        URL url = new URL(string + "verify");

                        url.toString();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                        String apiKey = SdkUtils.getApiKey(context);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setDoOutput(true); // Android's connection implies it for a POST, the JVM's doesn't
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept", "application/json");
                        httpURLConnection.setRequestProperty("X-TL-APIKEY", apiKey);
                        httpURLConnection.setConnectTimeout(connectTimeout);
                        httpURLConnection.setReadTimeout(readTimeout);
                        JSONObject verifyRequest = new JSONObject();
                        verifyRequest.put("host_pkg_name", context.getPackageName());
                        // When getSignatureHash returns null, JSONObject.put removes the key, so
                        // hcs is simply left out.
                        verifyRequest.put("hcs", getSignatureHash());
                        verifyRequest.toString();
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
                        bufferedWriter.write(verifyRequest.toString());
                        bufferedWriter.close();
                        responseCode = httpURLConnection.getResponseCode();
                        // Only a 200 refreshes the cache lifetime. Any other status ends the loop
                        // without retrying, and only an exception retries.
                        if (responseCode == 200) {
                            String headerField = httpURLConnection.getHeaderField("Cache-Control");
                            if (headerField.contains("=")) {
                                // The value after the first "=" is taken as a number of seconds.
                                // Example: "max-age=3600" at 1,000 seconds stores 4,600. A value
                                // that is not an integer throws and counts as a failed attempt.
                                long expireTime = Integer.valueOf(headerField.split("=")[1]).intValue() + System.currentTimeMillis() / 1000;
                                SharedPreferences.Editor edit = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit();
                                edit.putLong("key_expire", expireTime);
                                edit.commit();
                                ((AppInfoDao) DatabaseManager.getInstance(context).appInfoDao).refresh();
                            }
                        }

                    } else {
                        // While the key has not expired no request is sent, and the check counts
                        // as a success.
                        responseCode = 200;
                    }

                } catch (Exception e8) {
                    e8.printStackTrace();
                    Log.w("TL", "Verify API key error:" + e8.getMessage());
                    continue;
                }
                break;
            }
            // A 403 is posted as 8, matching toErrorCode. The returned list is still empty at this
            // point because no results have been gathered.
            if (responseCode == 403) {
                postResult(4, 8);
                return results;
            }
            if (responseCode != 200) {
                postResult(4, 12);
                return results;
            }
        }
        boolean errorPosted = false;
        ScanResult scanResult = null;
        // scanResult stays null when no app needs scanning, and the method then returns the empty
        // list.
        if (pendingApps.size() != 0) {
            scanResult = new ScanResult();
            ArrayList<b_2> cachedResults = new ArrayList<>();
            ArrayList<c_2> cachedApps = new ArrayList<>();
            for (c_2 pendingApp : pendingApps) {
                try {
                    // A stored result with x of 0 or more is treated as a usable earlier verdict.
                    // It is posted immediately and kept out of the cloud request.
                    b_2 cachedResult = ((AppInfoDao) DatabaseManager.getInstance(context).appInfoDao).findResult(pendingApp);
                    if (cachedResult != null && cachedResult.x >= 0) {
                        cachedResults.add(cachedResult);
                        cachedApps.add(pendingApp);

                        postResult(3, cachedResult);
                    }
                } catch (Exception e9) {

                    e9.getMessage();
                }
            }


            // Removal happens after the loop because removing from pendingApps while iterating
            // over it would throw ConcurrentModificationException.
            if (!cachedApps.isEmpty()) {
                for (c_2 cachedApp : cachedApps) {

                    pendingApps.remove(cachedApp);
                }
            }
            if (!cachedResults.isEmpty()) {

                scanResult.results = cachedResults;
                scanResult.success = true;

            }

            // Every app was answered from the cache, so no request is needed.
            if (pendingApps.size() == 0) {
                scanResult.success = true;
            } else if (!HttpScanClient.isNetworkAvailable(context)) {
                Log.w("TL", "No network, return without cloud scan");
                postResult(4, 6);
                errorPosted = true;
            } else {
                // Clears any earlier cancel so that only a cancel arriving while results are
                // posted stops the loop below.
                this.cancelled = Boolean.FALSE;
                ScanResult cloudResult = new ScanResult();
                ralvoRio:
                {
                    try {
                        String hostUrl = this.hostUrl;
                        d_2 region = this.region;
                        // HttpRequestException(1) is not remapped by toErrorCode, so a missing
                        // host or region is posted as error 1.
                        if (hostUrl == null || region == null) {
                            throw new HttpRequestException(1);
                        }
                        JSONArray jSONArray = new JSONArray();
                        for (c_2 pendingApp : pendingApps) {
                            // Each pending app contributes one JSON entry to the pks array.
                            // scanFiles is passed along so each entry can be built for a file scan
                            // or a package scan.
                            jSONArray.put(pendingApp.b(context, scanFiles));
                        }
                        JSONObject scanRequest = new JSONObject();

                        addHostInfo(scanRequest);
                        scanRequest.put("pks", jSONArray);
                        addDeviceInfo(scanRequest);
                        HttpScanClient httpScanClient = new HttpScanClient(context, connectTimeout, readTimeout);

                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
                        // The API version is stored as text in preferences, and "5" is used when
                        // none is stored.
                        String apiVersion = sharedPreferences2.getString("sdk_info_api_version", "5");
                        addExtraInfo(scanRequest);

                        SharedPreferences sharedPreferences3 = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
                        this.hostUrl = sharedPreferences3.getString("host_url", "https://scan-global.example/");


                        List scanResults = httpScanClient.scan(this.hostUrl + "v" + apiVersion + "/virus/scan", scanRequest.toString(), pendingApps);
                        if (!scanResults.isEmpty()) {


                            // The extra fields are marked as sent only after a non-empty response.
                            // From then on addExtraInfo sends at most longitude and latitude.
                            if (scanRequest.has("exif")) {

                                SharedPreferences sharedPreferences4 = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
                                SharedPreferences.Editor edit2 = sharedPreferences4.edit();
                                edit2.putBoolean("extra_info_sent", true);

                                edit2.commit();

                            }
                            ArrayList<b_2> reportedResults = new ArrayList<>();
                            for (b_2 result : (List<b_2>) scanResults) {
                                // A cancel here leaves results that were already posted in place.
                                // cloudResult becomes null, so nothing from the cloud is merged or
                                // returned.
                                if (this.cancelled) {

                                    postResult(7, 0);
                                    cloudResult = null;
                                    break ralvoRio;
                                }
                                // Results with B equal to 1 are gathered and passed to
                                // ReportUtils.report in one call after the loop.
                                if (result.B == 1) {
                                    reportedResults.add(result);
                                }

                                // The local content check runs before posting, so the handler sees
                                // any overridden x and A.
                                applyEicarCheck(result);
                                postResult(3, result);


                            }
                            if (reportedResults.size() > 0) {
                                ReportUtils.report(context, reportedResults);
                            }
                            // The trigger is dropped and recreated on every successful scan, so
                            // its row limit always matches the value formatted in here. Example:
                            // an insert that makes 501 rows deletes 501 − 500 = 1 row, the one
                            // with the smallest _id.
                            AppInfoDao appInfoDao = (AppInfoDao) DatabaseManager.getInstance(context).appInfoDao;
                            ((SQLiteDatabase) appInfoDao.database).execSQL("DROP TRIGGER if exists delete_app_info");
                            // Keeps table_appinfo at no more than 500 rows, deleting the oldest first
                            String format = String.format("CREATE TRIGGER if not exists delete_app_info AFTER INSERT ON table_appinfo WHEN (select count(*) from table_appinfo) > %1$s BEGIN DELETE FROM table_appinfo WHERE table_appinfo._id IN  (SELECT table_appinfo._id FROM table_appinfo ORDER BY table_appinfo._id limit (select count(*) -%1$s from table_appinfo )); END",
                                    String.valueOf(500L));

                            ((SQLiteDatabase) appInfoDao.database).execSQL(format);
                            SimplifiedAppStore repo = (SimplifiedAppStore) StoreManager.getInstance(context).simplifiedAppStore;
                            // Opens a writable database if the store has none yet.
                            if ((SQLiteDatabase) repo.database == null) {
                                repo.database = ((DatabaseHelper) repo.helper).getWritableDatabase();
                            }
                            DatabaseUtils.queryNumEntries((SQLiteDatabase) repo.database, "simplifiedapp");
                            cloudResult.success = true;
                            cloudResult.results = scanResults;

                        } else {
                            // An empty server response is treated as a failure with code 13.
                            cloudResult.success = false;
                            cloudResult.errorCode = 13;
                        }

                    } catch (Exception e10) {
                        e10.getLocalizedMessage();
                        // The error is posted immediately, and errorPosted stops the end of the
                        // method from posting it a second time.
                        int errCode = toErrorCode(e10);
                        postResult(4, errCode);
                        errorPosted = true;
                        cloudResult.success = false;
                        cloudResult.errorCode = errCode;
                    }
                }
                // Merges the cloud results into the cached ones: they are appended when cached
                // results exist, and otherwise the cloud result replaces scanResult. A failed
                // cloud call only copies its error code.
                if (cloudResult != null) {

                    List cloudResults = (ArrayList) cloudResult.results;
                    if (cloudResults != null) {

                        List existingResults = (ArrayList) scanResult.results;
                        if (existingResults != null) {

                            existingResults.addAll((ArrayList) cloudResult.results);
                        } else {

                            scanResult = cloudResult;
                        }
                        scanResult.success = true;
                    } else {
                        scanResult.errorCode = cloudResult.errorCode;
                    }
                }
            }
        }
        // Any result list, even one holding only cached verdicts, is returned, and success is then
        // not consulted.
        if (scanResult != null) {

            ArrayList resultList = (ArrayList) scanResult.results;

            if (resultList != null) {

                results.addAll(resultList);
                return results;
            }
        }
        // Reached only when nothing was gathered. A failure returns null, and its code is posted
        // unless the catch above already posted it.
        if (scanResult != null && !scanResult.success) {

            if (!errorPosted) {
                postResult(4, scanResult.errorCode);
            }
            results = null;
        }
        return results;
    }

    /**
     * Returns the uppercase or lowercase hex SHA-1 that ReportUtils.toHex makes from the host
     * app's first signing certificate. Returns null when the app has no signatures or any step
     * throws.
     */
    public final String getSignatureHash() {
        Context context = this.context;
        String str = null;

        try {
            CertificateFactory instance = CertificateFactory.getInstance("X509");
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr.length > 0) {
                byte[] byteArray = signatureArr[0].toByteArray();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);

                X509Certificate x509Certificate = (X509Certificate) instance.generateCertificate(byteArrayInputStream);

                x509Certificate.getIssuerDN().toString();
                x509Certificate.getNotBefore().getTime();
                x509Certificate.getNotAfter().getTime();
                x509Certificate.getSerialNumber().toString(16);

                // The digest is taken over the certificate's DER encoding from getEncoded, not
                // over the raw Signature bytes.
                MessageDigest instance2 = MessageDigest.getInstance("SHA1");
                instance2.update(x509Certificate.getEncoded());
                byte[] digest = instance2.digest();

                byteArrayInputStream.close();
                str = ReportUtils.toHex(digest);
            }
        } catch (Exception ignored) {
        }
        return str;
    }

    /**
     * Adds an exif object built from the comma-separated field names in the extra_info_field
     * preference. Nothing is added when the preference is empty or no field yields a non-empty
     * value.
     */
    public final void addExtraInfo(JSONObject request) throws JSONException {
        List<String> selectedFields;
        e_2 extraInfo;
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
        String string = sharedPreferences.getString("extra_info_field", "");

        if (!SdkUtils.isNullOrEmpty(string)) {
            // Names are split on commas without trimming, so " device_id" with a leading space
            // matches nothing.
            List<String> asList = Arrays.asList(string.split(","));
            // Once a response confirmed the extra fields were sent, only longitude and latitude
            // are kept.
            if (context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).getBoolean("extra_info_sent", false)) {
                selectedFields = new ArrayList<>();
                for (String field : asList) {
                    if (field.equals("longitude") || field.equals("latitude")) {
                        selectedFields.add(field);
                    }
                }
            } else {
                selectedFields = asList;
            }
            ArrayList<e_2> extraInfos = new ArrayList<>();
            for (String field : selectedFields) {
                // Only device_id yields an entry, stored under "di". Example: "device_id,latitude"
                // sends {"di": id} the first time; afterwards only latitude is kept, it yields
                // nothing, and no exif is added.
                if (field.equals("device_id")) {
                    extraInfo = new e_2();
                    extraInfo.a = "di";
                    extraInfo.b = SdkUtils.getDeviceId();
                } else {
                    extraInfo = null;
                }
                if (extraInfo != null && extraInfo.b != null && !extraInfo.b.isEmpty()) {
                    extraInfos.add(extraInfo);
                }
            }
            if (extraInfos.size() >= 1) {
                JSONObject extraObject = new JSONObject();
                for (e_2 info : extraInfos) {
                    extraObject.put(info.a, info.b);
                }
                request.put("exif", extraObject);
            }
        }
    }

    /**
     * Adds the host app's identity to the request: the fixed sv value, package name, certificate
     * hash, appId and version name and code. Fields that cannot be read are left out.
     */
    public final void addHostInfo(JSONObject request) throws JSONException {
        request.put("sv", "5.0.5.20240708");
        Context context = this.context;
        request.put("hpn", context.getPackageName());
        String signatureHash = getSignatureHash();
        if (signatureHash != null) {
            request.put("hcs1", signatureHash);
        }
        // If appId was never set, JSONObject.put with null removes the key, so ha is absent.
        request.put("ha", appId);
        String versionName = null;
        try {
            // Each lookup has its own try, so a failure drops only that one field.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        if (versionName != null) {
            request.put("hvn", versionName);
        }
        Integer versionCode = null;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        if (versionCode != null) {
            request.put("hvc", versionCode.toString());
        }
    }

    /**
     * Always adds an info object, even a partly filled one, because a JSONException inside only
     * stops further fields from being added.
     */
    public final void addDeviceInfo(JSONObject request) throws JSONException {
        JSONObject deviceInfo = new JSONObject();
        Context context = this.context;
        try {
            if (context != null) {

                Locale locale = context.getResources().getConfiguration().locale;
                if (locale != null) {
                    // Example: a locale "en_US" is sent as "en_us". A null locale falls back to
                    // "en_us".
                    deviceInfo.put("lc", locale.toString().toLowerCase());
                } else {
                    deviceInfo.put("lc", Locale.US.toString().toLowerCase());
                }
            }
            String model = Build.MODEL;
            if (model != null) {
                deviceInfo.put("mod", model);
            }
            String release = Build.VERSION.RELEASE;
            if (release != null) {
                deviceInfo.put("os", release);
            }
            String securityPatch = Build.VERSION.SECURITY_PATCH;
            if (securityPatch != null) {
                deviceInfo.put("pat", securityPatch);
            }
            if (SdkUtils.getDeviceId() != null) {
                deviceInfo.put("di", SdkUtils.getDeviceId());
            }
        } catch (JSONException ignored) {
        }
        request.put("info", deviceInfo);
    }

    /**
     * For each package name, lists the APK files in the folder that holds its base APK. Files
     * whose names contain "dpi.apk" are excluded, as are files that contain "." + any entry of the
     * string array resource + ".apk". Unknown packages are logged and skipped.
     */
    public static ArrayList<String> findApkPaths(CloudScanner cloudScanner, ArrayList<String> packageNames) {
        PackageManager packageManager = cloudScanner.context.getPackageManager();
        ArrayList<String> apkPaths = new ArrayList<>();
        for (String packageName : packageNames) {
            try {
                ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).applicationInfo;
                File file = new File(applicationInfo.publicSourceDir);
                File parentDir = new File(file.getParent());
                File[] listFiles = parentDir.listFiles();

                // The array supplies the name fragments used to exclude files; with an empty array
                // every other .apk file in the folder is kept.
                String[] stringArray = cloudScanner.context.getResources().getStringArray(2130903044);
                if (listFiles == null) {

                    if (!file.exists()) {
                        continue;
                    }

                    if (!applicationInfo.publicSourceDir.endsWith(".apk")) {
                        continue;
                    }
                    apkPaths.add(applicationInfo.publicSourceDir);
                }

                for (File splitFile : listFiles) {
                    if (splitFile.getName().endsWith(".apk") && !splitFile.getName().contains("dpi.apk")) {


                        int length = stringArray.length;
                        int index = 0;
                        while (true) {
                            // Reaching the end of the array means no fragment matched, so the
                            // file's path is added.
                            if (index >= length) {

                                apkPaths.add(file.getParent() + "/" + splitFile.getName());
                                break;
                            }
                            String suffix = stringArray[index];
                            StringBuilder builder = (new StringBuilder()).append(".");
                            index++;
                            // Example: for an entry s, a file named "split.s.apk" contains
                            // ".s.apk" and is excluded.
                            if (splitFile.getName().contains(builder.append(suffix).append(".apk").toString())) {
                                break;
                            }
                        }


                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TL", "Package Name Not Found: " + packageName + ", may not installed.");
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return apkPaths;
    }

    /**
     * Builds the AppScanInfo list for package names, or for file paths when scanFiles is true,
     * then runs the scan on a new thread pool. Returns null on cancellation and an empty list if
     * the pool setup or the scan throws.
     */
    public static ArrayList<b_2> scanPackages(CloudScanner cloudScanner, ArrayList<String> items, boolean scanFiles) {
        // Returned only when creating the pool or running the scan throws.
        ArrayList<b_2> emptyResults = new ArrayList<>();
        Context context = cloudScanner.context;
        PackageManager packageManager = context.getPackageManager();
        HashMap<String, AppScanInfo> hashMap = new HashMap<>();
        SimplifiedAppStore repo = (SimplifiedAppStore) StoreManager.getInstance(context).simplifiedAppStore;
        ArrayList<AppScanInfo> appInfos = new ArrayList<>();
        PackageInfo packageInfo = null;
        boolean hasUncachedApps = false;
        for (String item : items) {
            if (cloudScanner.cancelled) {
                cloudScanner.postResult(7, 0);
                return null;
            }
            ArrayList<String> apkPaths = new ArrayList<>();
            // In file mode each item is already an APK path, and the package manager is not
            // consulted.
            if (scanFiles) {
                apkPaths.add(item);
            } else {
                try {
                    packageInfo = packageManager.getPackageInfo(item, PackageManager.GET_SIGNATURES);
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    File file = new File(applicationInfo.publicSourceDir);
                    File parentDir = new File(file.getParent());
                    File[] listFiles = parentDir.listFiles();
                    // Split files are filtered by the same rules as in findApkPaths.
                    String[] stringArray = context.getResources().getStringArray(2130903044);
                    if (listFiles == null) {
                        parentDir.toString();

                        if (!file.exists() || !applicationInfo.publicSourceDir.endsWith(".apk")) {
                            continue;
                        }
                        apkPaths.add(applicationInfo.publicSourceDir);
                    }

                    for (File splitFile : listFiles) {
                        if (splitFile.getName().endsWith(".apk") && !splitFile.getName().contains("dpi.apk")) {


                            int length = stringArray.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {

                                    apkPaths.add(file.getParent() + "/" + splitFile.getName());
                                    break;
                                }
                                String suffix = stringArray[index];
                                StringBuilder builder = (new StringBuilder()).append(".");
                                index++;
                                if (splitFile.getName().contains(builder.append(suffix).append(".apk").toString())) {
                                    break;
                                }
                            }


                        }
                    }

                } catch (PackageManager.NameNotFoundException e3) {
                    Log.e("TL", "Package Name Not Found: " + item + ", may not installed.");
                    continue;
                } catch (Exception e4) {
                    e4.getMessage();
                }
            }
            for (String apkPath : apkPaths) {
                // A stored row means this APK was processed before, so its details are rebuilt
                // from JSON instead of from the package manager.
                String pkgInfoJson = repo.query(apkPath);
                AppScanInfo appScanInfo = null;
                if (!SdkUtils.isNullOrEmpty(pkgInfoJson)) {
                    appScanInfo = new AppScanInfo();
                    try {
                        JSONObject jSONObject = new JSONObject(pkgInfoJson);
                        // isNull guards each key, so a missing or null value becomes null rather
                        // than throwing. A malformed row leaves an AppScanInfo with only the
                        // fields parsed before the error.
                        String md5 = jSONObject.isNull("md5") ? null : jSONObject.getString("md5");
                        String packageName = jSONObject.isNull("packageName") ? null : jSONObject.getString("packageName");
                        String versionName = jSONObject.isNull("versionName") ? null : jSONObject.getString("versionName");
                        String appName = jSONObject.isNull("appName") ? null : jSONObject.getString("appName");
                        Integer versionCode = jSONObject.isNull("versionCode") ? null : jSONObject.getInt("versionCode");
                        String certSha1 = jSONObject.isNull("certSha1") ? null : jSONObject.getString("certSha1");
                        appScanInfo.md5 = md5;
                        appScanInfo.packageName = packageName;
                        appScanInfo.appName = appName;
                        appScanInfo.apkPath = apkPath;
                        appScanInfo.versionCode = versionCode;
                        appScanInfo.versionName = versionName;
                        appScanInfo.certSha1 = certSha1;
                    } catch (JSONException e5) {

                        e5.getMessage();
                    }
                }
                if (appScanInfo == null) {
                    if (scanFiles) {
                        appScanInfo = new AppScanInfo();
                        appScanInfo.apkPath = apkPath;
                        if (apkPath != null && !apkPath.isEmpty()) {
                            // Size in megabytes as a float. Example: 52,428,800 bytes gives 50.0.
                            // A missing file gives 0.0.
                            appScanInfo.sizeInMb = new File(apkPath).length() / 1024.0f / 1024.0f;
                        } else {
                            appScanInfo.sizeInMb = 0.0f;
                        }
                    } else {
                        // Uses the packageInfo fetched for the current item, which the non-file
                        // branch always sets before reaching here.
                        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                        String signatureHash = DispatchCallable.hashSignature(packageInfo.signatures[0].toByteArray());
                        boolean isSystemApp = (packageInfo.applicationInfo.flags & 1) != 0;
                        int versionCode = packageInfo.versionCode;
                        String versionName = packageInfo.versionName;
                        String packageName = packageInfo.packageName;
                        appScanInfo = new AppScanInfo();
                        appScanInfo.isSystemApp = isSystemApp;
                        appScanInfo.versionCode = versionCode;
                        appScanInfo.versionName = versionName;
                        appScanInfo.apkPath = apkPath;
                        appScanInfo.appName = appName;
                        appScanInfo.packageName = packageName;
                        appScanInfo.certSha1 = signatureHash;
                    }
                    // Only uncached apps go into the map, so saveSimplifiedApp stores rows for
                    // them alone.
                    hashMap.put(apkPath, appScanInfo);
                    hasUncachedApps = true;
                }

                appScanInfo.toString();
                appInfos.add(appScanInfo);


            }
        }
        ThreadPoolExecutor threadPoolExecutor;
        ArrayList<b_2> results;
        try {
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor never grows past its core
            // size. Example: 8 processors give 9 threads, and the maximum of 17 is never reached.
            threadPoolExecutor = new ThreadPoolExecutor(availableProcessors + 1, availableProcessors * 2 + 1, 5L, timeUnit, queue);
            // When any app is uncached, the scan is split by file size. Otherwise everything goes
            // in one pass.
            if (hasUncachedApps) {
                results = cloudScanner.scanInBatches(threadPoolExecutor, appInfos, repo, hashMap, scanFiles);
            } else {
                results = cloudScanner.runRalvoRio(threadPoolExecutor, appInfos, repo, hashMap, scanFiles);
            }


        } catch (Exception e) {
            e.getMessage();
            return emptyResults;
        }
        try {
            // shutdown lets queued tasks finish but accepts no new ones, so the pool is used for
            // exactly one call.
            threadPoolExecutor.shutdown();

        } catch (Exception e2) {

            e2.getMessage();
        }
        return results;
    }

    // Scans files up to 100 MB first, then the larger ones
    public final ArrayList<b_2> scanInBatches(ThreadPoolExecutor threadPoolExecutor, ArrayList<AppScanInfo> appInfos, SimplifiedAppStore simplifiedAppStore, HashMap<String, AppScanInfo> map, boolean scanFiles) {
        // Sorts apps by the current size of their APK file, in bytes, into two groups before
        // scanning them one group after the other.
        ArrayList<AppScanInfo> smallApps = new ArrayList<>();
        ArrayList<AppScanInfo> largeApps = new ArrayList<>();
        for (AppScanInfo appInfo : appInfos) {
            // 100 × 1024 × 1024 = 104,857,600 bytes. A file of exactly that size, or a missing
            // file whose length reads as 0, counts as small.
            if (new File(appInfo.apkPath).length() <= 100 * 1024 * 1024) {
                smallApps.add(appInfo);
            } else {
                largeApps.add(appInfo);
            }
        }

        System.currentTimeMillis();
        ArrayList<b_2> results = new ArrayList<>();
        if (smallApps.size() > 0) {
            smallApps.size();
            // Each group is a separate runRalvoRio call with its own key check, cache lookup and
            // request. A null from either is ignored, so this method never returns null.
            ArrayList<b_2> smallResults = runRalvoRio(threadPoolExecutor, smallApps, simplifiedAppStore, map, scanFiles);
            if (smallResults != null && smallResults.size() > 0) {
                results.addAll(smallResults);
            }
            System.currentTimeMillis();
        }
        if (largeApps.size() > 0) {
            largeApps.size();
            // The large group runs on the same pool after the small group has finished, so the
            // small apps' results are posted first.
            ArrayList<b_2> largeResults = runRalvoRio(threadPoolExecutor, largeApps, simplifiedAppStore, map, scanFiles);
            if (largeResults != null && largeResults.size() > 0) {
                results.addAll(largeResults);
            }
            System.currentTimeMillis();
        }
        return results;
    }


}

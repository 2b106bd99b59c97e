// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// what the SDK knows of an apk before hashing it.
package app.storage;

public class AppScanInfo {
    public String md5;
    public String packageName;
    public String appName;
    public String apkPath;
    public Integer versionCode;
    public String versionName;
    public String certSha1;
    public boolean isSystemApp;
    public float sizeInMb;
}

// Stand-in for the Trustlook cloud-scan SDK's PkgInfo (com.trustlook.sdk.data.PkgInfo, obfuscated c),
// not served by any registry: an apk hashed for the scan request.
package com.trustlook.sdk.data;

import android.content.Context;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    /** package name ("" for a file) */
    public String a;
    /** apk path */
    public String b;
    /** md5 */
    public String c;

    public c_2(String packageName, String path, String md5) {
        this.a = packageName;
        this.b = path;
        this.c = md5;
    }

    /** The entry of the scan request for this apk. */
    public JSONObject b(Context context, boolean isFile) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("md5", c);
        json.put("pn", a == null ? "" : a);
        json.put("sz", new File(b).length());
        json.put("src", isFile ? "file" : "app");
        return json;
    }
}

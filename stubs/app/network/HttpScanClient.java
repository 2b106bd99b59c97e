// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// posts the scan request and reads the server's verdict for each hash, keeping it in the result cache.
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.core.DatabaseManager;
import app.core.SdkUtils;
import app.dao.AppInfoDao;
import app.ralvorio.HttpRequestException;
import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.c_2;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpScanClient {
    private final Context context;
    private final int connectTimeout;
    private final int readTimeout;

    public HttpScanClient(Context context, int connectTimeout, int readTimeout) {
        this.context = context;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public List<b_2> scan(String url, String body, List<c_2> pending) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-TL-APIKEY", SdkUtils.getApiKey(context));
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        if (code != 200) {
            throw new HttpRequestException(code);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
        }
        JSONArray verdicts = new JSONObject(buffer.toString("UTF-8")).getJSONArray("results");
        AppInfoDao cache = (AppInfoDao) DatabaseManager.getInstance(context).appInfoDao;
        List<b_2> results = new ArrayList<>();
        for (int i = 0; i < verdicts.length(); i++) {
            JSONObject verdict = verdicts.getJSONObject(i);
            String md5 = verdict.getString("md5");
            for (c_2 app : pending) {
                if (md5.equalsIgnoreCase(app.c)) {
                    b_2 result = new b_2(app.a == null ? "" : app.a, app.c);
                    result.u = app.b;
                    result.x = verdict.getInt("score");
                    result.A = verdict.optString("virus_name", null);
                    result.B = verdict.optInt("report", 0);
                    cache.save(result);
                    results.add(result);
                }
            }
        }
        return results;
    }
}

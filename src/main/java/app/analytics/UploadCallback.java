/*
 * Passes each network response, together with the stored key and result list, to the upload-result
 * handler of the measurement service. Both kind values make the same call with true as the first
 * argument, so kind does not change what happens.
 */
package app.analytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class UploadCallback implements ResultCallback {

    public final ArrayList results;
    public final MeasurementService host;
    public final String key;

    public final int kind;

    @Override
    public void onResult(String url, int status, IOException err, byte[] data, Map headers) {
        MeasurementService service;
        ArrayList list;

        switch(kind){
        case 0:
            service = this.host;
            list = this.results;
            service.handleUploadResult(true, status, err, data, key, list);
            return;

        default:
            service = this.host;
            list = this.results;
            service.handleUploadResult(true, status, err, data, key, list);
            return;
        }
    }

    public UploadCallback(MeasurementService host, String key, ArrayList results, int kind) {
        this.kind = kind;
        this.key = key;
        this.results = results;
        this.host = host;
    }
}

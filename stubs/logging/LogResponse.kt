// Stands in for datatransport's cct LogResponse (not served): reads nextRequestWaitMillis from the JSON reply.
package logging

import android.util.JsonReader
import android.util.JsonToken
import java.io.Reader

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun fromJson(reader: Reader): LogResponse {
            val json = JsonReader(reader)
            // A reply lacking the field gives 0 here; the library throws IOException.
            var wait = 0L
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    wait = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                } else {
                    json.skipValue()
                }
            }
            json.endObject()
            return LogResponse(wait)
        }
    }
}

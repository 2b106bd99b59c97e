// Stands in for an SDK interface (not served) of values that write themselves to an android.util.JsonWriter.
package json

import android.util.JsonWriter
import java.io.IOException

interface JsonWritable {
    @Throws(IOException::class)
    fun writeJson(writer: JsonWriter)
}

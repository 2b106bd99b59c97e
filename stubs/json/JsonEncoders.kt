// Stands in for firebase-encoders-json's JsonDataEncoderBuilder config and JsonValueObjectEncoderContext (not
// served): writes a value as JSON; maps become objects, collections arrays, a class with a registered value
// encoder its text, anything else the fallback's text.
package json

import android.util.JsonWriter
import encoders.EncodingException
import java.io.Writer

class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> String>,
    @JvmField val fallbackEncoder: ((Any) -> String)?,
    @JvmField val ignoreNullValues: Boolean
)

class JsonEncoderContext(
    out: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: ((Any) -> String)?,
    private val ignoreNullValues: Boolean
) {
    @JvmField
    val writer = JsonWriter(out)

    fun add(value: Any?): JsonEncoderContext {
        // objectEncoders is never read, so a class with only an object encoder reaches the
        // fallback or throws; the library writes it as an object through that encoder.
        when (value) {
            null -> writer.nullValue()
            is Number -> writer.value(value)
            is Boolean -> writer.value(value)
            is String -> writer.value(value)
            is Map<*, *> -> {
                writer.beginObject()
                for ((k, v) in value) if (v != null || !ignoreNullValues) { writer.name(k.toString()); add(v) }
                writer.endObject()
            }
            is Collection<*> -> { writer.beginArray(); value.forEach { add(it) }; writer.endArray() }
            else -> writer.value(
                (valueEncoders[value.javaClass] ?: fallbackEncoder
                    ?: throw EncodingException("No encoder for " + value.javaClass)).invoke(value)
            )
        }
        return this
    }

    fun close() {
        writer.flush()
    }
}

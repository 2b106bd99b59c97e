/*
 * Holds a fixed description that serves three uses: the error's text, the default for reads from
 * the store given by UsageTracker.getMmkv() keyed by a property's name, and the error_description
 * field inside a params object when written as JSON.
 */
package app.storage2

import android.util.JsonWriter
import app.div.parsing.StringDecoder
import app.flow.UsageTracker
import binding.BindTarget
import json.JsonEncoding
import json.JsonWritable
import kotlin.reflect.KProperty

import java.io.IOException

class StoredError(defaultValue: String) : TextStatement, JsonWritable {
    @Suppress("Unused")
    constructor() : this("") {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val description: String = defaultValue

    override fun text(): String = description

    override fun bind(target: BindTarget) {}

    fun readString(property: KProperty<*>): String {
        // Any exception and any null read fall back to the description, so this never throws.
        return runCatching {
            val mmkv = UsageTracker.getMmkv()
            (property.name.let {
                mmkv.getString(it, description)
            } ?: description)
        }.getOrElse {
            description
        }
    }

    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter) {
        val encoder = JsonEncoding.instance
        writer.name("params").beginObject()
        if (description != null)
            writer.name("error_description").value(description)
        writer.endObject()
    }

    companion object {
        @JvmStatic
        fun putValue(property: KProperty<*>, value: String) {
            // Write failures are silently dropped.
            runCatching {
                val mmkv = UsageTracker.getMmkv()
                (property.name.let { mmkv.putString(it, value) })
            }
        }
    }
}

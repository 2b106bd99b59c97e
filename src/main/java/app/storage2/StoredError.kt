package app.storage2

import android.util.JsonWriter
import app.div.parsing.StringDecoder
import app.flow.UsageTracker
import binding.BindTarget
import json.JsonEncoding
import json.JsonWritable
import prefs.FlagProperty

import java.io.IOException

class StoredError(defaultValue: String) : TextStatement, JsonWritable {
    @Suppress("Unused")
    constructor() : this("") {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val description: String = defaultValue

    override fun text(): String = description

    override fun bind(target: BindTarget) {}

    fun readString(property: FlagProperty): String {
        return runCatching {
            val mmkv = UsageTracker.getMmkv()
            ((property as kotlin.jvm.internal.c_2).getName().let {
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
        fun putValue(property: FlagProperty, value: String) {
            runCatching {
                val mmkv = UsageTracker.getMmkv()
                ((property as kotlin.jvm.internal.c_2).getName().let { mmkv.putString(it, value) })
            }
        }
    }
}

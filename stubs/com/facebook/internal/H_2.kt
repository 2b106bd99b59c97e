// Stands in for Facebook SDK internals merged under obfuscated names (Utility.buildUri,
// ServerProtocol.getDialogAuthority): a = build an https URI with the parameters as query, p = the
// dialog authority (on the facebook domain of n_2); L = run off the main thread (Utility.runOnNonUiThread),
// f = JSON array to a set of strings (Utility.jsonArrayToSet).
package com.facebook.internal

import android.net.Uri
import android.os.Bundle

object H_2 {
    @JvmStatic
    fun a(authority: String?, path: String?, parameters: Bundle?): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        parameters?.keySet()?.forEach { key ->
            val value = parameters.get(key)
            if (value is String) builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }

    @JvmStatic
    fun p(): String = String.format("m.%s", com.facebook.n_2.e())

    @JvmStatic
    fun L(runnable: Runnable) {
        com.facebook.n_2.c().execute(runnable)
    }

    @JvmStatic
    fun f(array: org.json.JSONArray?): MutableSet<String>? {
        if (array == null) return null
        val set = HashSet<String>()
        for (i in 0 until array.length()) set.add(array.getString(i))
        return set
    }
}

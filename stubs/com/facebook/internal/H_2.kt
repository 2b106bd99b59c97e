// Stands in for Facebook SDK internals merged under obfuscated names (Utility.buildUri,
// ServerProtocol.getDialogAuthority): a = build an https URI with the parameters as query, p = the
// dialog authority (on the facebook domain of n_2).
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
}

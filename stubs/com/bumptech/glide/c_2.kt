// Stands in for a close-quietly helper (obfuscated, merged under a Glide package name; not Glide API).
package com.bumptech.glide

import java.io.Closeable

object c_2 {
    @JvmStatic
    fun a(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}

// Stands in for Google Mobile Ads' internal background executor holder (obfuscated).
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Rc {
    @JvmField
    val a: Executor = Executors.newSingleThreadExecutor()
}

// Stands in for Google Mobile Ads' internal background executor holder (obfuscated): a runs tasks on
// a background thread, and a(task) gives the future of one.
package com.google.android.gms.internal.ads

import com.google.android.material.textfield.v_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object Rc {
    @JvmField
    val a = AdExecutor()

    class AdExecutor : Executor {
        private val service = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())

        override fun execute(command: Runnable) = service.execute(command)

        fun a(task: v_2): ListenableFuture<Any> = service.submit(task)
    }
}

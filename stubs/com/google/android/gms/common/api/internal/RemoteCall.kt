// Stands in for play-services-base's RemoteCall (play-services-base is not in this build).
package com.google.android.gms.common.api.internal

fun interface RemoteCall<A, B> {
    fun accept(client: A, result: B)
}

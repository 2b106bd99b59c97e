// Stands in for play-services-base's sign-in response zak (play-services-base is not in this build): the version,
// the connection result and the account response app.parcel3.TypedParcelCreator(2) reads.
package com.google.android.gms.signin.internal

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zav

class zak(@JvmField val version: Int, @JvmField val connectionResult: ConnectionResult?, @JvmField val result: zav?)

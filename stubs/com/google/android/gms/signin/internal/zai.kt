// Stands in for play-services-base's sign-in request zai (play-services-base is not in this build): the version and
// the account request app.parcel3.TypedParcelCreator(1) reads.
package com.google.android.gms.signin.internal

import com.google.android.gms.common.internal.zat

class zai(@JvmField val version: Int, @JvmField val request: zat?)

// Stands in for play-services-base's sign-in record zag (play-services-base is not in this build): the two values
// app.parcel3.TypedParcelCreator(0) reads.
package com.google.android.gms.signin.internal

class zag(@JvmField val client: List<String>?, @JvmField val serviceId: String?)

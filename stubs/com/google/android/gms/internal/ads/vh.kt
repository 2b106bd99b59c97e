// Stands in for a Google Mobile Ads internal event emitter interface (obfuscated): TaskRunner case 28
// hands it an event, util.nocancel.SvgDecoder implements it.
package com.google.android.gms.internal.ads

interface vh {
    fun a_6(o: Any?)
}

// Stands in for Google Play services' telemetry client internals (play-services-base, not in this
// build): the client and its service proxy.
package app.gms.telemetry

import android.os.IBinder
import com.google.android.gms.internal.ads.Z4_2

class TelemetryServiceProxy(remote: IBinder, descriptor: String) : Z4_2(remote, descriptor, 0)

class TelemetryClient(private val service: Any?) {
    fun getService(): Any? = service
}

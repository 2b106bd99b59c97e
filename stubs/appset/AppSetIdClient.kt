// Stands in for Google Play services' AppSetIdClient (play-services-appset is not on the build).
package appset

import com.google.android.gms.tasks.Task

interface AppSetIdClient {
    val appSetIdInfo: Task<Any?>
}

// Stands in for Firebase Crashlytics' Settings (internal, named remote.RemoteConfig here): the fields FlagProvider fills.
package remote

import fetch.FetchSettings
import retry.RetryPolicy

class RemoteConfig(
    val expirationDateMillis: Long,
    val retryStrategy: RetryPolicy,
    val fetchStrategy: FetchSettings,
    val samplingFactor: Double,
    val maxTraceBytes: Double,
    val maxContextEntries: Int,
)

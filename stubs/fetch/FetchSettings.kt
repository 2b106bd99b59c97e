// Stands in for Firebase Crashlytics' feature flags (internal, named fetch.FetchSettings here).
package fetch

class FetchSettings(val enabled: Boolean, val cachingEnabled: Boolean, val byPassFlagCache: Boolean)

// Stands in for Firebase Crashlytics' current time provider passed to the settings parser (internal, named
// environment.ConfigContext here).
package environment

class ConfigContext {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

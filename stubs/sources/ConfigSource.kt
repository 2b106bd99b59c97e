// Stands in for a Firebase Crashlytics settings source interface (internal, named sources.ConfigSource here).
package sources

interface ConfigSource

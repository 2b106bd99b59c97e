// Stand-ins for an SDK's obfuscated database holder and database task (renamed into this package, not served).
package app.db

class DatabaseHolder(@JvmField val database: Any?)

class DatabaseTask(@JvmField val runner: Any?)

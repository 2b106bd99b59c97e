// Stand-in for an SDK's obfuscated task handle (renamed into this package, not served): released when its work fails.
package tasks

interface TaskHandle {
    fun release()
}

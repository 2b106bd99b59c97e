// Stand-ins for an SDK's obfuscated scheduled actions (renamed into this package, not served).
package app.tasks

fun interface PeriodicAction { fun run() }

fun interface DeferredAction { fun invoke() }

// Stand-in for androidx.datastore's SingleProcessDataStore internals (internal there): the store's message
// queue, its file, and the set of files in use guarded by LOCK.
package app.store

import java.io.File

class FileStore(private val produceFile: () -> File) {
    @JvmField val queue = MessageQueue()

    fun file(): File = produceFile()

    companion object {
        @JvmField val LOCK = Any()
        @JvmField val activePaths: MutableSet<String> = HashSet()
    }
}

/** The store's pending messages. */
class MessageQueue {
    @JvmField val messages: MutableList<Any?> = ArrayList()
    /**
     * Only stores the message and ignores the scope, whereas datastore's actor consumes each
     * queued message in a coroutine on that scope.
     */
    fun post(scope: Any?, message: Any?) {
        messages.add(message)
    }
}

/** Tells the store's waiting updates that the store failed. */
class FailureMessage(@JvmField val cause: Throwable)

// Stands in for Xiaomi OT-PubSub's R8-merged runnable (kind 12: the start-up work on the manager).
// Not served. Kind 12 opens the store once, so the table exists before the first event.
package app.room

import app.pubsub.DatabaseManager
import app.storage.OfflineUploadDbHelper

class DatabaseManagerCallback(@JvmField val manager: DatabaseManager, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 12) (manager.delegate as OfflineUploadDbHelper).writableDatabase
    }
}

// Stand-in for androidx.datastore's SingleProcessDataStore internals (internal there), under the name the
// merged callback uses: the store's file producer and the files in use, guarded by a lock.
package app.datastore

import java.io.File

class FileDataStore(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles: MutableSet<String> = HashSet()
    }
}

/** A data store's settings (its file and serializer). */
class StoreConfig(@JvmField val produceFile: () -> File)

// Stands in for the Mintegral adapter's error helper and the Pub/Sub uploader's SDK singletons
// (message store, database manager) merged into CommonUtils; none is served.
package sdk

import ads.AdLoadError
import android.database.sqlite.SQLiteOpenHelper
import message.PubsubMessage

object SdkUtils {
    @JvmStatic
    fun createAdapterError(code: Int, message: String) = AdLoadError(code, message, "com.google.ads.mediation.mintegral")
}

/** The store of messages waiting for upload. */
class MessageDao {
    private val sent = ArrayList<PubsubMessage>()
    private val unsent = ArrayList<PubsubMessage>()

    fun deleteSent(messages: List<PubsubMessage>): Int { sent.removeAll(messages.toSet()); return messages.size }

    fun deleteUnsent(messages: List<PubsubMessage>): Int { unsent.removeAll(messages.toSet()); return messages.size }
}

object SdkInstances {
    private val dao = MessageDao()

    @JvmStatic
    fun getMessageDao() = dao
}

class DatabaseManager {
    @JvmField
    var databaseHelper: SQLiteOpenHelper? = null

    @Volatile
    var isEmpty = true
        private set

    fun setEmpty(empty: Boolean) { isEmpty = empty }

    companion object {
        private val instance = DatabaseManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

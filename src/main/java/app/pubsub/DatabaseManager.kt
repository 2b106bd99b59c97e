/*
 * Keeps one untyped delegate object per instance and, depending on what that object is, acts as an
 * adapter for many unrelated interfaces: an encrypted SQLite message queue, a WorkManager schema
 * creator and checker, a notification-parameter reader over a Bundle, a big-endian ByteBuffer
 * reader, tab and menu listeners, WebView provider forwarding, crash-report breadcrumbs and more.
 * Every member casts delegate to the type it needs, so an instance only works for the members
 * matching what its constructor or factory stored; any other member fails on the cast. For the
 * queue, the instance getter builds the helper, addEventToDatabase checks, compresses, encrypts
 * and inserts a message, loadPendingMessages reads rows back in priority order in bounded batches
 * and decrypts them, and clearMessageTable empties the table. Both the insert and the clear raise
 * the shared tableChanged flag, and the two singletons live in the companion object.
 */
package app.pubsub

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteBlobTooBigException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.adtrack.AdRequestTracker
import app.barcode.BarcodeWriter
import com.google.zxing.common.BitMatrix
import app.barcode.format.FormatNames
import app.barcode.oned.Ean13Writer
import app.batch.PubsubLog
import androidx.viewbinding.ViewBinding
import app.crash.BreadcrumbHandler
import app.crash.CrashController
import app.crash.CrashHandlingTask
import app.crash.LogTask
import app.crash.analytics.AnalyticsEventReceiver
import app.crash.breadcrumbs.BreadcrumbSource
import app.crypto.EncryptUtils
import app.crypto.KeyUtils
import app.div.debug.DebugFlags
import app.div.defaults.DefaultEntries
import app.div.model.DivAction
import app.div.model.DivData
import app.div.state.TagState
import app.div.tabs.TabItem
import app.div.tabs.TabsController
import divdata.DataTag
import app.event.PubsubEvent
import app.gms.parcel.ParcelHelper
import app.gms.telemetry.TelemetryClient
import app.gms.telemetry.TelemetryServiceProxy
import app.image.ByteReader
import app.image.EndOfFileException
import app.inject.InstanceHolder
import check.Checks
import app.lazy.DefaultStrategy
import app.lazy.LazyValue
import app.lazy.ValueFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import app.analytics.Logger.Channel as LogWriter
import app.measurement.ComponentWrapper
import app.measurement.LogLevelSwitchMap
import app.analytics.MeasurementService
import app.measurement.NetworkCallback
import app.measurement.NetworkResultHandler
import app.menu.CascadingPopup
import android.view.MenuItem
import app.menu.ShownMenu
import app.message.BaseMessage
import app.di.InstanceProvider
import app.room.DatabaseManagerCallback
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import app.pubsub.SdkUtils
import app.serialize.SerializeUtils
import app.settings.AppSettings
import androidx.sqlite.db.SupportSQLiteDatabase
import app.storage.OfflineUploadDbHelper
import com.google.android.material.tabs.TabLayout
import app.tabs.TabsLayout
import app.tasks.DeferredTask
import app.storage.DatabaseHelper
import app.transport.CreationContextFactory
import enums.EnumOrdinals
import app.webkit.ProviderFactory
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.ads.Br
import com.google.android.gms.internal.ads.Z4_2
import com.google.android.gms.internal.ads.fn
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Which of these interface methods can be called depends entirely on the object held in delegate;
 * the constructors and companion factories decide that object.
 */
open class DatabaseManager() : ModelLoaderFactory<Int, Uri>, ByteReader, ViewBinding, RemoteCall<Any, Any>, BiddingTokenCallback,
    InstanceProvider, BarcodeWriter, MenuItemHoverListener, ValueFactory, AnalyticsEventReceiver, BreadcrumbSource,
    SuccessContinuation<Any?, Void>, NetworkCallback, ProviderFactory, TabLayout.OnTabSelectedListener, Br {
    /**
     * Holds state shared by every instance: the two lazily built singletons and the table-change
     * flag.
     */
    companion object {
        /**
         * The message-queue singleton; it is assigned once by the instance getter inside the class
         * lock.
         */
        @JvmField
        var pubSubInstance: DatabaseManager? = null

        /**
         * Marked volatile so that a thread reading it sees writes made by setTableChanged without
         * taking a lock; the code here only sets it to true, after an insert or after a clear.
         */
        @JvmField
        @Volatile
        var tableChanged = false

        /**
         * Cached work-database instance, filled by the first call to getWorkDatabase and returned
         * unchanged by every later call.
         */
        @JvmField
        var workDbInstance: DatabaseManager? = null

        /**
         * Passed to OfflineUploadDbHelper together with the schema version 2 given inside the
         * instance getter.
         */
        private const val COMPATIBILITY_VERSION = 1
        /**
         * Queue table used by the insert in addEventToDatabase, the query in loadPendingMessages
         * and the delete in clearMessageTable.
         */
        private const val TABLE_NAME = "othbpubsub"
        private const val LOG_TAG = "MessageOTManager"

        /** get singleton  */
        @JvmStatic
        val instance: DatabaseManager
            get() {
                // Double-checked creation: the outer check skips the lock once the singleton
                // exists, and the inner check makes sure that only one helper gets built when two
                // threads arrive together.
                if (pubSubInstance == null) {
                    synchronized(DatabaseManager::class.java) {
                        if (pubSubInstance == null) {
                            val me = DatabaseManager()
                            val context = SdkUtils.getContext()
                            val version = 2
                            // The helper is attached before the instance is stored in
                            // pubSubInstance, so the instance is never published without its
                            // database helper.
                            me.delegate = OfflineUploadDbHelper(
                                context,
                                "othbpubsub.db",
                                null,
                                COMPATIBILITY_VERSION,
                                version
                            )
                            // The new instance goes to AnalyticsHolder.execute wrapped in a
                            // DatabaseManagerCallback with argument 12; this happens before the
                            // instance is stored in pubSubInstance.
                            AnalyticsHolder.execute(
                                DatabaseManagerCallback(me, 12))
                            pubSubInstance = me
                        }
                    }
                }
                // Non-null at this point: either the unlocked check found it already set, or the
                // locked block has just assigned it.
                return pubSubInstance!!
            }

        /** get singleton  */
        @JvmStatic
        fun getWorkDatabase(context: Context): DatabaseManager {
            // The first call builds the holder and opens it; every later call returns the cached
            // instance, whatever context it is given.
            if (workDbInstance == null) {
                val me = DatabaseManager()
                // A freshly constructed instance has no delegate, so this branch builds the
                // DatabaseHelperHolder that the rest of the method casts to.
                if (me.delegate == null) {
                    val helper = DatabaseHelperHolder(15, false)
                    helper.database = null
                    // Any open helper already on the holder is closed before a new DatabaseHelper
                    // replaces it, so two helpers never stay open on the same holder.
                    val p1 = helper.openHelper as DatabaseHelper?
                    if (p1 == null) {
                        helper.openHelper = DatabaseHelper(context, 0)
                    } else {
                        p1.close()
                        helper.openHelper = DatabaseHelper(context, 0)
                    }
                    me.delegate = helper
                }
                val h = me.delegate as DatabaseHelperHolder
                // Locking on the holder keeps two threads from opening the database at the same
                // time.
                synchronized(h) {
                    // The database is opened only when the holder has none yet; otherwise the
                    // existing handle is kept.
                    if (h.database as SQLiteDatabase? == null) {
                        try {
                            h.database = (h.openHelper as DatabaseHelper).writableDatabase
                            // onOpened runs only after writableDatabase has returned and the
                            // handle has been stored.
                            h.onOpened()
                        } catch (ex: SQLException) {
                            Log.e("TL", "open SQLException: ${ex.message}")
                            val db = h.database as SQLiteDatabase?
                            if (db != null) {
                                db.close()
                                (h.openHelper as DatabaseHelper).close()
                                h.database = null
                            }
                        }
                    }
                }
                // The instance is cached even when the open failed, so later calls get this same
                // object back, with database possibly still null.
                workDbInstance = me
            }
            return workDbInstance!!
        }

        /**
         * 添加事件到数据库
         *
         * @param manager 事件管理器
         * @param projectId 项目 ID
         * @param topic 主题
         * @param message 事件
         *
         */
        @JvmStatic
        fun addEventToDatabase(
            manager: DatabaseManager,
            projectId: String?,
            topic: String?,
            message: BaseMessage,
            attrMap: HashMap<*, *>?
        ) {
            // Every failure, including a wrong delegate type, is logged and swallowed here, so
            // callers get no signal that an insert did not happen.
            try {
                val helper = manager.delegate as OfflineUploadDbHelper
                // Locking on the helper runs inserts one at a time for this database.
                synchronized(helper) {
                    // check becomes true only when the body is a JSONObject holding both "H" and
                    // "B" and the message has a non-empty appId and packageName. A failed cast
                    // lands in the catch and leaves it false.
                    var check = false
                    try {
                        val body = message.body as JSONObject?
                        check = body != null && body.has("H") &&
                                (message.body as JSONObject).has("B") &&
                                !TextUtils.isEmpty(message.appId as String?) &&
                                !TextUtils.isEmpty(message.packageName as String?)
                    } catch (ex: Exception) {
                        com.bumptech.glide.d_2.i(
                            "BaseMessage", "check event isValid error, ", ex)
                    }
                    // A non-empty projectId and topic are also required; a message that fails any
                    // of these tests falls through to the error log below and is not stored.
                    if (check && !TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(topic)) {
                        val data = (message.body as JSONObject).toString()
                        // The key is derived from the seed on every call. decryptData derives it
                        // the same way, so rows can only be read back while the same seed is in
                        // place.
                        val pwd: String = KeyUtils.deriveKey(KeyUtils.getSeed())
                        val b: ByteArray = EncryptUtils.gzipAndEncrypt(data.toByteArray(), pwd.toByteArray())
                        // The limit is 500 * 1024 = 512000 bytes and is measured after compression
                        // and encryption. A body that comes out at 600000 bytes is logged and
                        // dropped, and nothing is inserted.
                        if (b.size > 500 * 1024) {
                            com.bumptech.glide.d_2.h(
                                LOG_TAG, "Too large data, discard ***"
                            )
                            return
                        }
                        val db: SQLiteDatabase = helper.writableDatabase
                        val cv = ContentValues()
                        cv.put("appid", message.appId as String?)
                        cv.put("package", message.packageName as String?)
                        cv.put("event_name", message.eventName as String?)
                        cv.put("projectid", projectId)
                        cv.put("topic", topic)
                        cv.put("attribute", SerializeUtils.serialize(attrMap))
                        // The value 1 records that the data column holds compressed and encrypted
                        // bytes; loadPendingMessages passes this value on into each PubsubEvent.
                        cv.put("gzipandencrypt", 1)
                        // Wall-clock milliseconds at insert time; loadPendingMessages returns this
                        // value with each event.
                        cv.put("timestamp", System.currentTimeMillis())
                        cv.put("data", b)
                        // Priority decides read order, because loadPendingMessages sorts by
                        // "priority ASC, _id ASC".
                        cv.put("priority", message.priority)
                        // SQLiteDatabase.insert returns -1 when the row could not be written, and
                        // the new row id otherwise.
                        val ret: Long = db.insert(TABLE_NAME, null, cv)
                        com.bumptech.glide.d_2.a(
                            LOG_TAG, "DB-Thread: addOTMessageToDatabase , row=$ret"
                        )
                        if (ret != -1L) {
                            // The extra count query runs only under this debug flag, so normal
                            // inserts do not pay for a table scan.
                            if (com.bumptech.glide.d_2.b) {
                                com.bumptech.glide.d_2.a(
                                    LOG_TAG, "添加后，DB 中事件个数为 " + DatabaseUtils.queryNumEntries(
                                        helper.readableDatabase, TABLE_NAME
                                    )
                                )
                            }
                            // The shared change flag is raised only for a row that was actually
                            // written.
                            manager.setTableChanged(true)
                        }
                        // Valid messages leave here, so the invalid-message log below runs only
                        // when the checks above failed.
                        return
                    }
                    val error = "addEventToDatabase message is inValid. topic:" + topic +
                            ", data EventName:" + (message.eventName as String?)
                    if (com.bumptech.glide.d_2.b) {
                        com.bumptech.glide.d_2.b(
                            "OT-PubSub-$LOG_TAG",
                            error,
                            1)
                    }
                }
            } catch (ex: Exception) {
                com.bumptech.glide.d_2.i(
                    LOG_TAG, "addEvent exception: ", ex
                )
            }
        }

        @JvmStatic
        fun isNotificationEvent(bundle: Bundle): Boolean {
            // Returns true when "gcm.n.e" or its long form "gcm.notification.e" holds the string
            // "1"; an absent key, or a value such as "true", gives false.
            return (("1" == bundle.getString("gcm.n.e")) ||
                    ("1" == bundle.getString(
                        "gcm.n.e".replace("gcm.n.", "gcm.notification."))))
        }

        /**
         * @param rawKey The name of the field as it appears in the payload.
         * @return the key with the `gcm.n.` prefix removed.
         */
        @JvmStatic
        fun stripGcmPrefix(rawKey: String): String {
            // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title"; a key in the long
            // form such as "gcm.notification.title" comes back unchanged.
            return (when {
                rawKey.startsWith("gcm.n.") -> rawKey.substring(6)
                else -> rawKey
            })
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(data: Bundle, eventName: String?): String {
            // Builds {"name": eventName, "parameters": {...}} from every bundle key. org.json
            // drops the name entry when eventName is null, and a JSONException from put reaches
            // the caller.
            val event = JSONObject()
            val paramsJson = JSONObject()
            for (key in data.keySet()) {
                paramsJson.put(key, data.get(key))
            }
            event.put("name", eventName)
            event.put("parameters", paramsJson)
            return event.toString()
        }

        @JvmStatic
        fun decryptData(byteData: ByteArray): String {
            // Reverses the encoding in addEventToDatabase with the same derived key: decrypt, then
            // decompress, then turn the bytes into text.
            val s: String = KeyUtils.deriveKey(KeyUtils.getSeed())
            val unencryptedByteData = EncryptUtils.decryptAndUnzip(byteData, s.toByteArray())
            return String(unencryptedByteData)
        }

        /** Creates the WorkManager tables and stores the schema identity hash. */
        @JvmStatic
        fun createWorkTables(db: SupportSQLiteDatabase) {
            // Every statement uses IF NOT EXISTS, so running this on a database that already has
            // the tables leaves them as they are. Dependency may name WorkSpec before WorkSpec
            // exists, because SQLite only resolves foreign keys when rows are written.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            // Each child table (Dependency, WorkTag, SystemIdInfo, WorkName, WorkProgress) points
            // at WorkSpec(id) with ON DELETE CASCADE, so deleting a WorkSpec row also removes its
            // rows in those tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            // Room keeps its schema identity in a single row with id 42. INSERT OR REPLACE
            // overwrites any hash already stored there instead of failing on the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        /** Compares each WorkManager table with its expected schema. */
        @JvmStatic
        fun validateWorkDatabase(db: SupportSQLiteDatabase): ValidationResult {
            // For each table the expected TableInfo is built by hand, then compared with
            // TableInfo.read from the live database. The first table that differs ends the check,
            // and its expected and found descriptions go into the failure message.
            val dependencyColumns = HashMap<String, TableInfo.Column>(2)
            // Column arguments are name, type, not-null, primary-key position and default value.
            // Positions 1 and 2 match the composite PRIMARY KEY(work_spec_id, prerequisite_id) in
            // createWorkTables.
            dependencyColumns["work_spec_id"] = TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
            dependencyColumns["prerequisite_id"] = TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1)
            val dependencyForeignKeys = HashSet<TableInfo.ForeignKey>(2)
            // ForeignKey arguments are the referenced table, the on-delete and on-update actions,
            // the local columns and the referenced columns; they must match the CASCADE clauses in
            // createWorkTables.
            dependencyForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("work_spec_id"), Arrays.asList("id")))
            dependencyForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("prerequisite_id"), Arrays.asList("id")))
            val dependencyIndices = HashSet<TableInfo.Index>(2)
            // Index arguments are the index name, whether it is unique (false here) and its
            // columns, matching the CREATE INDEX statements.
            dependencyIndices.add(TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")))
            dependencyIndices.add(TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")))
            val dependencyInfo = TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
            val dependencyExisting = TableInfo.read(db, "Dependency")
            // Returning at the first mismatch means the tables are checked in a fixed order:
            // Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress, Preference.
            if (!dependencyInfo.equals(dependencyExisting)) {
                return ValidationResult(false,
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyInfo + "\n Found:\n" + dependencyExisting)
            }
            // The map is sized for the 25 WorkSpec columns. Only id has primary-key position 1;
            // every other column uses position 0, meaning it is not part of the key.
            val workSpecColumns = HashMap<String, TableInfo.Column>(25)
            workSpecColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
            workSpecColumns["state"] = TableInfo.Column("state", "INTEGER", true, 0, null, 1)
            workSpecColumns["worker_class_name"] = TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1)
            // Not-null is false here, and for required_network_type and content_uri_triggers
            // below, because these are the only WorkSpec columns created without NOT NULL.
            workSpecColumns["input_merger_class_name"] = TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1)
            workSpecColumns["input"] = TableInfo.Column("input", "BLOB", true, 0, null, 1)
            workSpecColumns["output"] = TableInfo.Column("output", "BLOB", true, 0, null, 1)
            workSpecColumns["initial_delay"] = TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1)
            workSpecColumns["interval_duration"] = TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1)
            workSpecColumns["flex_duration"] = TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1)
            workSpecColumns["run_attempt_count"] = TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1)
            workSpecColumns["backoff_policy"] = TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1)
            workSpecColumns["backoff_delay_duration"] = TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1)
            workSpecColumns["period_start_time"] = TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1)
            workSpecColumns["minimum_retention_duration"] = TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1)
            workSpecColumns["schedule_requested_at"] = TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1)
            workSpecColumns["run_in_foreground"] = TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1)
            workSpecColumns["out_of_quota_policy"] = TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1)
            workSpecColumns["required_network_type"] = TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1)
            workSpecColumns["requires_charging"] = TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1)
            workSpecColumns["requires_device_idle"] = TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1)
            workSpecColumns["requires_battery_not_low"] = TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1)
            workSpecColumns["requires_storage_not_low"] = TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1)
            workSpecColumns["trigger_content_update_delay"] = TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1)
            workSpecColumns["trigger_max_content_delay"] = TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1)
            workSpecColumns["content_uri_triggers"] = TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1)
            // WorkSpec is the referenced table and declares no foreign keys of its own, so the
            // expected set stays empty.
            val workSpecForeignKeys = HashSet<TableInfo.ForeignKey>(0)
            val workSpecIndices = HashSet<TableInfo.Index>(2)
            workSpecIndices.add(TableInfo.Index("index_WorkSpec_schedule_requested_at", false,
                Arrays.asList("schedule_requested_at")))
            workSpecIndices.add(TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")))
            val workSpecInfo = TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
            val workSpecExisting = TableInfo.read(db, "WorkSpec")
            if (!workSpecInfo.equals(workSpecExisting)) {
                return ValidationResult(false,
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecInfo + "\n Found:\n" + workSpecExisting)
            }
            // Same composite-key layout as Dependency: tag at position 1 and work_spec_id at
            // position 2.
            val workTagColumns = HashMap<String, TableInfo.Column>(2)
            workTagColumns["tag"] = TableInfo.Column("tag", "TEXT", true, 1, null, 1)
            workTagColumns["work_spec_id"] = TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1)
            val workTagForeignKeys = HashSet<TableInfo.ForeignKey>(1)
            workTagForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workTagIndices = HashSet<TableInfo.Index>(1)
            workTagIndices.add(TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")))
            val workTagInfo = TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
            val workTagExisting = TableInfo.read(db, "WorkTag")
            if (!workTagInfo.equals(workTagExisting)) {
                return ValidationResult(false,
                    "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagInfo + "\n Found:\n" + workTagExisting)
            }
            // SystemIdInfo keys on work_spec_id alone and has no index, so its expected index set
            // below stays empty.
            val systemIdColumns = HashMap<String, TableInfo.Column>(2)
            systemIdColumns["work_spec_id"] = TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
            systemIdColumns["system_id"] = TableInfo.Column("system_id", "INTEGER", true, 0, null, 1)
            val systemIdForeignKeys = HashSet<TableInfo.ForeignKey>(1)
            systemIdForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val systemIdIndices = HashSet<TableInfo.Index>(0)
            val systemIdInfo = TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices)
            val systemIdExisting = TableInfo.read(db, "SystemIdInfo")
            if (!systemIdInfo.equals(systemIdExisting)) {
                return ValidationResult(false,
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n Found:\n" + systemIdExisting)
            }
            // WorkName uses the pair (name, work_spec_id) as its key and indexes work_spec_id,
            // like WorkTag.
            val workNameColumns = HashMap<String, TableInfo.Column>(2)
            workNameColumns["name"] = TableInfo.Column("name", "TEXT", true, 1, null, 1)
            workNameColumns["work_spec_id"] = TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1)
            val workNameForeignKeys = HashSet<TableInfo.ForeignKey>(1)
            workNameForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workNameIndices = HashSet<TableInfo.Index>(1)
            workNameIndices.add(TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")))
            val workNameInfo = TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
            val workNameExisting = TableInfo.read(db, "WorkName")
            if (!workNameInfo.equals(workNameExisting)) {
                return ValidationResult(false,
                    "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameInfo + "\n Found:\n" + workNameExisting)
            }
            // WorkProgress keeps one progress blob per work_spec_id, with the cascade foreign key
            // and no index.
            val workProgressColumns = HashMap<String, TableInfo.Column>(2)
            workProgressColumns["work_spec_id"] = TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1)
            workProgressColumns["progress"] = TableInfo.Column("progress", "BLOB", true, 0, null, 1)
            val workProgressForeignKeys = HashSet<TableInfo.ForeignKey>(1)
            workProgressForeignKeys.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val workProgressIndices = HashSet<TableInfo.Index>(0)
            val workProgressInfo = TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices)
            val workProgressExisting = TableInfo.read(db, "WorkProgress")
            if (!workProgressInfo.equals(workProgressExisting)) {
                return ValidationResult(false,
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressInfo + "\n Found:\n" + workProgressExisting)
            }
            // Preference is a plain key to nullable long table, with no foreign keys and no
            // indices.
            val preferenceColumns = HashMap<String, TableInfo.Column>(2)
            preferenceColumns["key"] = TableInfo.Column("key", "TEXT", true, 1, null, 1)
            preferenceColumns["long_value"] = TableInfo.Column("long_value", "INTEGER", false, 0, null, 1)
            val preferenceForeignKeys = HashSet<TableInfo.ForeignKey>(0)
            val preferenceIndices = HashSet<TableInfo.Index>(0)
            val preferenceInfo = TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices)
            val preferenceExisting = TableInfo.read(db, "Preference")
            if (!preferenceInfo.equals(preferenceExisting)) {
                return ValidationResult(false,
                    "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceInfo + "\n Found:\n" + preferenceExisting)
            }
            // Reached only when all seven tables match their expected schema exactly.
            return ValidationResult(true, null)
        }
    }

    /**
     * The single object that every member casts to its own type; which type it must be depends on
     * the member being called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Wraps any object directly; the caller must pass the type that the intended members expect.
     */
    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    /**
     * kind 3 gives a CopyOnWriteArrayList, 5 a LinkedHashMap (what obtainState and updateState
     * need), 16 the Facebook access-token SharedPreferences, 20 an Ean13Writer (what encode
     * needs), and any other value an ArrayDeque.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            3 -> delegate = CopyOnWriteArrayList<Any?>()
            5 -> delegate = LinkedHashMap<Any?, Any?>()
            16 -> {
                val sharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                delegate = sharedPreferences
            }
            20 -> delegate = Ean13Writer(0)
            else -> delegate = ArrayDeque<Any?>()
        }
    }

    /**
     * Switches the caller's own buffer to big-endian order and keeps it, so later reads consume
     * that same buffer.
     */
    constructor(buffer: ByteBuffer) : this() {
        this.delegate = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * 加载 N 优先级之前的数据
     *
     * @param priority 优先级
     *
     */
    fun loadPendingMessages(priority: Int): PubsubLog? {
        // Reads queued rows in sorted order, decrypting each one into a PubsubEvent, until the
        // rows run out or a size limit is reached. It returns null when the lowest queued priority
        // is above the one requested, when no row was collected, or on any error.
        var cursor: Cursor? = null
        try {
            // Rows are ordered by priority and then by _id, so lower priority numbers come first
            // and rows of equal priority keep their insertion order.
            cursor = (delegate as OfflineUploadDbHelper).readableDatabase
                .query(TABLE_NAME, null, null, null, null, null, "priority ASC, _id ASC")

            val indexId = cursor.getColumnIndex("_id")
            cursor.getColumnIndex("appid")
            val indexProjectId = cursor.getColumnIndex("projectid")
            val indexTopic = cursor.getColumnIndex("topic")
            val indexData = cursor.getColumnIndex("data")
            val indexAttribute = cursor.getColumnIndex("attribute")
            val indexGzipAndEncrypt = cursor.getColumnIndex("gzipandencrypt")
            val indexTimestamp = cursor.getColumnIndex("timestamp")
            val indexPriority = cursor.getColumnIndex("priority")
            val eventList = ArrayList<PubsubEvent>()
            val idList = ArrayList<Long>()
            // stays true unless more records within the requested priority remain
            var isLastBatch = true
            // Only the first row's priority is compared with the request. Because of the sort
            // order it is the smallest: with rows at priorities 2 and 3 and a request for 1, the
            // method returns null straight away.
            var isFirst = true
            var totalSize = 0

            //最多取走1000条记录
            while (cursor.moveToNext()) {
                val id = cursor.getLong(indexId)
                val projectId = cursor.getString(indexProjectId)
                val topic = cursor.getString(indexTopic)
                val attributesBlob = cursor.getBlob(indexAttribute)
                val gzipAndEncrypt = cursor.getInt(indexGzipAndEncrypt)
                val data = cursor.getBlob(indexData)
                val timestamp = cursor.getLong(indexTimestamp)
                if (isFirst) {
                    val priorityInDb = cursor.getInt(indexPriority)
                    if (priorityInDb > priority) {
                        com.bumptech.glide.d_2.a(
                            LOG_TAG, "No records of priority[" + priority + "], first record priority=" + priorityInDb
                        )
                        return null
                    }
                    isFirst = false
                }

                // A row with a null data blob gives a null message string instead of calling
                // decryptData.
                val curMsgString: String? = if (data != null) decryptData(data) else null

                val attributesObj = SerializeUtils.deserialize(attributesBlob)
                // A deserialized Map is used as it is, a null result becomes an empty map, and any
                // other type becomes null.
                val attributes: Map<*, *>? = when (attributesObj) {
                    is Map<*, *> -> attributesObj
                    null -> HashMap<Any?, Any?>()
                    else -> null
                }
                // A PubsubEvent that fails to build is logged and left out of both lists, so ids
                // and events stay in step.
                try {
                    eventList.add(PubsubEvent(id, projectId, topic, curMsgString, attributes, gzipAndEncrypt, timestamp))
                    idList.add(id)
                } catch (ex: Exception) {
                    com.bumptech.glide.d_2.i(
                        LOG_TAG, "*** error ***", ex)
                }
                // The size limit counts characters of decrypted text, not stored bytes.
                totalSize += curMsgString!!.length
                // The loop ends after 1000 events, or once totalSize reaches 1024000. For example,
                // three messages of 400000 characters reach 1200000 after the third, and the batch
                // ends holding those three.
                if (eventList.size < 1000) {
                    if (totalSize < 1024000) {
                        continue
                    }
                    com.bumptech.glide.d_2.a(
                        LOG_TAG,
                        "reached max len: $totalSize")
                }
                break
            }

            // If the loop ran out of rows, the cursor is after the last row and the batch counts
            // as the last one. If it stopped on a limit, the cursor still sits on the last row
            // taken, and when that row's priority is within the request, isLastBatch becomes
            // false.
            if (idList.size > 0) {
                if (cursor.isAfterLast) {
                    com.bumptech.glide.d_2.a(
                        LOG_TAG,
                        "cursor isAfterLast")
                } else if (cursor.getInt(indexPriority) <= priority) {
                    isLastBatch = false
                }
                return PubsubLog(eventList, isLastBatch)
            }
            return null
        } catch (e: SQLiteBlobTooBigException) {
            com.bumptech.glide.d_2.i(
                LOG_TAG,
                "blob too big ***", e)
            clearMessageTable()
            return null
        } catch (e: Exception) {
            com.bumptech.glide.d_2.c(
                LOG_TAG,
                "", e)
            return null
        } finally {
            // The cursor is closed on every exit, including the early return inside the loop; a
            // failure while closing is ignored.
            try {
                cursor?.close()
            } catch (ignore: Exception) {
            }
        }
    }

    fun clearMessageTable() {
        // A null where clause deletes every row. The change flag is raised as for an insert, and a
        // failure is only logged.
        try {
            val helper = delegate as OfflineUploadDbHelper
            val db = helper.writableDatabase
            db.delete(TABLE_NAME, null, null)
            setTableChanged(true)
            com.bumptech.glide.d_2.a(
                LOG_TAG, "delete table $TABLE_NAME"
            )
        } catch (e: java.lang.Exception) {
            com.bumptech.glide.d_2.h(
                LOG_TAG, "delete table error: ${e.message}"
            )
        }
    }

    fun obtainState(data: DivData?, tag: DataTag): TagState {
        // The map itself is the lock. A TagState is created once for each tag id and reused, and
        // its entries are reset and refreshed on every call, falling back to DefaultEntries.EMPTY
        // when data is null.
        synchronized(delegate as LinkedHashMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val states = delegate as LinkedHashMap<String, Any?>
            val id = tag.id
            var state = states[id]
            if (state == null) {
                state = TagState()
                states[id] = state
            }
            val tagState = state as TagState
            tagState.entries = if (data != null) data.entries else DefaultEntries.EMPTY
            tagState.refresh()
            return state
        }
    }

    fun updateState(data: DivData?, tag: DataTag): TagState? {
        // Unlike obtainState this never creates a state: an unknown tag id returns null and leaves
        // the map unchanged.
        synchronized(delegate as LinkedHashMap<*, *>) {
            val state = (delegate as LinkedHashMap<*, *>)[tag.id] as TagState?
            if (state != null) {
                state.entries = if (data != null) data.entries else DefaultEntries.EMPTY
                state.refresh()
            }
            return state
        }
    }

    /**
     * Returns the value mapped by `key` if it exists and is a boolean or can be
     * coerced to a boolean. Returns false otherwise.
     *
     * @param key The name of the parameter.
     */
    fun getBooleanParam(key: String): Boolean {
        val string = getStringParam(key)
        // True for "1" and for any case of "true"; an absent key gives null, which
        // Boolean.parseBoolean treats as false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    /**
     * Returns the value mapped by `key` if it exists and is an integer or
     * can be coerced to an integer. Returns `null` otherwise.
     *
     * @param key The name of the parameter.
     */
    fun getIntegerParam(key: String): Int? {
        val value = getStringParam(key)
        // An absent or empty value gives null without logging. "12" gives 12, while "1.5" logs a
        // warning using the key without its prefix and gives null.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            Integer.parseInt(value)
        } catch (e1: NumberFormatException) {
            val friendlyName = stripGcmPrefix(
                key)
            Log.w(
                "NotificationParams",
                "Couldn't parse value of $friendlyName($value) into an int")
            null
        }
    }

    /**
     * Returns the string value for `key`, falling back to the `gcm.notification.`
     * form of a `gcm.n.` key; `null` if absent.
     *
     * @param key The name of the parameter.
     */
    fun getStringParam(key: String): String? {
        var key = key
        val messageBundle = delegate as Bundle
        // The long form is tried only when the short key is missing. For example, a missing
        // "gcm.n.title" with "gcm.notification.title" present reads the second key, and a key
        // without the prefix is never rewritten.
        if (!messageBundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val newKey = key.replace("gcm.n.", "gcm.notification.")
            if (messageBundle.containsKey(newKey)) {
                key = newKey
            }
        }
        // Bundle.getString gives null both for a missing key and for a value that is not a String.
        return messageBundle.getString(key)
    }

    /**
     * Returns the string array for `key` if the value for `key` could be coerced
     * to a `JSONArray`; otherwise returns `null`.
     *
     * @param key The name of the parameter.
     */
    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayStr = getStringParam(key)
        // An absent or empty value gives null quietly; text that does not parse as a JSON array is
        // logged and also gives null.
        if (!TextUtils.isEmpty(jsonArrayStr)) {
            try {
                return JSONArray(jsonArrayStr!!)
            } catch (e: JSONException) {
                val friendlyName = stripGcmPrefix(
                    key)
                Log.w(
                    "NotificationParams", (("Malformed JSON for key " + friendlyName + ": "
                            + jsonArrayStr) + ", falling back to default"))
                return null
            }
        }
        return null
    }

    /**
     * Returns the value for `key` if it was passed as a literal string,
     * or the string resource for `key` if the string was passed as a
     * resource key.
     *
     * @param key The name of the parameter.
     */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        // A literal value wins. Otherwise key_loc_key names a string resource in packageName, and
        // key_loc_args, when present, supplies its format arguments; for example, args ["3"]
        // become getString(resId, "3").
        val messageText = getStringParam(key)
        if (!TextUtils.isEmpty(messageText)) {
            return messageText
        }
        val messageTextLocKey = getStringParam(key + "_loc_key")
        if (TextUtils.isEmpty(messageTextLocKey)) {
            return null
        }
        val resId = resources.getIdentifier(
            messageTextLocKey, "string", packageName)
        // getIdentifier returns 0 when no such string resource exists, so the method logs and
        // gives null.
        if (resId == 0) {
            val messageTextLocKeyName = stripGcmPrefix(
                key + "_loc_key")
            Log.w(
                "NotificationParams",
                (messageTextLocKeyName + " resource not found: " + key
                        + " Default value will be used."))
            return null
        }
        val jsonArray = getJsonArray(key + "_loc_args")
        val messageTextLocArgs: Array<String>? = if (jsonArray == null) {
            null
        } else {
            // optString turns each array element into text, so numbers and other non-string
            // elements still become format arguments.
            Array(jsonArray.length()) { i ->
                jsonArray.optString(
                    i
                )
            }
        }
        return if (messageTextLocArgs == null) {
            resources.getString(resId)
        } else {
            try {
                resources.getString(resId, *messageTextLocArgs)
            } catch (e: MissingFormatArgumentException) {
                val messageTextLocArgsName = stripGcmPrefix(key)
                Log.w(
                    "NotificationParams",
                    ("Missing format argument for "
                            + messageTextLocArgsName + ": "
                            + messageTextLocArgs.contentToString()
                            + " Default value will be used."),
                    e)
                null
            }
        }
    }

    fun filterBundle(): Bundle {
        val messageBundle = delegate as Bundle
        // The copy is edited while the original's key set is walked, so removing keys never
        // changes the set being iterated. Only "from" and keys starting with "google.c.a."
        // survive.
        val copy = Bundle(messageBundle)
        for (key in messageBundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    fun recordEvent(
        eventType: Int, key: String?, context: List<*>,
        clientType: Boolean, isCriticalEvent: Boolean
    ) {
        // The event type is mapped to a level through LogLevelSwitchMap. Level 2 and level 3 each
        // choose between three channels: the service channel when clientType is true, otherwise
        // the internal channel for non-critical events and the plain channel for critical ones.
        val level = LogLevelSwitchMap.VALUES[EnumOrdinals.ordinalOf(eventType)]
        val service = delegate as MeasurementService
        val writer: LogWriter = when (level) {
            1 -> service.getLogger().error
            2 -> if (clientType)
                service.getLogger().warnService
            else if (!isCriticalEvent)
                service.getLogger().warnInternal
            else
                service.getLogger().warn
            3 -> if (clientType)
                service.getLogger().infoService
            else if (!isCriticalEvent)
                service.getLogger().infoInternal
            else
                service.getLogger().info
            4 -> service.getLogger().debug
            else -> service.getLogger().verbose
        }
        // The key goes last for one or two arguments but second for three. A context list of any
        // other size logs only the key and drops the arguments.
        when (context.size) {
            1 -> writer.logWithArg(context[0], key)
            2 -> writer.logWithTwoArgs(context[0], context[1], key)
            3 -> writer.logWithThreeArgs(context[0], key, context[1], context[2])
            else -> writer.log(key)
        }
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        // The handler becomes the delegate that onEvent reads, and level 3 is Log.DEBUG.
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * The time reported is the milliseconds elapsed since startTime, measured with the wall clock.
     */
    override fun b(code: Int, startTime: Long) {
        (delegate as AdRequestTracker).reporter.reportSuccess(code, System.currentTimeMillis() - startTime)
    }

    /**
     * Reports a failure with the same elapsed-time calculation as b, passing two nulls before the
     * message.
     */
    override fun c(code: Int, startTime: Long, message: String?) {
        (delegate as AdRequestTracker).reporter.reportFailure(code, System.currentTimeMillis() - startTime, null, null, message)
    }

    /**
     * The provider object created by the factory is cast through reflection into the
     * support-library boundary interface.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    /**
     * Passes all five arguments on unchanged to the NetworkResultHandler held in delegate.
     */
    override fun onResult(url: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        (delegate as NetworkResultHandler).handleResult(url, status, error, response, headers)
    }

    @Throws(EndOfFileException::class)
    override fun readUInt16(): Int {
        // The first byte read becomes the high byte because Kotlin evaluates the left operand
        // first: bytes 0x12 and 0x34 give 0x1234, which is 4660. If only one byte remains, that
        // byte is used up before readUInt8 throws.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun read(length: Int, buffer: ByteArray): Int {
        val source = delegate as ByteBuffer
        // Copies at most what remains: with 10 bytes left and a length of 16 it copies 10 and
        // returns 10. It returns -1 when nothing can be copied, which also happens when length is
        // 0.
        val min = Math.min(length, source.remaining())
        if (min == 0) {
            return -1
        }
        source.get(buffer, 0, min)
        return min
    }

    override fun accept(client: Any, result: Any) {
        val telemetryClient = client as TelemetryClient
        @Suppress("UNCHECKED_CAST")
        val source = result as TaskCompletionSource<Any?>
        val proxy: Z4_2 = telemetryClient.getService() as TelemetryServiceProxy
        val parcel = Parcel.obtain()
        // The parcel holds the interface token, then a presence flag (0 or 1), then the
        // TelemetryData only when it exists, so the receiving side knows whether a payload
        // follows.
        parcel.writeInterfaceToken(proxy.descriptor)
        val marker = ParcelHelper.marker
        val telemetry = delegate as TelemetryData?
        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The parcel is recycled
            // even if transact throws, and in that case the task source is never completed.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    override fun get(): Any {
        // Each call returns a new CreationContextFactory built from the Context held in the
        // InstanceHolder and two newly created clock objects.
        val context = (delegate as InstanceHolder).instance as Context
        val wallClock = com.google.android.gms.common.api.internal.a_2(7)
        val uptimeClock = com.facebook.login.t_2(7)
        return CreationContextFactory(context, wallClock, uptimeClock)
    }

    override fun getRoot(): View {
        // Works only when the delegate is the inflated root ConstraintLayout.
        return delegate as ConstraintLayout
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // Same reflection cast as createWebView, applied to the factory's statics object.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    }

    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix {
        // Only format 15 is accepted. The UPC-A contents are encoded as EAN-13 by putting a
        // leading zero in front, so "036000291452" becomes "0036000291452" before being handed to
        // the Ean13Writer.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + FormatNames.nameOf(format))
        }
        val padded = "0" + contents
        return (delegate as Ean13Writer).encode(padded, 8, hints)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val layout = delegate as TabsLayout
        // Does nothing before the layout has a host. Otherwise the item at the tab's position
        // supplies a div action, which runs with the reason "click" only when its isEnabled
        // expression evaluates to true.
        if (layout.host == null) {
            return
        }
        val position = tab.position
        val items = layout.tabItems
        if (items != null) {
            val item = items[position] as TabItem?
            val action: DivAction? = if (item == null) null else item.div.action
            if (action != null) {
                val clickHandler = ((layout.host as ComponentWrapper).target as TabsController).clickHandler
                if (action.payload != null) {
                    val level = DebugFlags.level
                }
                val bindingContext = clickHandler.bindingContext
                val divView = bindingContext.divView
                val actionHandler = divView?.getActionHandler()
                val actionBinder = clickHandler.actionBinder
                val checkedView = divView!!
                val resolver = bindingContext.expressionResolver
                if (action.isEnabled.evaluate(resolver) as Boolean) {
                    actionBinder.handleAction(checkedView, resolver, action, "click", null, actionHandler)
                }
            }
        }
    }

    override fun create(): Any {
        // Each call wraps the same InstanceHolder in a new LazyValue that uses the default
        // strategy.
        val strategy = DefaultStrategy.INSTANCE
        Checks.requireValue(strategy)
        return LazyValue(delegate as InstanceHolder, strategy)
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = delegate as CascadingPopup
        val handler = popup.hoverHandler
        // A null token removes every pending hover callback, including ones posted for other
        // menus.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        // Finds the hovered menu among the menus on screen, comparing by identity; a menu that is
        // not showing makes the method return without posting anything.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menus[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextMenu = if (index < menus.size) menus[index] as ShownMenu else null
        val task = DeferredTask(this, nextMenu, item, menu, 10, false)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The task runs 200 ms after the hover, and the menu is its token, so onItemHoverExit can
        // cancel exactly this menu's pending task.
        popup.hoverHandler.postAtTime(task, menu, uptime)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Int, Uri> {
        // Builds a ResourceLoader over the held Resources and a UnitModelLoader; the registry
        // argument is not used.
        val passThrough = UnitModelLoader.getInstance<Uri>()
        val resources = delegate as Resources
        return ResourceLoader(resources, passThrough)
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (delegate as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    @Throws(EndOfFileException::class)
    override fun readUInt8(): Short {
        val buffer = delegate as ByteBuffer
        // Throws instead of returning a sentinel when the buffer is empty; the 0xff mask turns the
        // signed byte -1 into 255, so results fall in 0 to 255.
        if (buffer.remaining() < 1) {
            throw EndOfFileException()
        }
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun onBiddingTokenCollected(token: String?) {
        (delegate as fn).e(token)
    }

    override fun onEvent(name: String, params: Bundle) {
        // Events that arrive before a handler is registered are dropped.
        val handler = delegate as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The text is the "$A$:" prefix followed by the event JSON. Its timestamp is
                // counted from core.startTime, and the write is queued on the diskWrite worker
                // instead of being done on the calling thread.
                val message = "\$A\$:" + toEventJson(params, name)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                core.workers.diskWrite.submit(LogTask(core, timestamp, message, 0))
            } catch (e1: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Without a host the selection is ignored; otherwise the pager moves to the page at the
        // same position as the tab.
        val host = (delegate as TabsLayout).host ?: return
        val position = tab.position
        ((host as ComponentWrapper).target as TabsController).pager.setCurrentItem(position)
    }

    /**
     * Nothing needs undoing when a tab loses selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun skip(count: Long): Long {
        val buffer = delegate as ByteBuffer
        // The skip is clamped to what remains: with 5 bytes left and a count of 8, it moves 5 and
        // returns 5.
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    override fun then(result: Any?): Task<Void> {
        val task: Task<Void>
        // Null settings produce an already completed task, so nothing is sent.
        if (result as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult<Void>(null)
        } else {
            // Otherwise two tasks start: first logging the app exception events, then sending
            // reports on the background executor. whenAll finishes once both have finished.
            val tasks = arrayOfNulls<Task<*>>(2)
            val handlingTask = delegate as CrashHandlingTask
            tasks[0] = CrashController.logAppExceptionEvents(handlingTask.controller)
            val controller = handlingTask.controller
            tasks[1] = controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
            task = Tasks.whenAll(*tasks)
        }
        return task
    }

    fun setTableChanged(hasChanged: Boolean) {
        // Writes the shared companion flag; because the field is volatile, the new value is
        // visible to other threads.
        synchronized(this) { tableChanged = hasChanged }
    }
}

package app.cleanup

import android.app.Application
import android.content.Context
import com.manager.topclean.datas.PhotoItem
import android.content.pm.ApplicationInfo
import com.manager.topclean.datas.FileInfo

/** The running application and the results the scans leave for the screens after them. */
object ScanStore {
    /** Set by TopApp.onCreate once its main-process check passes. */
    @JvmStatic
    lateinit var app: Application

    @JvmStatic
    fun app(): Application = app

    @JvmStatic
    fun instance(): Application = app

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun context(): Context = app

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun appContext(): Context = app

    @JvmStatic
    fun getAppContext(): Context = app

    @JvmStatic
    fun isDebug(): Boolean = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** One of the app's screens is started (the app is in front). */
    @JvmStatic
    fun current(): Boolean = CleanupState.count > 0

    /** Always true: the callers that ask hold no condition of their own. */
    @JvmStatic
    fun load(): Boolean = true

    /** No wake notification while the app is in front. */
    @JvmStatic
    fun isWakeBlocked(): Boolean = current()

    // Remote flags (RemoteConfig)
    @JvmField
    var firstFlag: Boolean = true

    @JvmField
    var secondFlag: Boolean = true

    @JvmField
    var ratio: Double = 2.0

    /** Threats the antivirus scan found: NamedItem and IconLabelInfo rows. */
    @JvmField
    val detectedItems: ArrayList<Any> = ArrayList()

    /** The media files the large-file scan found. */
    @JvmField
    val files: ArrayList<FileInfo> = ArrayList()

    /** Photos the compressor wrote. */
    @JvmField
    val scannedItems: ArrayList<PhotoItem> = ArrayList()

    /** The large-file size filter's entries: any size, then at least 20, 50, 100 or 500 MB. */
    @JvmStatic
    fun getLabels(): List<String> =
        listOf(app().getString(com.manager.topclean.R.string.size_any)) + listOf(20, 50, 100, 500).map { "≥ $it MB" }

    @JvmStatic
    fun defaultEntries(): Array<String> = arrayOf()

    /** Whether a mask screen covers a showing interstitial (SessionWorker): the first remote flag. */
    @JvmStatic
    fun isMaskEnabled(): Boolean = firstFlag
}

package app.flow

import com.manager.topclean.datas.BaseWake
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** The app's flags and counters, kept in the MMKV store that [ScatteredRuntimeHelpers.FLAG_STORE] opens. */
object UsageTracker {
    private val store: MMKV by lazy { ScatteredRuntimeHelpers.FLAG_STORE() as MMKV }

    @JvmStatic
    fun getMmkv(): MMKV = store

    @JvmStatic
    fun prefs(): MMKV = store

    /** Ask for UMP consent on the next splash. */
    var needsConsent: Boolean
        get() = store.decodeBool("needsConsent", true)
        set(value) { store.encode("needsConsent", value) }

    /** The first-start screen has not been passed yet. */
    var isFirstStart: Boolean
        get() = store.decodeBool("isFirstStart", true)
        set(value) { store.encode("isFirstStart", value) }

    var firstPermissionRequest: Boolean
        get() = store.decodeBool("firstPermissionRequest", true)
        set(value) { store.encode("firstPermissionRequest", value) }

    var advertisingId: String
        get() = store.decodeString("advertisingId", "")!!
        set(value) { store.encode("advertisingId", value) }

    var limitAdTrackingEnabled: Boolean
        get() = store.decodeBool("limitAdTrackingEnabled", false)
        set(value) { store.encode("limitAdTrackingEnabled", value) }

    /** When the junk clean last finished. */
    var lastCleanTime: Long
        get() = store.decodeLong("lastCleanTime")
        set(value) { store.encode("lastCleanTime", value) }

    var installReferrer: String
        get() = store.decodeString("installReferrer", "")!!
        set(value) { store.encode("installReferrer", value) }

    var usageData: String
        get() = store.decodeString("usageData", "")!!
        set(value) { store.encode("usageData", value) }

    var topicSubscribed: Boolean
        get() = store.decodeBool("topicSubscribed", false)
        set(value) { store.encode("topicSubscribed", value) }

    var showCount: Int
        get() = store.decodeInt("showCount")
        set(value) { store.encode("showCount", value) }

    var clickCount: Int
        get() = store.decodeInt("clickCount")
        set(value) { store.encode("clickCount", value) }

    var lastShowTime: Long
        get() = store.decodeLong("lastShowTime")
        set(value) { store.encode("lastShowTime", value) }

    var lastClickTime: Long
        get() = store.decodeLong("lastClickTime")
        set(value) { store.encode("lastClickTime", value) }

    /** When a wake notification of this kind was last sent. */
    @JvmStatic
    fun getWakeCount(wake: BaseWake): Long = store.decodeLong(wake.name + "_time")

    @JvmStatic
    fun incrementWakeCount(wake: BaseWake) {
        store.encode(wake.name + "_time", System.currentTimeMillis())
        store.encode(wake.name + "_count", store.decodeInt(wake.name + "_count") + 1)
    }

    /** Stored values that callers reach by index (the revenue tracker's day, daily sum and unreported sum). */
    var revenueDay: Long
        get() = store.decodeLong("revenueDay")
        set(value) { store.encode("revenueDay", value) }

    var revenueSum: Double
        get() = store.decodeDouble("revenueSum")
        set(value) { store.encode("revenueSum", value) }

    var revenueDelta: Double
        get() = store.decodeDouble("revenueDelta")
        set(value) { store.encode("revenueDelta", value) }

    var speakerIntroShown: Boolean
        get() = store.decodeBool("speakerIntroShown", false)
        set(value) { store.encode("speakerIntroShown", value) }

    var silent: Boolean
        get() = store.decodeBool("silent", false)
        set(value) { store.encode("silent", value) }

    @JvmField
    val wakeKeys: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(23).also {
        it[10] = ::revenueDay
        it[11] = ::revenueSum
        it[12] = ::revenueDelta
        it[15] = ::silent
    }
}

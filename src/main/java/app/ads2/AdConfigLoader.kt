/*
 * Holds the ad setup for four formats in one singleton. loadConfig parses a JSON string, or a
 * bundled fallback when the string is blank. It reads a timeout and a refresh value, then hands
 * each format's PageHolder its own list of slot entries through parseSlots. The preload and show
 * entry points act only on the interstitial and native holders, so loadConfig must run first for
 * them to have pages. show also logs the scene key as an event whenever the default predicate
 * allows it.
 */
package app.ads2

import org.json.JSONObject
import app.div.parsing.StringDecoder
import app.clean.BaseActivity
import app.cleanup.CleanupConfig
import app.flow.AppUtils
import app.config.EventLogger
import referrer.ReferrerConfig

object AdConfigLoader {
    val bannerSlots: PageHolder = PageHolder(AdFormat.BANNER)
    @JvmField
    val interstitialSlots: PageHolder = PageHolder(AdFormat.INTERSTITIAL)
    @JvmField
    val nativeSlots: PageHolder = PageHolder(AdFormat.NATIVE)
    val rewardedSlots: PageHolder = PageHolder(AdFormat.REWARDED)
    @JvmField
    var timeoutSec: Int = 0
    var refreshSec: Int = 0

    /**
     * Reads the array under key s. A missing array gives an empty list, and so does any exception
     * partway through, such as a non-object element. One bad entry therefore discards every entry
     * parsed for that format, not just itself.
     */
    fun parseSlots(s: String, obj: JSONObject): List<SlotConfig> {
        return try {
            val jsonArray = obj.optJSONArray(s) ?: return ArrayList()
            val list = ArrayList<SlotConfig>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                val typeName = jsonObject.optString(StringDecoder.c(byteArrayOf(112, (-110).toByte(), 80, -10, -7, 35, -7, 52), byteArrayOf((-105).toByte(), -29, 53, (-105).toByte(), (-104).toByte(), 67, (-104).toByte(), (-41).toByte())))
                val adUnit = jsonObject.optString(StringDecoder.c(byteArrayOf(17, -54, (-89).toByte(), (-123).toByte(), -3, 48, (-76).toByte(), (-99).toByte()), byteArrayOf(117, (-91).toByte(), -61, -50, (-115).toByte(), 83, (-39).toByte(), (-8).toByte())))
                // An exact match with either of two decoded names gives format 0 or 1. Any other
                // value, including a missing field (optString then returns an empty string),
                // becomes 2.
                val format = if (StringDecoder.c(byteArrayOf(25, (-75).toByte(), (-85).toByte(), 127, 74, (-41).toByte(), (-29).toByte(), 45), byteArrayOf(108, -46, (-42).toByte(), 36, 45, (-71).toByte(), (-127).toByte(), 84)) == typeName) 0 else if (StringDecoder.c(byteArrayOf(125, 53, 66, (-95).toByte(), -64, (-81).toByte(), (-27).toByte(), 80), byteArrayOf(14, 82, 35, -52, (-84).toByte(), -57, (-108).toByte(), 57)) == typeName) {
                    1
                } else {
                    2
                }
                val label = jsonObject.optString(StringDecoder.c(byteArrayOf(-58, (-86).toByte(), 60, (-42).toByte(), 107, 39, (-55).toByte(), (-77).toByte()), byteArrayOf((-87).toByte(), -49, 80, (-70).toByte(), 30, 66, (-90).toByte(), (-60).toByte())))
                // optInt returns 0 when width or height is missing or not numeric.
                val width = jsonObject.optInt(StringDecoder.c(byteArrayOf((-27).toByte(), 78, 123, -17, (-112).toByte(), 39, -2, 47), byteArrayOf((-116).toByte(), 42, 13, (-120).toByte(), -11, 72, (-113).toByte(), 91)))
                val height = jsonObject.optInt(StringDecoder.c(byteArrayOf(24, -57, (-34).toByte(), 8, -54, (-82).toByte(), -14, (-21).toByte()), byteArrayOf(98, (-76).toByte(), -72, 103, (-67).toByte(), -61, (-110).toByte(), (-122).toByte())))
                list.add(SlotConfig(adUnit, format, label, width, height))
            }
            list
        } catch (e: Throwable) {
            ArrayList()
        }
    }

    @JvmStatic
    fun loadConfig(s: String) {
        AppUtils.logErrorDefault(StringDecoder.c(byteArrayOf(98, 0, (-80).toByte(), 12, -10, 36, (-56).toByte(), 123), byteArrayOf(2, 111, (-92).toByte(), 79, (-114).toByte(), 101, (-86).toByte(), 47)) + s)
        // A blank config falls back to one of the bundled defaults.
        val jsonString = if (s.isBlank())
            // The referrer value picks one of the two CleanupConfig strings. If the chosen string
            // is also blank, the next line parses an empty object, so every field takes its
            // default.
            if (ReferrerConfig.instance.referrer.value == StringDecoder.c(byteArrayOf(24, (-94).toByte(), 97, 29, (-95).toByte(), -60, 9, 9), byteArrayOf(104, -51, 15, 116, -48, (-87).toByte(), 111, 103))) CleanupConfig.keyName else CleanupConfig.tagName
        else s
        val obj = if (jsonString.isBlank()) JSONObject() else JSONObject(jsonString)
        // Missing keys set timeoutSec and refreshSec to 0, overwriting any earlier value.
        timeoutSec = obj.optInt(StringDecoder.c(byteArrayOf(93, 36, 62, (-44).toByte(), 38, (-90).toByte(), 51, 10), byteArrayOf(47, 67, 95, (-70).toByte(), 84, (-81).toByte(), 71, 126)))
        refreshSec = obj.optInt(StringDecoder.c(byteArrayOf((-95).toByte(), 88, (-103).toByte(), -19, -30, (-118).toByte(), -15, (-30).toByte()), byteArrayOf(-49, 41, -16, (-103).toByte(), (-110).toByte(), -25, (-106).toByte(), (-111).toByte())))
        // Each holder's pages are replaced whole, so calling loadConfig again drops the slots
        // loaded before.
        bannerSlots.pages = parseSlots(AdFormat.BANNER.key, obj)
        interstitialSlots.pages = parseSlots(AdFormat.INTERSTITIAL.key, obj)
        nativeSlots.pages = parseSlots(AdFormat.NATIVE.key, obj)
        rewardedSlots.pages = parseSlots(AdFormat.REWARDED.key, obj)
    }

    /**
     * Logs json as the only parameter of one event, and only when enabled() returns true at call
     * time. Otherwise it does nothing.
     */
    fun storeIfEnabled(json: String, enabled: ValueProvider) {
        if (enabled()) {
            val eventName = StringDecoder.c(byteArrayOf(-28, 100, (-31).toByte(), 1, -6, -10, 104, 3), byteArrayOf((-109).toByte(), 53, (-71).toByte(), 77, (-113).toByte(), (-101).toByte(), 4, 113))
            val paramKey = StringDecoder.c(byteArrayOf(84, 86, 97, 94, (-69).toByte(), -19, 34, 87), byteArrayOf(-42, 11, (-112).toByte(), -4, 116, 94, (-35).toByte(), (-69).toByte()))
            EventLogger.logEvent(eventName, mapOf(Pair(paramKey, json)))
        }
    }

    @JvmStatic
    fun storeDefault(json: String) {
        storeIfEnabled(json, Predicates.v)
    }

    @JvmField
    var mode: Int = 0

    /**
     * These aliases refer to the same holder objects as the slot fields above, so a change made
     * through either name is seen through both.
     */
    @JvmField
    val primaryLoader: PageHolder = bannerSlots

    @JvmField
    val secondaryLoader: PageHolder = interstitialSlots

    @JvmField
    val nativeLoader: PageHolder = nativeSlots

    @JvmField
    val instance: AdConfigLoader = this

    /**
     * Both load and preload(key) ignore their key and end in the no-argument preload. That warms
     * only the interstitial and native holders; banner and rewarded are not preloaded here.
     */
    fun load(key: String) {
        preload(key)
    }

    fun preload(key: String) {
        preload()
    }

    fun preload() {
        interstitialSlots.preload()
        nativeSlots.preload()
    }

    /** Reports [scene] and shows an interstitial before [onFinished]. */
    fun show(activity: BaseActivity, scene: AdScene, onFinished: () -> Unit, name: String) {
        // The scene key is logged before the interstitial holder is asked to show. The holder gets
        // a predicate that always returns true, along with onFinished and name.
        storeDefault(scene.key)
        interstitialSlots.show(activity, { true }, onFinished, name)
    }
}

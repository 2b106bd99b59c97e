/*
 * Every scene key is built by StringDecoder once, when the enum class first initialises, on the
 * first use of any AdScene. Declaration order fixes each constant's ordinal, so inserting a
 * constant shifts the ordinals of all the constants after it.
 */
package app.ads2

import app.div.parsing.StringDecoder

/** The placement keys that screens report and show their ads under. */
enum class AdScene(val key: String) {
    STARTUP(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    DEFAULT_SLOT(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SCAN_RESULT(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    PHOTO_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    BATTERY_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    SPEAKER_CLEAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    ANTIVIRUS_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    LARGE_FILE_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
}

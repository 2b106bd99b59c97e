/*
 * Collects static helpers for Android text and layout measurement, tooltip placement and lookup in
 * div view trees, network-type and ad-parameter checks, SVG path and bit-stream parsing, and a
 * message upload pipeline. In the upload path, pendingMessages is grouped by topic and then by
 * channel. Groups are optionally packed into gzipped, encrypted payloads, POSTed to the Pub/Sub
 * publish endpoint by publishMessages, and the stored rows are then deleted or kept according to
 * the returned PublishResult. The only shared mutable state in the companion is the two volatile
 * holders; everything else goes through singletons such as SdkInstances, DatabaseManager,
 * TokenManager and EncryptionConfigHolder. Every companion function is @JvmStatic, so Java callers
 * reach it as a static method.
 */
package app.util

import queue.ViewUtils
import divview.DivView
import vectorpath.PathSegment
import divmodel.ArrayExpression
import divmodel.BooleanExpression
import divmodel.ColorExpression
import divmodel.DoubleExpression
import divmodel.Expression
import divmodel.IntegerExpression
import divmodel.JsonExpression
import divmodel.StringExpression
import divmodel.Tooltip
import divmodel.TooltipPosition
import divmodel.UrlExpression
import network.RequestBuilder
import flags.FlagSource
import flags.SecondaryFlagSource
import androidx.media3.common.util.ParsableBitArray as BitReader
import app.storage.OfflineUploadDbHelper
import bridge.WebViewBridge
import crypto.CipherUtils
import crypto.Encoder
import crypto.EncryptionConfig
import crypto.EncryptionConfigHolder
import divtooltip.TooltipEntry
import message.PubsubMessage
import dimension.DimensionConverter
import sdk.DatabaseManager
import sdk.SdkInstances
import sdk.SdkUtils
import auth.TokenManager
import publish.PublishResult
import constants.Constants
import com.google.common.math.IntMath as SafeMath
import webbridge.FlagWebViewBridge
import webbridge.SecondaryWebViewBridge
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.appevents.g
import com.zeus.gmc.sdk.mobileads.msa.adjump.common.MLog
import com.zeus.gmc.sdk.mobileads.msa.adjump.common.analytics.NetState
import layoutparams.ExtendedLayoutParams
import ads.AdLoadError
import divdata.DataTag
import androidx.media3.common.util.Assertions as Logger
import evaluation.ExpressionResolver
import tracking.NetworkChecker
import tracking.Tracker
import android.content.Context
import com.manager.topclean.R
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Abstract base whose single instance method chooses a bridge by the runtime subtype of this;
 * everything else lives in the companion and needs no instance.
 */
abstract class CommonUtils {

    /**
     * Creates the web view bridge that matches this flag source.
     */
    fun createDelegate(): WebViewBridge {
        // SecondaryFlagSource is tested before FlagSource, so an object that matches both gets the
        // secondary bridge. Any other subtype throws NoWhenBranchMatchedException instead of
        // returning a default.
        return when (this) {
            is SecondaryFlagSource -> SecondaryWebViewBridge(this.source)
            is FlagSource -> FlagWebViewBridge(this.source)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object{
        /**
         * Returned by dpToPx when the context has no Resources.
         */
        const val ZERO = 0

        @JvmField
        @Volatile
        var sTrackerHolder: Tracker? = null

        /**
         * Same visibility rules as sTrackerHolder: a static field for Java, volatile across
         * threads.
         */
        @JvmField
        @Volatile
        var sNetworkHolder: NetworkChecker? = null

        /**
         * Returns the height taken by the first [lineCount] lines of the text,
         * or the whole layout height when [lineCount] is out of range.
         */
        @JvmStatic
        fun TextView.heightOfLines(lineCount: Int): Int {
            // A TextView has no layout until it has been measured, so callers that run before
            // layout get 0 rather than a crash.
            return if (layout != null) {
                // Zero, negative and too-large counts all fall back to the full layout height
                // instead of throwing from getLineTop.
                if (lineCount <= 0) {
                    layout.height
                } else if (lineCount > layout.lineCount) {
                    layout.height
                } else {
                    layout.getLineTop(lineCount) - layout.getLineTop(0)
                }
            } else {
                0
            }
        }

        /**
         * Returns the name of the current network type. Must not be called on the main thread.
         */
        @JvmStatic
        fun getNetworkState(context: Context?): String {
            @Suppress("UNUSED_VARIABLE")
            val initFlag = Constants.INIT_FLAG
            // This check sits outside the try block, so calling on the main thread always throws
            // to the caller rather than being swallowed and reported as NONE.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw RuntimeException("Should not run on main thread!")
            }
            // Stays NONE when the context or ConnectivityManager is missing, when nothing is
            // connected, when a subtype is not listed, or when any exception is caught below.
            var state = NetState.NONE
            try {
                if (context != null) {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                    if (connectivityManager != null) {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // Type 1 is reported as WIFI. Every other connected type is classified
                            // by its subtype number into the generation buckets below.
                            state = if (activeNetworkInfo.type == 1) {
                                NetState.WIFI
                            } else {
                                // For example, subtype 13 maps to MN4G and 20 to MN5G. A subtype
                                // missing from every list, such as 0, leaves the result NONE even
                                // though a connection exists.
                                when (activeNetworkInfo.subtype) {
                                    1, 2, 4, 7, 11, 16 -> NetState.MN2G
                                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetState.MN3G
                                    13, 18, 19 -> NetState.MN4G
                                    20 -> NetState.MN5G
                                    else -> NetState.NONE
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only passed to MLog.d; the method still returns the name of
                // whatever state was reached before the failure.
                MLog.d("NetworkUtils", "getNetState", e)
            }
            // Returns the enum constant's name, such as "WIFI" or "MN3G", not the enum itself.
            return state.name
        }

        /**
         * Checks the ad unit and placement ids, returning an error when one of them is missing.
         */
        @JvmStatic
        fun checkAdUnitParams(adUnitId: String?, placementId: String?): AdLoadError? {
            // TextUtils.isEmpty treats both null and "" as missing. The ad unit is checked before
            // the placement, so when both are absent only the ad-unit error is returned.
            if (TextUtils.isEmpty(adUnitId)) {
                // Both missing-id cases use error code 101, so callers can only tell them apart by
                // the message text.
                val error = SdkUtils.createAdapterError(101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.")
                Log.e("b", error.toString())
                return error
            }
            if (TextUtils.isEmpty(placementId)) {
                val error = SdkUtils.createAdapterError(101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.")
                Log.e("b", error.toString())
                return error
            }
            // Null means both ids passed; a non-null AdLoadError is both logged and returned.
            return null
        }

        /**
         * Checks the ad unit, placement ids and the bidding signal, returning an error when one of them is missing.
         */
        @JvmStatic
        fun checkBiddingParams(adUnitId: String?, placementId: String?, biddingSignal: String?): AdLoadError? {
            // Id errors (code 101) take priority: the bidding signal is examined only after both
            // ids pass.
            val error = checkAdUnitParams(adUnitId, placementId)
            if (error != null) {
                return error
            }
            // A missing signal yields code 103 and is logged as a warning rather than an error.
            if (TextUtils.isEmpty(biddingSignal)) {
                val signalError = SdkUtils.createAdapterError(103, "Missing or invalid Mintegral bidding signal in this ad request.")
                Log.w("b", signalError.toString())
                return signalError
            }
            return null
        }

        /**
         * Evaluates expression.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Expression.evaluateExpression(expressionResolver: ExpressionResolver): Any? {
            // The when has no else branch, so the compiler requires it to cover every Expression
            // subtype. Adding a new subtype breaks the build until a branch is added here. Every
            // branch except JsonExpression evaluates against the resolver; JsonExpression returns
            // its stored json unchanged.
            return when (this) {
                is StringExpression -> this.value.expression.evaluate(expressionResolver)
                is IntegerExpression -> this.value.expression.evaluate(expressionResolver)
                is DoubleExpression -> this.value.expression.evaluate(expressionResolver)
                is ColorExpression -> this.value.expression.evaluate(expressionResolver)
                is BooleanExpression -> this.value.expression.evaluate(expressionResolver)
                is UrlExpression -> this.value.expression.evaluate(expressionResolver)
                is ArrayExpression -> this.value.expression.evaluate(expressionResolver)
                is JsonExpression -> this.value.json
            }
        }

        /**
         * Calculate the position of a tooltip on the screen.
         * @param divTooltip tooltip element in div json
         * @param anchor view the tooltip is anchored to
         * @param tooltipView tooltip view
         */
        @JvmStatic
        fun calculateTooltipPosition(
            tooltipView: View,
            anchor: View,
            divTooltip: Tooltip,
            resolver: ExpressionResolver
        ): Point {
            // getLocationInWindow fills a two-element array with x then y, so the result is in
            // window coordinates rather than screen or parent coordinates.
            val anchorCoordinates = IntArray(2)
            anchor.getLocationInWindow(anchorCoordinates)
            val tooltipPoint = Point(anchorCoordinates[0], anchorCoordinates[1])

            // The position is evaluated once and reused for both axes, so the x and y choices
            // always come from the same value.
            val expressionPositionMode = divTooltip.position.evaluate(resolver)
            // The x shift depends only on the horizontal part of the position: centred over the
            // anchor, starting at its right edge, or ending at its left edge.
            tooltipPoint.x += when (expressionPositionMode) {
                TooltipPosition.TOP,
                TooltipPosition.BOTTOM,
                TooltipPosition.CENTER -> {

                    // Centres the tooltip horizontally. For example, with an anchor at x 100,
                    // anchor width 80 and tooltip width 60, x becomes 100 + 40 - 30 = 110.
                    anchor.width / 2 - tooltipView.width / 2
                }

                TooltipPosition.RIGHT,
                TooltipPosition.BOTTOM_RIGHT,
                TooltipPosition.TOP_RIGHT -> {

                    // The tooltip's left edge sits on the anchor's right edge.
                    anchor.width
                }

                TooltipPosition.BOTTOM_LEFT,
                TooltipPosition.LEFT,
                TooltipPosition.TOP_LEFT -> {

                    -tooltipView.width
                }
            }

            // The y shift is chosen independently from the vertical part of the same position. TOP
            // gives a tooltip 30 high over an anchor at y 200 a final y of 170, so it ends exactly
            // at the anchor's top.
            tooltipPoint.y += when (expressionPositionMode) {
                TooltipPosition.LEFT,
                TooltipPosition.CENTER,
                TooltipPosition.RIGHT -> {

                    // Vertical centring uses integer halves, so odd heights round toward zero and
                    // can leave the tooltip one pixel off-centre.
                    anchor.height / 2 - tooltipView.height / 2
                }

                TooltipPosition.TOP_LEFT,
                TooltipPosition.TOP,
                TooltipPosition.TOP_RIGHT -> {

                    -tooltipView.height
                }

                TooltipPosition.BOTTOM_LEFT,
                TooltipPosition.BOTTOM,
                TooltipPosition.BOTTOM_RIGHT -> {

                    // The tooltip's top edge sits on the anchor's bottom edge.
                    anchor.height
                }
            }

            // The anchor's display metrics are used, so dimension units in the offset are
            // converted with the density of the screen the anchor is on.
            val metrics = anchor.resources.displayMetrics
            val offset = divTooltip.offset
            // Each axis is optional: a missing offset or a missing component adds 0 instead of
            // failing.
            val offsetX = offset?.x?.let { offsetXValue ->
                DimensionConverter.toPx(offsetXValue, metrics, resolver)
            } ?: 0
            tooltipPoint.x += offsetX
            val offsetY = offset?.y?.let { offsetYValue ->
                DimensionConverter.toPx(offsetYValue, metrics, resolver)
            } ?: 0
            tooltipPoint.y += offsetY

            // The returned point is the tooltip's top-left corner in window coordinates, offsets
            // included.
            return tooltipPoint
        }

        /**
         * Finds tooltip in [div].
         *
         * @param div div element from which there is a tooltip.
         * @param id tooltip id.
         *
         * @return [TooltipEntry] with the tooltip and the view on which it is defined, or null.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun findDivByTag(div: View, id: String): TooltipEntry? {
            // The safe cast gives null when the tag is absent or not a List, so such a view is
            // treated as having no tooltips and the search moves on to its children.
            val tooltips = div.getTag(R.id.div_tooltips_tag) as? List<Tooltip>
            // The first tooltip with the id wins; duplicate ids later in the same list are never
            // returned.
            val tooltip = tooltips?.find { tooltip ->
                tooltip.id == id
            }

            // Pre-order depth-first search: a view's own tooltips are checked before any of its
            // descendants, and children are visited in index order.
            if (tooltip != null) {
                return TooltipEntry(tooltip, div)
            }

            if (div is ViewGroup) {
                for (i in 0 until div.childCount) {
                    // getChildAt returns null only for an out-of-range index. This is turned into
                    // an exception rather than skipping the child.
                    val childView = div.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    // Recursion depth equals the depth of the view tree below div.
                    val pair = findDivByTag(childView, id)
                    if (pair != null) {
                        return pair
                    }
                }
            }

            return null
        }
        /**
         *  Creates a proxy of [clazz] whose calls go to [handler], or null when there is no handler.
         */
        @JvmStatic
        fun <T> createProxy(clazz: Class<T>, handler: InvocationHandler?): T? {
            // A missing handler gives null rather than a proxy whose calls would have nowhere to
            // go.
            if (handler == null) {
                return null
            }

            // Proxy.newProxyInstance accepts only interfaces, so a class type for clazz throws
            // IllegalArgumentException. The proxy is defined in CommonUtils' class loader, which
            // must be able to see clazz.
            return clazz.cast(
                Proxy.newProxyInstance(
                    CommonUtils::class.java.classLoader,
                    arrayOf<Class<*>>(clazz),
                    /* h = */ handler
                )
            )
        }

        /**
         * Converts dp units to pixels.
         *
         * @param dp The density-independent pixels to convert.
         * @return The equivalent integer pixels after conversion.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int{
            // A context without Resources yields ZERO instead of throwing.
            val resources = context.resources ?: return ZERO

            // 0.5 is added to the dp value before it is scaled, and toInt truncates. At density 2,
            // dp 10 becomes 10.5 × 2 = 21.0, giving 21 pixels.
            return TypedValue.applyDimension(
                /* unit = */ TypedValue.COMPLEX_UNIT_DIP,
                /* value = */ dp + 0.5f,
                /* metrics = */ resources.displayMetrics
            ).toInt()
        }
        /**
         * Copies size, margins and extended offsets from source into destination in place; a null
         * source leaves destination untouched.
         */
        @JvmStatic
        fun copyLayoutParams(
            destination: ViewGroup.LayoutParams,
            source: ViewGroup.LayoutParams?
        ) {
            if (source == null) {
                return
            }

            // Width and height are copied for every LayoutParams type, including special values
            // such as MATCH_PARENT.
            destination.width = source.width
            destination.height = source.height

            // Margins are copied only when both sides are MarginLayoutParams; otherwise
            // destination keeps its own margins.
            if (destination is ViewGroup.MarginLayoutParams && source is ViewGroup.MarginLayoutParams) {
                destination.leftMargin = source.leftMargin
                destination.topMargin = source.topMargin
                destination.rightMargin = source.rightMargin
                destination.bottomMargin = source.bottomMargin

                // Start and end margins are copied only when the source actually uses relative
                // margins, so absolute-only sources do not overwrite destination's start and end
                // values.
                if (source.isMarginRelative) {
                    destination.marginStart = source.marginStart
                    destination.marginEnd = source.marginEnd
                }
            }

            // Offsets exist only on ExtendedLayoutParams and are copied only when both sides have
            // that type.
            if (destination is ExtendedLayoutParams && source is ExtendedLayoutParams) {
                destination.horizontalOffset = source.horizontalOffset
                destination.verticalOffset = source.verticalOffset
            }
        }

        /**
         * Returns a new array containing the first <i>newLength</i> elements of the source array.
         * Extra elements are set to 0f.
         *
         * @param newLength Length of the array to be returned
         * @param source    Array source
         * @return New array with elements copied from the source array
         */
        @JvmStatic
        fun copyFloatArray(newLength: Int, source: FloatArray): FloatArray {
            // A negative length would fail in FloatArray; it is rejected first with
            // IllegalArgumentException.
            if (newLength < 0) throw IllegalArgumentException()
            if (source.size < 0) throw ArrayIndexOutOfBoundsException()
            // The copy is cut to the shorter length. newLength 5 with 3 source values gives [a, b,
            // c, 0, 0]; newLength 2 gives [a, b].
            val copyLength = Math.min(newLength, source.size)
            // A new FloatArray starts filled with 0f, which supplies the padding without an
            // explicit fill.
            val result = FloatArray(newLength)
            System.arraycopy(source, 0, result, 0, copyLength)
            return result
        }
        /**
         * parse svg path data
         * @param s path data in svg style
         * @return Parsed form of the provided <code>s</code>
         * @throws RuntimeException Thrown if an invalid path data is found.
         */
        @JvmStatic
        fun parseSvgPath(s: String): Array<PathSegment> {
            // The string is split at each command letter, and each piece becomes one PathSegment
            // of its letter and its numbers. For "M10,20L30-5z" the result is M [10, 20], L [30,
            // -5] and z with no values.
            val list: MutableList<PathSegment> = ArrayList()
            var lastPos = 0
            // Scanning starts at 1 because index 0 is taken to be the first command letter.
            var currentPos = 1
            while (currentPos < s.length) {
                while (currentPos < s.length) {
                    val c = s[currentPos]
                    // Letters end the current segment, except e and E, which are kept as exponent
                    // markers inside numbers such as 1e-3.
                    if (c in 'a'..'z' || c in 'A'..'Z') {
                        if (c != 'e' && c != 'E') {
                            break
                        }
                    }
                    currentPos++
                }
                // Characters at or below space are trimmed, so whitespace around a command does
                // not produce an empty or shifted segment.
                val d = s.substring(lastPos, currentPos).trim { it <= ' ' }
                if (d.isNotEmpty()) {
                    val values: FloatArray
                    // A close-path command carries no numbers, so z or Z gets an empty array and
                    // its text is not parsed.
                    values = if (d[0] == 'z' || d[0] == 'Z') {
                        FloatArray(0)
                    } else {
                        try {
                            // d.length is an upper bound on how many numbers a segment can hold,
                            // since each number takes at least one character. The array is trimmed
                            // to off later.
                            val fa = FloatArray(d.length)
                            // Starts at 1 to skip the command letter at d[0].
                            var i = 1
                            var off = 0
                            while (i < d.length) {
                                var eOff = -1
                                var seenDot = false
                                var breakNow = false
                                // needSep marks a separator that is also the first character of
                                // the next number ('-' or a second '.'). In that case the next
                                // scan starts on it instead of after it.
                                var needSep = false
                                var pos = i
                                while (pos < d.length) {
                                    when (d[pos]) {
                                        'E', 'e' -> {
                                            // Remembers where the exponent marker is, so that a
                                            // minus right after it stays part of the number.
                                            eOff = pos
                                        }
                                        ' ' -> {
                                            breakNow = true
                                            needSep = false
                                        }
                                        ',' -> {
                                            // A comma ends the number and is skipped. needSep
                                            // keeps its default false.
                                            breakNow = true
                                        }
                                        '-' -> {
                                            // a minus right after an exponent belongs to the same number
                                            if (pos != i && eOff != pos - 1) {
                                                // "30-5" splits into 30 and -5 because this '-' is
                                                // not first and does not follow an exponent. In
                                                // "1e-3" the '-' follows 'e' and is kept.
                                                breakNow = true
                                                needSep = true
                                            }
                                        }
                                        '.' -> {
                                            // A second dot starts a new number, so "0.5.5" parses
                                            // as 0.5 and .5.
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                breakNow = true
                                                needSep = true
                                            }
                                        }
                                        else -> {
                                            // update nothing
                                        }
                                    }
                                    if (breakNow) {
                                        break
                                    }
                                    pos++
                                }
                                // Empty pieces, such as those from doubled separators ",,", are
                                // skipped instead of being parsed.
                                if (i < pos) {
                                    // toFloat throws NumberFormatException on malformed text such
                                    // as "1e"; that is wrapped below with the failing segment in
                                    // the message.
                                    fa[off++] = d.substring(i, pos).toFloat()
                                }
                                // After a comma or space the scan resumes one past it. After a '-'
                                // or '.' separator it resumes on that character, so it becomes
                                // part of the next number.
                                i = if (needSep) {
                                    pos
                                } else {
                                    pos + 1
                                }
                            }
                            // Trims the oversized buffer to the off numbers actually parsed.
                            copyFloatArray(off, fa)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$d\"", e)
                        }
                    }
                    list.add(PathSegment(d[0], values))
                }
                // The command letter at currentPos becomes the start of the next segment, and the
                // scan continues one character after it.
                lastPos = currentPos++
            }
            // A letter as the last character is never taken as a segment by the loop. It is added
            // here as a segment with no values, as with the trailing z in the example above.
            if (currentPos - lastPos == 1 && lastPos < s.length) {
                list.add(PathSegment(s[lastPos], FloatArray(0)))
            }
            return list.toTypedArray()
        }
        /**
         * Returns the deep copy of a PathSegment array.   Note that this is different from Object.clone()
         * which only provides a shallow copy.
         *
         * @param source an existing parsed path data
         * @return a deep copy of the provided object.
         */
        @JvmStatic
        fun copyPathSegments(source: Array<PathSegment?>): Array<PathSegment?> {
            // The result has the same length, and each element is rebuilt with PathSegment's copy
            // constructor, so the new array does not share its slots with source.
            val copy = arrayOfNulls<PathSegment>(source.size)
            for (i in copy.indices) {
                copy[i] = PathSegment(source[i])
            }
            return copy
        }

        /**
         * Returns the index of the first occurrence of [pattern] in [data], or -1 (Knuth-Morris-Pratt search).
         */
        @JvmStatic
        fun indexOf(data: ByteArray, pattern: ByteArray): Int {
            // failure[i] is the length of the longest proper prefix of pattern[0..i] that is also
            // a suffix of it. For "abab" it is [0, 0, 1, 2].
            val failure = IntArray(pattern.size)
            var j = 0
            for (i in 1 until pattern.size) {
                // On a mismatch, falls back to the next shorter border instead of restarting at 0.
                // This keeps the table build linear in the pattern length.
                while (j > 0 && pattern[j] != pattern[i]) {
                    j = failure[j - 1]
                }
                if (pattern[j] == pattern[i]) {
                    j++
                }
                failure[i] = j
            }
            // matched counts how many pattern bytes currently line up with the data ending at i.
            // On a mismatch it falls back through failure, so no data byte is read twice.
            var matched = 0
            for (i in data.indices) {
                while (matched > 0 && pattern[matched] != data[i]) {
                    matched = failure[matched - 1]
                }
                // pattern[0] is read for any non-empty data, so pattern must be non-empty whenever
                // data is non-empty.
                if (pattern[matched] == data[i]) {
                    matched++
                }
                if (matched == pattern.size) {
                    // i is the index of the last matched byte, so the start is i - size + 1.
                    // Finding "ab" in "xxab" ends at i = 3 and returns 2.
                    return i - pattern.size + 1
                }
            }
            return -1
        }

        @JvmStatic
        fun DivView.reportRenderException(e: RuntimeException){
            // Reports the exception through the error reporter for this view's divData and
            // dataTag. The reporter is obtained from the database manager of the view's component.
            val databaseManager = this.viewComponent.databaseManager()
            val dataTag: DataTag = this.dataTag
            databaseManager.getErrorReporter(this.divData, dataTag).report(e)
        }

        /**
         * Reads a value stored in up to three escaped parts of the given bit sizes.
         * Each following part is read only when the previous one holds its maximum value.
         * @return the decoded value, or -1 when there are not enough bits left
         */
        @JvmStatic
        fun readVariableLengthValue(brLocal: BitReader, lengthBits1: Int, lengthBits2: Int, lengthBits3: Int): Int {
            // Logger is Media3's Assertions. checkArgument throws IllegalArgumentException when
            // any width exceeds 31, because a 32-bit shift could not form the maxima below.
            Logger.checkArgument(
                Math.max(Math.max(lengthBits1, lengthBits2), lengthBits3) <= 31
            )
            // An all-ones value in a part is the escape that means another part follows. With
            // widths 2 and 3, the escapes are 3 and 7.
            val lengthBits1Max = (1 shl lengthBits1) - 1
            val lengthBits1Max2 = (1 shl lengthBits2) - 1
            // IntMath.checkedAdd throws ArithmeticException if the sum overflows an Int.
            val length1Size = SafeMath.checkedAdd(SafeMath.checkedAdd(lengthBits1Max, lengthBits1Max2), 1 shl lengthBits3)
            // Each part is checked against bitsLeft before it is read, so a short stream returns
            // -1 instead of throwing. Bits already consumed stay consumed.
            if (brLocal.bitsLeft() < lengthBits1) return -1 // not enough bits
            var value = brLocal.readBits(lengthBits1)
            if (value == lengthBits1Max) {
                if (brLocal.bitsLeft() < lengthBits2) return -1 // not enough bits
                val add2 = brLocal.readBits(lengthBits2)
                // Parts are added, not concatenated. With widths 2, 3 and 4, reading 3, then 7,
                // then 5 returns 3 + 7 + 5 = 15. A first read of 2 returns 2 with nothing more
                // read.
                value += add2
                if (add2 == lengthBits1Max2) {
                    if (brLocal.bitsLeft() < lengthBits3) return -1 // not enough bits
                    val add3 = brLocal.readBits(lengthBits3)
                    value += add3
                }
            }
            return value
        }

        /**
         * Skips a header of 11 bits and two flags, followed by 5 and 6 optional bits.
         *
         * @param reader the read of the block
         */
        @JvmStatic
        fun skipHeaderFlags(reader: BitReader) {
            // Eleven fixed bits (3 then 8) are skipped before the two flags, so the flags must be
            // read at exactly this offset.
            reader.skipBits(3)
            reader.skipBits(8)
            val invAlpha = reader.readBit()
            val pfD = reader.readBit()
            // Each flag decides whether its field is present. Both flags are read before either
            // field is skipped, which matches a layout where the two flags come first and the
            // fields follow.
            if (invAlpha) {
                reader.skipBits(5)
            }
            if (pfD) {
                reader.skipBits(6)
            }
        }
        /**
         * Skips prediction data whose layout depends on a 2-bit mode.
         *
         * @param reader the read of the block
         */
        @JvmStatic
        fun skipPredictionData(reader: BitReader) {
            // Mode 0 has a fixed 6-bit body and returns at once. Modes 1 and 2 first read a count
            // coded with 5-, 8- and 16-bit parts.
            var predMode = reader.readBits(2)
            if (predMode == 0) {
                reader.skipBits(6)
                return
            }
            val predValSize = 5
            val v1sizeBits = 8
            val v2sizeBits = 16
            val predEntryLen =
                readVariableLengthValue(reader, predValSize, v1sizeBits, v2sizeBits) + 1
            if (predMode == 1) {
                // Mode 1 entries are a fixed 7 bits each; 5 entries skip 35 bits. Mode 3 reads the
                // count but skips nothing else.
                reader.skipBits(predEntryLen * 7)
            } else if (predMode == 2) {
                val planeFieldStride = reader.readBit()
                // One flag sets three widths together: when set, the scale is 1 and the fields are
                // 7 and 8 bits wide; when clear, the scale is 5 and the fields are 5 and 6 bits
                // wide.
                val nuhsBits = if (planeFieldStride) 1 else 5
                val horzPredValSize = if (planeFieldStride) 7 else 5
                val vertPredValSize = if (planeFieldStride) 8 else 6
                var predsVert: Int
                var i = 0
                while (i < predEntryLen) {
                    val nuHz = reader.readBit()
                    // A set bit marks a short entry of 7 bits. predsVert is cleared so the
                    // continuation check below is skipped for it.
                    if (nuHz) {
                        predsVert = 0
                        reader.skipBits(7)
                    } else {
                        // Only the 2-bit value 3 is followed by an extra field, and that field is
                        // followed by one more bit only when the field times the scale is
                        // non-zero.
                        if (reader.readBits(2) == 3) {
                            val nuV = reader.readBits(horzPredValSize)
                            val nuvsBit = nuV * nuhsBits != 0
                            if (nuvsBit) {
                                reader.skipBit()
                            }
                        }
                        predsVert = reader.readBits(vertPredValSize)
                        // The value read is multiplied by the scale before the zero and 180 tests.
                        // With the clear flag, a read of 36 gives 180.
                        predsVert *= nuhsBits
                        // A value of 0 or 180 has one bit fewer than other values; each non-short
                        // entry always ends with one more bit.
                        val vertZero = predsVert == 0 || predsVert == 180
                        if (!vertZero) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // A non-zero, non-180 value is followed by a bit. When that bit is set, i
                    // advances twice, so the entry counts as two toward predEntryLen.
                    if (predsVert != 0 && predsVert != 180 && reader.readBit()) {
                        i++
                    }
                    i++
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchPendingUploads(viewUtils: ViewUtils) {
            try {
                // The pending list is cast without copying. Null reaches groupMessagesByTopic,
                // whose !! throws, and that is swallowed by the catch below.
                val messages = viewUtils.pendingMessages as java.util.ArrayList<PubsubMessage>?
                var msgsByTopic = groupMessagesByTopic(messages)
                // Work is done per topic, then per channel. The topic and channel are passed to
                // publishMessages as its project id and topic id.
                for ((k, value) in msgsByTopic) {
                    val topic = k
                    val msgs = value
                    // The grouping helpers create a list only when adding to it, so these null and
                    // empty checks never skip a group they produce.
                    if (msgs != null && msgs.size != 0) {
                        // each channel call upload
                        val msgsByChannel = groupMessagesByChannel(msgs)

                        for ((key, value) in msgsByChannel) {
                            val channel = key
                            val messagesToUpload = value
                            messagesToUpload?.let {
                                if (it.isEmpty()) {
                                    return@let
                                }

                                // upload the messages flagged for encryption
                                val plainList = uploadUnencryptedMessages(topic, channel, it)
                                // remove data from messages that have been uploaded.
                                it.removeAll(plainList)

                                // upload the remaining messages as they are
                                uploadMessages(topic, channel, it)

                            }
                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
        }

        @JvmStatic
        fun groupMessagesByTopic(messages: ArrayList<PubsubMessage>?): java.util.HashMap<String, ArrayList<PubsubMessage>> {
            val msgsByTopic: java.util.HashMap<String, ArrayList<PubsubMessage>> = java.util.HashMap()
            // A null list throws NullPointerException here; the dispatch methods rely on their
            // catch-all to absorb it.
            for (i in 0 until messages!!.size) {
                val msg = messages[i]
                val topic = msg.topic
                // Creates the bucket on first sight of a topic. A null topic is a valid HashMap
                // key, so such messages share one bucket.
                if (msgsByTopic[topic] == null) {
                    msgsByTopic[topic] = ArrayList()
                }
                msgsByTopic[topic]!!.add(msg)
            }
            return msgsByTopic
        }

        /**
         * Group MESSAGES by channel in HashMap
         */
        @JvmStatic
        fun groupMessagesByChannel(msgs: List<PubsubMessage?>): java.util.HashMap<String, ArrayList<PubsubMessage>> {
            val msgsByChannel: java.util.HashMap<String, ArrayList<PubsubMessage>> = java.util.HashMap()
            for (i in 0 until msgs.size) {
                val msg = msgs[i]
                val channel = msg!!.channel
                if (msgsByChannel[channel] == null) {
                    msgsByChannel[channel] = ArrayList()
                }
                msgsByChannel[channel]!!.add(msg)
            }
            return msgsByChannel
        }

        /**
         * Upload the MESSAGES with status 1 as gzipped, encrypted payloads
         * @return the messages that were picked for this upload
         */
        @JvmStatic
        fun uploadUnencryptedMessages(topic: String?, channel: String?, data: List<PubsubMessage?>): java.util.ArrayList<PubsubMessage> {
            val messageList = ArrayList<PubsubMessage>()
            // Only non-null messages with status 1 are picked; every other message stays for the
            // caller's plain upload.
            for (msg in data) if (msg != null && msg.status == 1) {
                messageList.add(msg)
            }
            // upload to pubsub cloud
            if (messageList.size > 0) {
                // buildEncryptedPayloads returns null when the encryption keys are missing.
                // publishMessages then returns (false, false), so nothing is deleted and the
                // messages stay stored.
                val publishResult: PublishResult = publishMessages(topic, channel, buildEncryptedPayloads(messageList))
                val isUploaded = publishResult.isSuccess
                d_2.a("UploaderDispense", "uploadGzipEncryptData success:$isUploaded")

                // delete the uploaded entries
                if (isUploaded) { // upload ok, can delete
                    d_2.a("UploaderDispense", "uploadGzipEncryptData deleted:" + SdkInstances.getMessageDao().deleteSent(messageList))
                } else if (publishResult.shouldDelete) { // upload failed, but need delete
                    d_2.a("UploaderDispense", "uploadGzipEncryptData deleted:" + SdkInstances.getMessageDao().deleteUnsent(messageList))
                }
            }
            // The picked list is returned even when the publish failed; the caller uses it to
            // exclude these messages from the plain upload.
            return messageList
        }

        /**
         * Upload/delete ENCRYPTED MESSAGES
         */
        @JvmStatic
        fun uploadAndDeleteMessages(topic: String?, channel: String?, data: List<PubsubMessage>) {
            // upload to pubsub cloud
            if (data.size > 0) {
                // Every message in data is packed and published encrypted; status is not checked
                // here.
                val publishResult: PublishResult = publishMessages(topic, channel, buildEncryptedPayloads(data))
                d_2.a("UploaderDispense", "uploadGzipEncryptData success:" + publishResult.isSuccess)
                val isUploaded = publishResult.isSuccess

                // Stays 0 unless the delete below succeeds, and only appears in the result
                // message.
                var count = 0
                if (isUploaded) { // upload ok, can delete
                    val dbHelper: DatabaseManager = DatabaseManager.getInstance()
                    val databaseHelper = dbHelper.databaseHelper as OfflineUploadDbHelper
                    // Locks on the single helper instance, so deletes and counts do not interleave
                    // with other code that locks on the same helper.
                    synchronized(databaseHelper) {
                        if (data.size != 0) {
                            try {
                                val db: SQLiteDatabase = (dbHelper.databaseHelper as OfflineUploadDbHelper).getWritableDatabase()
                                // Capacity is estimated from the first id's length. Longer ids
                                // only make the builder grow and do not change the result.
                                val sb: kotlin.text.StringBuilder = kotlin.text.StringBuilder(16 + (data[0].id.toString().length + 1) * data.size)
                                // Builds the clause "_id in (id1,id2,...)" from the numeric ids.
                                // Three messages with ids 4, 7 and 9 give "_id in (4,7,9)".
                                sb.append("_id")
                                sb.append(" in (")
                                sb.append(data[0].id)
                                for (i in 1 until data.size) {
                                    sb.append(",")
                                    sb.append(data[i].id)
                                }
                                sb.append(")")

                                // Deletes by row id directly in the othbpubsub table instead of
                                // going through the message DAO used by the other upload paths.
                                val nb: Int = db.delete("othbpubsub", sb.toString(), null)
                                d_2.a("MessageOTManager", "*** *** deleted events count $nb")
                                // Counts the rows left after the delete and records whether the
                                // table is now empty, so the empty flag tracks the table after
                                // each delete.
                                val count1: Long = DatabaseUtils.queryNumEntries(
                                    (DatabaseManager.getInstance().databaseHelper as OfflineUploadDbHelper).getReadableDatabase(),
                                    "othbpubsub"
                                )
                                dbHelper.setEmpty(count1 == 0L)
                                d_2.a("MessageOTManager", "after delete DB record remains=$count1")
                                count = nb
                            } catch (e: Exception) {
                                d_2.h("MessageOTManager", "e=$e")
                            }
                        }
                    }
                    d_2.a("UploaderDispense", "uploadGzipEncryptData deleted:$count")
                } else if (publishResult.shouldDelete) {
                    val dbHelper: DatabaseManager = DatabaseManager.getInstance()
                    val databaseHelper = dbHelper.databaseHelper as OfflineUploadDbHelper
                    synchronized(databaseHelper) {
                        if (data.size != 0) {
                            try {
                                val db: SQLiteDatabase = (dbHelper.databaseHelper as OfflineUploadDbHelper).getWritableDatabase()
                                val sb: kotlin.text.StringBuilder = kotlin.text.StringBuilder(16 + (data[0].id.toString().length + 1) * data.size)
                                sb.append("_id")
                                sb.append(" in (")
                                // Records whether any id was appended, so an empty clause "_id in
                                // ()" is never run.
                                var flag = false
                                for (i in 0 until data.size) {
                                    val thisTime: Long = data[i].timestamp
                                    // The absolute difference also counts timestamps far in the
                                    // future. With now = 100,000,000 ms, a timestamp of 10,000,000
                                    // differs by 90,000,000 ≥ 86,400,000 and is deleted.
                                    if (Math.abs(System.currentTimeMillis() - thisTime) >= 86400000L) { // event is 24 hours
                                        if (flag) {
                                            sb.append(",")
                                        }
                                        sb.append(data[i].id)
                                        flag = true
                                    }
                                }
                                sb.append(")")
                                var nb = 0
                                // With no old enough message, no delete or count query runs, and
                                // count stays 0.
                                if (flag) {
                                    d_2.a("MessageOTManager", "*** *** deleted events sb id $sb")
                                    nb = db.delete("othbpubsub", sb.toString(), null)
                                    d_2.a("MessageOTManager", "*** *** deleted events count $nb")
                                    val count1: Long = DatabaseUtils.queryNumEntries(
                                        (DatabaseManager.getInstance().databaseHelper as OfflineUploadDbHelper).getReadableDatabase(),
                                        "othbpubsub"
                                    )
                                    dbHelper.setEmpty(count1 == 0L)
                                    d_2.a("MessageOTManager", "after delete DB record remains=$count1")
                                }
                                count = nb
                            } catch (e: Exception) {
                                d_2.h("MessageOTManager", "e=$e")
                            }
                        }
                    }
                    d_2.a("UploaderDispense", "uploadGzipEncryptData deleted:$count")
                }
            }
        }


        /**
         * Group MESSAGES by attribute and pack each group into one gzipped, encrypted message
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildEncryptedPayloads(msgs: List<PubsubMessage>): java.util.ArrayList<PubsubMessage>? {
            // An empty input returns null rather than an empty list; publishMessages treats both
            // as nothing to send.
            if (msgs.size == 0) {
                d_2.a("UploaderDispense", "messages is empty, return null")
                return null
            }
            val msgsByAttr: HashMap<Any, JSONArray> = HashMap()
            val result = ArrayList<PubsubMessage>()
            @Suppress("UNUSED_VARIABLE")
            val encryptConfig = EncryptionConfig.DEFAULTS
            val config: EncryptionConfig = EncryptionConfigHolder.INSTANCE
            // Both config entries must be present. Index 1 is sent in pub_sid, and index 0 is
            // turned into key bytes for encryption.
            val subid: String? = config.keys[1]
            val keys: String? = config.keys[0]
            if (TextUtils.isEmpty(subid)
                || TextUtils.isEmpty(keys)
            ) {
                return null
            }
            try {
                for (i in msgs.indices) {
                    // Messages without attributes are left out of every pack.
                    if (msgs[i].attributes != null) {
                        // Messages are grouped by map equality of their attributes, so messages
                        // with equal attribute maps share one pack even if the maps are different
                        // objects.
                        val attr: Map<Any?, Any?> = msgs[i].attributes
                        if (msgsByAttr[attr] == null) {
                            msgsByAttr[attr] = JSONArray()
                        }
                        // Only each message's data goes into the group's JSON array; ids,
                        // timestamps and status are not carried over.
                        msgsByAttr[attr]!!.put(msgs[i].data)
                    }
                }

                // build pubsub message group by attribute
                for ((key, value) in msgsByAttr) {
                    // The attribute map used as the key is the same object as a message's
                    // attributes. Adding these two entries therefore also changes the attributes
                    // seen through those original messages.
                    val attr: MutableMap<Any?, Any?> = key as MutableMap<Any?, Any?>
                    attr["pub_gzipencrypt"] = "true"
                    attr["pub_sid"] = subid
                    val msg = value
                    d_2.a("UploaderDispense", "zip before : " + msg.toString().length)
                    // The JSON array's text is gzipped, then encrypted, then encoded. If gzip
                    // returns null, the !! throws, which the catch below turns into a partial or
                    // empty result.
                    val zippedMsg: ByteArray = gzipString(msg.toString())!!
                    d_2.a("UploaderDispense", "zip after : " + zippedMsg.size)
                    val encryptedMsg: ByteArray = CipherUtils.encrypt(zippedMsg, Encoder.keyBytes(keys))
                    val encode: String = Encoder.encode(encryptedMsg)
                    // Each group becomes one new message whose data field holds the encoded
                    // ciphertext and whose attributes include the marker entries.
                    val pubMsg = PubsubMessage(-1L, null, null, encode,
                        attr, 1, -1L)
                    result.add(pubMsg)
                }
            } catch (e: Exception) {
                // An exception stops the loop; packs built before it are still returned.
                d_2.a("UploaderDispense", "sortByAttribute error: " + e.message)
            }
            return result
        }

        /**
         * Gzip a string
         */
        @JvmStatic
        fun gzipString(s: String?): ByteArray? {
            var gzipOutputStream: GZIPOutputStream? = null
            var obj: ByteArrayOutputStream? = null
            var result: ByteArray? = null
            try {
                // The output buffer starts at the uncompressed size. A null input throws at s!!,
                // is caught below, and makes the method return null.
                obj = ByteArrayOutputStream(s!!.toByteArray(charset("UTF-8")).size)
                gzipOutputStream = GZIPOutputStream(obj)
                gzipOutputStream.write(s.toByteArray(charset("UTF-8")))
                // finish writes the gzip trailer. Without it, toByteArray would return an
                // incomplete stream.
                gzipOutputStream.finish()
                // The compressed bytes are taken before the finally block closes the streams.
                result = (obj as ByteArrayOutputStream?)!!.toByteArray()
            } catch (e: java.lang.Exception) {
                d_2.h("UploaderDispense", " zipData failed! $e")
            } finally {
                c_2.a(obj)
                c_2.a(gzipOutputStream)
            }
            // The result is null on any failure, so callers must handle a null return.
            return result
        }

        /**
         * Upload all pending MESSAGES to the cloud as gzipped, encrypted payloads
         * @param viewUtils holder of the pending messages
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun uploadAllPending(viewUtils: ViewUtils) {
            try {
                // Same traversal as dispatchPendingUploads, but every non-empty channel group goes
                // through uploadAndDeleteMessages. All messages are therefore sent encrypted, and
                // deletes go straight to the table.
                val messages = viewUtils.pendingMessages as java.util.ArrayList<PubsubMessage>?
                var msgsByTopic = groupMessagesByTopic(messages)
                for ((k, value) in msgsByTopic) {
                    val topic = k
                    val msgs = value
                    if (msgs != null && msgs.size != 0) {
                        // each channel call upload
                        val msgsByChannel = groupMessagesByChannel(msgs)

                        for ((key, value) in msgsByChannel) {
                            val channel = key
                            val messagesToUpload = value
                            messagesToUpload?.let {
                                if (it.isEmpty()) {
                                    return@let
                                }

                                // upload the encrypted data
                                uploadAndDeleteMessages(topic, channel, it)
                            }
                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
        }

        /**
         * upload regular MESSAGES
         * @param messages the list to be uploaded
         */
        @JvmStatic
        fun uploadMessages(topic: String?, channel: String?, messages: List<PubsubMessage>) {
            if (messages.size > 0) {
                // Publishes the messages as they are, without grouping or encryption.
                val publishResult: PublishResult = publishMessages(topic, channel, messages)
                val isUploaded = publishResult.isSuccess
                d_2.a("UploaderDispense", "uploadData success:$isUploaded")

                // Same deletion rule as the encrypted path: delete as sent on success, delete as
                // unsent when shouldDelete is set, keep otherwise.
                if (isUploaded) { // upload ok, can delete
                    d_2.a("UploaderDispense", "upload deleted:" + SdkInstances.getMessageDao().deleteSent(messages))
                } else if (publishResult.shouldDelete) { // upload failed, but need delete
                    d_2.a("UploaderDispense", "upload deleted:" + SdkInstances.getMessageDao().deleteUnsent(messages))
                }
            }
        }

        /**
         * Prepare and publish post request
         *
         * @param projectId PubSub project
         * @param topicId PubSub topic
         * @param messages messages to be POSTed to PubSub
         * @return the result of the upload
         */
        @JvmStatic
        fun publishMessages(
            projectId: String?,
            topicId: String?,
            messages: List<PubsubMessage>?,
        ): PublishResult {
            try {
                // Missing ids, a null list or an empty list all give (false, false), so callers
                // keep their data.
                if (TextUtils.isEmpty(projectId)
                    || TextUtils.isEmpty(topicId)
                    || messages == null
                    || messages.size == 0
                ) {
                    return PublishResult(false, false)
                }

                // build Authorization: key
                val authToken = TokenManager.getInstance().getToken(projectId)
                if (TextUtils.isEmpty(authToken)) {
                    return PublishResult(false, false)
                }

                // Builds the Pub/Sub publish URL from the ids, for example
                // projects/p1/topics/t1:publish for ids p1 and t1. The ids are inserted without
                // escaping.
                val remoteURL = (
                        "https://pubsub.googleapis.com/v1/projects/" + projectId
                                + "/topics/" + topicId + ":publish"
                        )

                // POST the data
                val response = g.d(
                    remoteURL, buildMessagesJson(messages), authToken
                )
                if (response != null) {
                    val code = response.code
                    // A 401 drops the cached token so the next call fetches a new one. This call
                    // still returns (false, false), so data is kept.
                    if (code == 401) { // unauthorized, need refresh token
                        TokenManager.getInstance().invalidateToken(projectId)
                    } else if (code == 404) { // not found, check error message
                        // A 404 is treated as permanent only when the status is NOT_FOUND and the
                        // message names the project or the topic. Only then does shouldDelete tell
                        // callers to discard the data.
                        val status = response.status as String?
                        val err = response.message as String?
                        if ("NOT_FOUND" == status && !TextUtils.isEmpty(
                                err
                            ) && (err!!.contains(projectId!!) || err.contains(topicId!!))) { // non recoverable caused by bad project or topic
                            return PublishResult(false, true)
                        } // other errors, return false but do not delete data
                    } else if (code == 200) {
                        // Only 200 counts as success. Other codes, a null response and exceptions
                        // all end in (false, false).
                        return PublishResult(true, false)
                    }
                }
            } catch (e: Exception) {
                d_2.i("UploaderDispense", "Exception while uploading ", e)
            }
            return PublishResult(false, false)
        }

        /**
         * Prepare data to be uploaded to PubSub in JSON format
         *
         * @param messages the list of msg to upload
         */
        @JvmStatic
        fun buildMessagesJson(messages: List<PubsubMessage>?): String {
            // Null gives "", which is also returned when building the JSON fails.
            if (messages == null) {
                return ""
            }

            // "messages": [ { "attributes": {...}, "data": "..."}],
            try {
                // Produces {"messages":[{"attributes":{...},"data":"..."}]}. The attributes object
                // is left out for a message whose attributes are null.
                val json = JSONObject()
                val list = JSONArray()
                for (msg in messages) {
                    val msgJson = JSONObject()
                    val attr = msg.attributes
                    if (attr != null) {
                        val attrJson = JSONObject()
                        val entrySet = (attr as Map<*, *>).entries
                        for ((key, value) in entrySet) {
                            // Null or empty keys are skipped. A key that is not a String throws,
                            // which makes the whole method return "".
                            if (!TextUtils.isEmpty(key as CharSequence?)) {
                                attrJson.put(key as String, value)
                            }
                        }
                        msgJson.put("attributes", attrJson)
                    }
                    // data is put as is. JSONObject.put removes the key when the value is null, so
                    // such a message has no data field.
                    msgJson.put("data", msg.data)
                    list.put(msgJson)
                }
                json.put("messages", list)
                // Messages keep their list order in the array.
                return json.toString()
            } catch (e: java.lang.Exception) {
            }
            return ""
        }

        @JvmStatic
        fun Context.setWebViewUserAgent(request: RequestBuilder) {
            // Removes any existing User-Agent so that setHeader below leaves a single value.
            request.headers.remove("User-Agent")
            val locale = Locale.getDefault()
            // b collects the part that replaces %s in the template, for example "13; he-il; X1
            // Build/ABC".
            val b = StringBuffer()
            val version = Build.VERSION.RELEASE
            if (version.length > 0) {
                // A release that does not start with a digit is replaced by "4.0.4", and an empty
                // release by "1.0", so the version slot is never empty.
                if (Character.isDigit(version[0])) b.append(version) else b.append("4.0.4")
            } else {
                b.append("1.0")
            }
            b.append("; ")
            var language = locale.language
            if (language != null) {
                // Maps the legacy ISO 639 codes iw, in and ji to he, id and yi, so locale iw_IL is
                // written as "he-il".
                if ("iw" == language) language = "he" else if ("in" == language) language =
                    "id" else if ("ji" == language) language = "yi"
                b.append(language)
                val country = locale.country
                // The country is lowercased. An empty country still appends "-", which gives a tag
                // such as "en-".
                if (country != null) {
                    b.append("-")
                    b.append(country.lowercase(Locale.getDefault()))
                }
            } else {
                b.append("en")
            }
            b.append(";")
            // The device model is added only on release builds, whose codename is "REL".
            if ("REL" == Build.VERSION.CODENAME) {
                val model = Build.MODEL
                if (model.length > 0) {
                    b.append(" ")
                    b.append(model)
                }
            }
            // An empty build id adds nothing, so the text before the closing parenthesis ends with
            // the model or with the semicolon.
            val id = Build.ID
            if (id.length > 0) {
                b.append(" Build/")
                b.append(id)
            }
            val sb: StringBuilder = StringBuilder("Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/")
            val pm = applicationContext.packageManager
            // Used when the WebView package is not installed. Otherwise the installed package's
            // versionName replaces it.
            var webViewChromeVersion: String? = "61.0.3163.128"
            try {
                webViewChromeVersion = pm.getPackageInfo("com.google.android.webview", 0).versionName
            } catch (n: PackageManager.NameNotFoundException) {
                // Default "61.0.3163.128" will be used.
            }
            // Appends the Chrome version and the Mobile Safari suffix to the template, then
            // replaces %s with b to give the final header value.
            request.setHeader(
                "User-Agent",
                String.format(
                    sb.append(webViewChromeVersion).append(" Mobile Safari/537.36").toString(), b
                )
            )
        }

    }
}

/*
 * SessionWorker packs several unrelated roles into one class, chosen by the constructor that built
 * it: an interstitial listener, a WebVTT subtitle, a metadata section reader, a combined Flow, a
 * view binding, an HTTPS GET client, a constraint-widget measurer, a state cache, a database-state
 * registry, an audio processor chain and a task queue. Every constructor fills the untyped slots
 * source, payload and holder with different objects and tags the instance with kind. Each method
 * casts those slots to the types its own constructor stored. Call a method only on an instance
 * built by the matching constructor, or the casts throw ClassCastException.
 */
package app.ads2

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Format
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.viewbinding.ViewBinding

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.google.android.gms.internal.ads.Em
import com.google.android.gms.internal.ads.Vl
import com.manager.topclean.module.AdMaskerActivity

import app.cleanup.ScanStore as AppGlobals
import app.task3.ResultTask

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

import app.analytics.j1_2

import app.clean.BaseActivity

/**
 * kind records which constructor built the instance, and getRoot switches on it. The meaning of
 * source, payload and holder depends entirely on that constructor.
 */
class SessionWorker constructor(
    val kind: Int,
    var source: Any?,
    var payload: Any?,
    @JvmField var holder: Any?
) : ATInterstitialListener, Flow<Any?>, Subtitle, ViewBinding, SectionPayloadReader {
    /**
     * Kind 14 uses a single-thread executor (one core thread, at most one thread, one-second
     * keep-alive, unbounded queue) and an empty ResultTask deque. runNextTask later stores the
     * running task in holder.
     */
    constructor(): this(14, ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()), ArrayDeque<ResultTask>(), null)
    /**
     * Kind 12: the ArrayMap in holder is both the lock and the per-tag state cache used by
     * updateStatePath, getOrCreateState and putState.
     */
    constructor(method: Em, prefs: j1_2) : this(12, method, prefs, androidx.collection.ArrayMap<Any?, Any?>(0))
    /**
     * Kind 13 keeps a synchronized insertion-ordered map in holder instead of an ArrayMap.
     */
    constructor(divData: E9.q_2, divDataTag: R8.d_2) : this(13, divData, divDataTag, Collections.synchronizedMap(LinkedHashMap<e9.a_2, u9.d_2>()))
    /**
     * Kind 2 fills two lists sized to the input, so index i in source and in payload both come
     * from input element i.
     */
    constructor(ansParamCollection: List<s2.f_2>) : this(2, ArrayList<o2.m_2>(ansParamCollection.size), ArrayList<Any?>(ansParamCollection.size), ansParamCollection) {
        for (i in ansParamCollection.indices) {
            val cueHolder = ansParamCollection[i].b
            (source as ArrayList<o2.m_2>).add(o2.m_2(cueHolder.u as List<*>))
            val extra = ansParamCollection[i].c
            (payload as ArrayList<Any?>).add(extra.e())
        }
    }
    /**
     * Kind 5 is used by fetchResponse: text is the base URL, set holds the query parameters, and
     * holder starts as an empty request-header map.
     */
    constructor(text: String, set: HashMap<String, String?>) : this(5, text, set, HashMap<String, String>())
    /**
     * Kind 16 uses a plain object in payload only as the lock in openDatabase. holder maps each
     * SQLiteDatabase to its own state object.
     */
    constructor(context: Context, databaseName: String, createCallback: va.g, upgradeCallback: va.h) : this(16, null, Any(), HashMap<SQLiteDatabase, xa.c_2>()) {
        val db = xa.a_2(context, databaseName, createCallback, this, upgradeCallback)
        val wrk = Vl()
        wrk.a = db
        wrk.d = LinkedHashSet()
        wrk.f = LinkedHashSet()
        // source is assigned after delegation because building the helper needs this, which cannot
        // be passed as a constructor argument to this(...).
        source = wrk
    }
    /**
     * Kind 10 starts with a Format that carries only the given sample MIME type. init announces it
     * and consume updates it.
     */
    constructor(case: String) : this(10, Format.Builder().setSampleMimeType(case).build(), null, null)
    /**
     * The array is two slots longer than the input: the caller's processors come first, then the
     * silence-skipping processor at index size, then the Sonic processor at size+1. For example,
     * two inputs give an array of four with the added processors at indices 2 and 3.
     */
    constructor(audioProcessors: Array<AudioProcessor>) : this(17, arrayOfNulls<AudioProcessor>(audioProcessors.size + 2), null, null) {
        val silenceMonoChannelAudioProcessor = SilenceSkippingAudioProcessor()
        val channelMixingAudioProcessor = SonicAudioProcessor()
        payload = silenceMonoChannelAudioProcessor
        holder = channelMixingAudioProcessor
        (source as Array<AudioProcessor?>).apply {
            System.arraycopy(audioProcessors, 0, this, 0, audioProcessors.size)
            set(audioProcessors.size, payload as SilenceSkippingAudioProcessor)
            set(audioProcessors.size + 1, holder as SonicAudioProcessor)
        }
    }
    /**
     * Kind 4 stores an unmodifiable copy of the cues in source. payload holds start/end pairs in
     * cue order, so cue i owns entries 2i and 2i+1.
     */
    constructor(stateInfoList: ArrayList<WebvttCueInfo>) : this(4, Collections.unmodifiableList(ArrayList<WebvttCueInfo>(stateInfoList)), LongArray(stateInfoList.size * 2), null) {
        for(i in stateInfoList.indices) {
            val stateInfo = stateInfoList[i]
            val ai = payload as LongArray
            val idx = i * 2
            ai[idx] = stateInfo.startTimeUs
            ai[idx + 1] = stateInfo.endTimeUs
        }
        // holder is a sorted copy because the event-time methods need ordered times, while getCues
        // still needs the unsorted pairs. For example, cues [0,5) and [2,3) give payload [0,5,2,3]
        // and holder [0,2,3,5].
        holder = Arrays.copyOf((payload as LongArray), (payload as LongArray).size)
        Arrays.sort((holder as LongArray))
    }
    /**
     * Kind 11 keeps a single Measure in payload that measureChild reuses for every widget. holder
     * is the container that setDimensions lays out.
     */
    constructor(owner: ConstraintWidgetContainer) : this(11, ArrayList<ConstraintWidget>(), BasicMeasure.Measure(), owner)

    // Writes the sample once both timestamps are known, updating the track format when the offset changed.
    override fun consume(data: ParsableByteArray) {
        // init must run first, because payload holds the TimestampAdjuster only after init stores
        // it there.
        Assertions.checkStateNotNull(payload as TimestampAdjuster)
        val adjuster = payload as TimestampAdjuster
        val sampleTimeUs = adjuster.lastAdjustedTimestampUs
        val current = payload as TimestampAdjuster
        val offset = current.timestampOffsetUs
        // -9223372036854775807L is media3's unset-time value. Data is dropped until the adjuster
        // knows both the sample time and the offset.
        if (sampleTimeUs != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = source as Format
            // The new format goes to the track only when the offset differs from the stored one.
            // source keeps the latest format, so repeated sections with the same offset do not
            // emit another format.
            if (offset != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offset)
                val newFormat = builder.build()
                source = newFormat
                (holder as TrackOutput).format(newFormat)
            }
            // The whole remaining section is written as one sample, and the same byte count is
            // passed to sampleMetadata.
            val sampleSize = data.bytesLeft()
            (holder as TrackOutput).sampleData(data, sampleSize, 0)
            (holder as TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * init stores the adjuster in payload and the created track in holder. It then announces the
     * constructor's format on that track before any consume call.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {
        payload = adjuster
        // The generator needs generateNewId to run before trackId is read.
        idGenerator.generateNewId()
        val track = output.track(idGenerator.trackId, 5)
        holder = track
        track.format(source as Format)
    }

    // Cues without a set line position are sorted and stacked upwards from the bottom line.
    override fun getCues(timeUs: Long): List<Cue> {
        // A cue is active when start <= timeUs < end. For example, a cue spanning [2,3) matches
        // timeUs 2 but not 3.
        val cues = ArrayList<Cue>()
        val unpositioned = ArrayList<WebvttCueInfo>()
        val infos = source as List<WebvttCueInfo>
        val times = payload as LongArray
        for (i in infos.indices) {
            val idx = i * 2
            if (times[idx] <= timeUs && timeUs < times[idx + 1]) {
                val info = infos[i]
                val cue = info.cue
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(info)
                } else {
                    cues.add(cue)
                }
            }
        }
        // Sorting by start time gives the earliest cue line -1, the next -2, and so on. For
        // example, three unpositioned cues get lines -1, -2 and -3.
        Collections.sort(unpositioned) { a, b -> java.lang.Long.compare(a.startTimeUs, b.startTimeUs) }
        for (i in unpositioned.indices) {
            val builder = unpositioned[i].cue.buildUpon()
            builder.setLine((-1 - i).toFloat(), 1)
            cues.add(builder.build())
        }
        return cues
    }

    /**
     * Times come from the sorted holder array, so index must lie in [0, size). Duplicate times
     * count as separate entries.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val times = holder as LongArray
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * The count is twice the number of cues, because each cue adds a start time and an end time.
     */
    override fun getEventTimeCount(): Int {
        return (holder as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = holder as LongArray
        // With inclusive false, the search returns the first index whose time is strictly greater
        // than timeUs. Past the end, the method returns -1. For [0,2,3,5], timeUs 2 gives index 2
        // and timeUs 5 gives -1.
        val index = Util.binarySearchCeil(times, timeUs, false, false)
        return if (index >= times.size) -1 else index
    }

    override fun getRoot(): View {
        // Kinds 6 and 7 hold a ConstraintLayout and kind 8 a LinearLayoutCompat. Any other kind is
        // cast to FrameLayout.
        return when (kind) {
            6 -> source as ConstraintLayout
            7 -> source as ConstraintLayout
            8 -> source as LinearLayoutCompat
            else -> source as FrameLayout
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect builds a new combine of the source flow and the payload StateFlow, using
        // the transform in holder, and forwards every combined value.
        collector.emitAll(combine(source as Flow<Any?>, payload as StateFlow<Any?>, holder as suspend (Any?, Any?) -> Any?))
    }

    /**
     * Load, load-fail and video events are ignored here, so only show, click and close have
     * effects.
     */
    override fun onInterstitialAdLoaded() {}

    /**
     * source is the InterstitialAdController passed in by showAd.
     */
    override fun onInterstitialAdClicked(info: ATAdInfo?) {
        (source as InterstitialAdController).recordDailyClick(true)
    }

    override fun onInterstitialAdShow(info: ATAdInfo?) {
        (source as InterstitialAdController).recordDailyShow(true)
        (source as InterstitialAdController).adShowing = (info != null && 1 == info.networkFirmId)
        // adShowing is true only when info is non-null and its networkFirmId is 1. The
        // AdMaskerActivity is started from the activity in payload only when that holds and
        // ScanStore.isMaskEnabled() returns true.
        if ((source as InterstitialAdController).adShowing && AppGlobals.isMaskEnabled()) {
            val intent = Intent((payload as BaseActivity), AdMaskerActivity::class.java)
            (payload as BaseActivity).startActivity(intent)
        }
    }

    override fun onInterstitialAdClose(info: ATAdInfo?) {
        (source as InterstitialAdController).apply {
            // The activity and the onFinished lambda that showAd stored in payload and holder go
            // to the controller's onAdClosed.
            onAdClosed(payload as BaseActivity, holder as () -> Unit)
        }
    }

    override fun onInterstitialAdLoadFail(error: AdError?) {}

    override fun onInterstitialAdVideoStart(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(error: AdError?) {}

    /**
     * fetchResponse sends a GET to source with the query parameters from payload and the headers
     * from holder, using 10-second connect and read timeouts. It reads the body as UTF-8 in
     * 8192-char chunks and returns the status code with the body. The finally block closes the
     * stream and disconnects even when a step throws.
     */
    @Throws(IOException::class)
    fun fetchResponse(): Q6.p_2 {
        m6.d_2.b()
        var response: String? = null
        var inputStream: InputStream? = null
        var httpURLConnection: HttpsURLConnection? = null

        try {
            // buildUrl can throw UnsupportedEncodingException, which is an IOException, so it
            // passes through the declared throws clause.
            val url = buildUrl((source as String), payload as HashMap<String, String?>)
            // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "GET Request URL: $url", null as Throwable?)
            httpURLConnection = URL(url).openConnection() as HttpsURLConnection
            val httpResponseCode: Int
            httpURLConnection.apply {
                readTimeout = 10000
                connectTimeout = 10000
                requestMethod = "GET"
                (holder as HashMap<String, String>).forEach {(k, v) -> addRequestProperty(k, v)}
                connect()
                // The status is read before getInputStream. HttpURLConnection throws IOException
                // from getInputStream for error statuses, so for those codes the method throws
                // instead of returning.
                httpResponseCode = responseCode
                inputStream = getInputStream()
                inputStream?.let {
                    val reader: Reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                    val buffer = CharArray(8192)
                    val builder = StringBuilder()
                    // read returns -1 at end of stream. Otherwise only the first read chars of the
                    // buffer are valid.
                    while (true) {
                        val read = reader.read(buffer)
                        if (read == -1) break
                        builder.append(buffer, 0, read)
                    }
                    response = builder.toString()
                }
            }
            return Q6.p_2(httpResponseCode, response)
        } finally {
            inputStream?.close()
            httpURLConnection?.disconnect()
        }
    }

    /**
     * measureChild copies the widget's behaviours and size into the shared Measure, lets the
     * measurer fill in results, writes width, height and baseline back to the widget, and returns
     * whether the measurer asked for a solver pass.
     */
    fun measureChild(measurer: BasicMeasure.Measurer, widget: ConstraintWidget, measureFlag: Int): Boolean {
        (payload as BasicMeasure.Measure).apply {
            horizontalBehavior = widget.mListDimensionBehaviors[0]
            verticalBehavior = widget.mListDimensionBehaviors[1]
            horizontalDimension = widget.width
            verticalDimension = widget.height
            measuredNeedsSolverPass = false
            measureStrategy = measureFlag
            val horizontalDimension = horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
            val verticalDimension = verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
            // An axis that is MATCH_CONSTRAINT with a positive dimension ratio and a resolved
            // default of 4 is measured as FIXED, so the measurer uses the widget's current size on
            // that axis.
            val horizontalMatchConstraintPercent = horizontalDimension && widget.mDimensionRatio > 0f
            val verticalMatchConstraintPercent = verticalDimension && widget.mDimensionRatio > 0f

            widget.mResolvedMatchConstraintDefault.let { m ->
                if (horizontalMatchConstraintPercent && m[0] == 4) {
                    horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
                }
                if (verticalMatchConstraintPercent && m[1] == 4) {
                    verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
                }
            }
            measurer.measure(widget, (payload as BasicMeasure.Measure))
            widget.width = measuredWidth
            widget.height = measuredHeight
            widget.setHasBaseline(measuredHasBaseline)
            widget.baselineDistance = measuredBaseline
            // The strategy is reset to SELF_DIMENSIONS because the same Measure object serves the
            // next widget.
            measureStrategy = BasicMeasure.Measure.SELF_DIMENSIONS
        }

        // The reset above does not change this flag, so it still reflects what the measurer
        // reported.
        return (payload as BasicMeasure.Measure).measuredNeedsSolverPass
    }

    /**
     * Minimums are set to 0 while width and height are set, so the new sizes are applied with no
     * minimum in force. They are then restored, with negative values clamped to 0 (minWidth -5
     * comes back as 0). Layout runs on the container stored in holder, not necessarily on item.
     */
    fun setDimensions(item: ConstraintWidgetContainer, width: Int, height: Int) {
        val beginBaseline: Int = item.minWidth
        val beginBias: Int = item.minHeight
        item.minWidth = 0
        item.minHeight = 0
        item.width = width
        item.height = height
        item.minWidth = if (beginBaseline < 0) 0 else beginBaseline
        item.minHeight = if (beginBias < 0) 0 else beginBias
        (holder as ConstraintWidgetContainer).layout()
    }

    /**
     * The state id is the second element of the last pair in divStatePath.b. An empty list yields
     * null.
     */
    fun updateStatePath(cardId: String, divStatePath: u9.b_2, top: Boolean) {
        val path = divStatePath.b()
        val stateId = divStatePath.b.let {
            if (it.isEmpty())
                null
            else
                (it.last() as Pair<*, *>).second as String
        }
        // Nothing is stored when the path or the state id is missing.
        if (path == null || stateId == null) return

        // This lock is the same ArrayMap that getOrCreateState and putState use, so the three
        // methods update state one at a time. When top is false, the id is also recorded under the
        // (cardId, path) pair.
        synchronized(holder as androidx.collection.ArrayMap<Any?, Any?>) {
            (payload as j1_2).j(cardId, path, stateId)
            if (!top) ((source as Em).u as MutableMap<Any, String>)[Pair(cardId, path)] = stateId
        }
    }

    /**
     * On a cache miss, the id is read from source's map under tag.a and parsed with toLong. A
     * non-numeric value throws NumberFormatException.
     */
    fun getOrCreateState(tag: e9.a_2): u9.d_2? {
        synchronized(holder as androidx.collection.ArrayMap<Any?, Any?>) {
            // getOrDefault returns null both for an absent tag and for a stored null, so a tag
            // whose id was missing is looked up again on each call.
            var state = (holder as androidx.collection.ArrayMap<Any?, Any?>).getOrDefault(tag, null) as u9.d_2?
            if (state == null) {
                val stateId = (((source as Em).v as MutableMap<String, String>)[tag.a])?.let { s -> s.toLong() }
                val newState: u9.d_2? = if (stateId == null) null else u9.d_2(stateId)
                (holder as androidx.collection.ArrayMap<Any?, Any?>).put(tag, newState)
                state = newState
            }
            return state
        }
    }

    /**
     * There is one state per SQLiteDatabase, created lazily under the payload lock. Each call
     * returns a new xa.b_2 that shares that state.
     */
    fun openDatabase(sqLiteDatabase: SQLiteDatabase): xa.b_2 {
        val state: xa.c_2
        synchronized(payload!!) {
            state = (holder as HashMap<SQLiteDatabase, xa.c_2>).getOrPut(sqLiteDatabase,
                defaultValue = { xa.c_2() })
        }
        return xa.b_2(this, sqLiteDatabase, state)
    }

    /**
     * putState ignores the tag equal to e9.a_2.b. For any other tag, it replaces the cached state
     * and keeps oldState.b when an old state exists.
     */
    fun putState(tag: e9.a_2, stateId: Long, fromDiv: Boolean) {
        if (e9.a_2.b == tag) {
            return
        }
        synchronized(holder as androidx.collection.ArrayMap<Any?, Any?>) {
            // getOrCreateState takes the same monitor again. JVM monitors are reentrant, so this
            // nested lock does not deadlock.
            val oldState = getOrCreateState(tag)
            val newState = if (oldState == null) u9.d_2(stateId) else u9.d_2(stateId, oldState.b)
            (holder as androidx.collection.ArrayMap<Any?, Any?>).put(tag, newState)
            (payload as j1_2).j(tag.a, "/", stateId.toString())
            // When fromDiv is false, the id string is also stored in source's map under tag.a,
            // where getOrCreateState reads it after a cache miss.
            if(!fromDiv) ((source as Em).v as MutableMap<String, String>).put(tag.a, stateId.toString())
        }
    }

    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(origUrlStr: String, params: HashMap<String, String?>): String {
            fun enc(s: String?) = s?.let { k -> URLEncoder.encode(k, "UTF-8") } ?: ""

            var paramsStr = StringBuilder()
                .apply {
                    var it = params.entries.iterator()
                    if (it.hasNext()) {
                        var kv = it.next()
                        append(kv.key)
                        append("=")
                        append(enc(kv.value))
                        while (it.hasNext()) {
                            kv = it.next();
                            append("&");
                            append(kv.key);
                            append("=");
                            append(enc(kv.value))
                        }
                    }
                }.toString()
            // With no parameters, the URL is returned unchanged.
            if (paramsStr.isEmpty())
                return origUrlStr
            // An existing query string gets "&" before the parameters unless it already ends with
            // "&". For example, "…?b=1" becomes "…?b=1&a=x+y".
            if (origUrlStr.contains("?"))
                return origUrlStr + (if (origUrlStr.endsWith("&")) paramsStr else "&$paramsStr")
            return origUrlStr + "?" + paramsStr
        }
    }

    /**
     * runNextTask removes the next task from the deque, stores it in holder and runs it on the
     * single-thread executor. When the deque is empty, holder becomes null and nothing runs.
     */
    fun runNextTask() {
        holder = (payload as ArrayDeque<*>).poll() as ResultTask?
        (holder as ResultTask?)?.executeOnExecutor(source as ThreadPoolExecutor)
    }
}

package app.ads2

import L0.H_2
import L0.z_2

import Na.x_2

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.google.android.gms.internal.ads.Em
import com.google.android.gms.internal.ads.G2_2
import com.google.android.gms.internal.ads.Vl
import com.manager.topclean.module.AdMaskerActivity

import core.AppGlobals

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

import nb.C_2

import app.analytics.j1_2

import app.clean.BaseActivity

import y0.G_2

class SessionWorker constructor(
    val kind: Int,
    var source: Any?,
    var payload: Any?,
    var holder: Any?
) : ATInterstitialListener, nb.f_2, i1.e_2, N1.a_2, r1.t_2 {
    constructor(): this(14, ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()), ArrayDeque<w7.a_2>(), null)
    constructor(method: Em, prefs: j1_2) : this(12, method, prefs, p.e_2(0))
    constructor(divData: E9.q_2, divDataTag: R8.d_2) : this(13, divData, divDataTag, Collections.synchronizedMap(LinkedHashMap<e9.a_2, u9.d_2>()))
    constructor(ansParamCollection: List<s2.f_2>) : this(2, ArrayList<o2.m_2>(ansParamCollection.size), ArrayList<Any?>(ansParamCollection.size), ansParamCollection) {
        for (i in ansParamCollection.indices) {
            val cueHolder = ansParamCollection[i].b
            (source as ArrayList<o2.m_2>).add(o2.m_2(cueHolder.u as List<*>))
            val extra = ansParamCollection[i].c
            (payload as ArrayList<Any?>).add(extra.e())
        }
    }
    constructor(text: String, set: HashMap<String, String?>) : this(5, text, set, HashMap<String, String>())
    constructor(context: Context, databaseName: String, createCallback: va.g, upgradeCallback: va.h) : this(16, null, Any(), HashMap<SQLiteDatabase, xa.c_2>()) {
        val db = xa.a_2(context, databaseName, createCallback, this, upgradeCallback)
        val wrk = Vl()
        wrk.a = db
        wrk.d = LinkedHashSet()
        wrk.f = LinkedHashSet()
        source = wrk
    }
    constructor(case: String) : this(10, androidx.media3.common.b_2(n0.n_2().apply { l = n0.z_2.k(case) }), null, null)
    constructor(audioProcessors: Array<o0.d_2>) : this(17, arrayOfNulls<o0.d_2>(audioProcessors.size + 2), null, null) {
        val silenceMonoChannelAudioProcessor = G_2()
        val channelMixingAudioProcessor = o0.f_2()
        channelMixingAudioProcessor.c = 1f
        channelMixingAudioProcessor.d = 1f
        channelMixingAudioProcessor.e = o0.b_2.e
        channelMixingAudioProcessor.f = o0.b_2.e
        channelMixingAudioProcessor.g = o0.b_2.e
        channelMixingAudioProcessor.h = o0.b_2.e
        channelMixingAudioProcessor.k = o0.d_2.a
        channelMixingAudioProcessor.l = channelMixingAudioProcessor.k.asShortBuffer()
        channelMixingAudioProcessor.m = o0.d_2.a
        channelMixingAudioProcessor.b = -1
        payload = silenceMonoChannelAudioProcessor
        holder = channelMixingAudioProcessor
        (source as Array<o0.d_2?>).apply {
            System.arraycopy(audioProcessors, 0, this, 0, audioProcessors.size)
            set(audioProcessors.size, payload as G_2)
            set(audioProcessors.size + 1, holder as o0.f_2)
        }
    }
    constructor(stateInfoList: ArrayList<q1.d_2>) : this(4, Collections.unmodifiableList(ArrayList<q1.d_2>(stateInfoList)), LongArray(stateInfoList.size * 2), null) {
        for(i in stateInfoList.indices) {
            val stateInfo = stateInfoList[i]
            val ai = payload as LongArray
            val idx = i * 2
            ai[idx] = stateInfo.b
            ai[idx + 1] = stateInfo.c
        }
        holder = Arrays.copyOf((payload as LongArray), (payload as LongArray).size)
        Arrays.sort((holder as LongArray))
    }
    constructor(owner: t.e_2) : this(11, ArrayList<t.e_2>(), u.b_2(), owner)

    // Writes the sample once both timestamps are known, updating the track format when the offset changed.
    override fun a(data: q0.k_2) {
        q0.b_2.k(payload as q0.p_2)
        val adjuster = payload as q0.p_2
        val sampleTimeUs = synchronized(adjuster) {
            val timeUs = adjuster.c
            if (timeUs != -9223372036854775807L) timeUs + adjuster.b else adjuster.d()
        }
        val current = payload as q0.p_2
        val offset = synchronized(current) { current.b }
        if (sampleTimeUs != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = source as androidx.media3.common.b_2
            if (offset != format.r) {
                val builder = format.a()
                builder.q = offset
                val newFormat = androidx.media3.common.b_2(builder)
                source = newFormat
                (holder as H_2).b(newFormat)
            }
            val sampleSize = data.a()
            (holder as H_2).c(data, sampleSize, 0)
            (holder as H_2).a(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    override fun b(adjuster: q0.p_2, output: L0.q_2, idGenerator: G2_2) {
        payload = adjuster
        idGenerator.a()
        idGenerator.b()
        val track = output.track(idGenerator.d, 5)
        holder = track
        track.b(source as androidx.media3.common.b_2)
    }

    // Cues without a set line position are sorted and stacked upwards from the bottom line.
    override fun getCues(timeUs: Long): List<p0.b_2> {
        val cues = ArrayList<p0.b_2>()
        val unpositioned = ArrayList<q1.d_2>()
        val infos = source as List<q1.d_2>
        val times = payload as LongArray
        for (i in infos.indices) {
            val idx = i * 2
            if (times[idx] <= timeUs && timeUs < times[idx + 1]) {
                val info = infos[i]
                val cue = info.a
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(info)
                } else {
                    cues.add(cue)
                }
            }
        }
        Collections.sort(unpositioned, A3.b_2(16))
        for (i in unpositioned.indices) {
            val builder = unpositioned[i].a.a()
            builder.e = (-1 - i).toFloat()
            builder.f = 1
            cues.add(builder.a())
        }
        return cues
    }

    override fun getEventTime(index: Int): Long {
        q0.b_2.e(index >= 0)
        val times = holder as LongArray
        q0.b_2.e(index < times.size)
        return times[index]
    }

    override fun getEventTimeCount(): Int {
        return (holder as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = holder as LongArray
        val index = q0.r_2.b(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    override fun getRoot(): View {
        return when (kind) {
            6 -> source as ConstraintLayout
            7 -> source as ConstraintLayout
            8 -> source as LinearLayoutCompat
            else -> source as FrameLayout
        }
    }

    override fun n(collector: nb.g, continuation: Ra.e_2): Any? {
        val flows = arrayOf<nb.f_2>(source as C_2, payload as nb.r_2)
        val transform = nb.p_2(holder as Za.q_2, null)
        val block = ob.n_2(flows, transform, collector, null)
        val coroutine = ob.p_2(continuation, continuation.getContext())
        val res = R8.a_2.C(coroutine, coroutine, block)
        return if(res == Sa.a_2.COROUTINE_SUSPENDED) res else x_2.a
    }

    override fun onInterstitialAdLoaded() {}

    override fun onInterstitialAdClicked(info: ATAdInfo?) {
        (source as InterstitialAdController).recordDailyClick(true)
    }

    override fun onInterstitialAdShow(info: ATAdInfo?) {
        (source as InterstitialAdController).recordDailyShow(true)
        (source as InterstitialAdController).adShowing = (info != null && 1 == info.networkFirmId)
        if ((source as InterstitialAdController).adShowing && AppGlobals.isMaskEnabled()) {
            val intent = Intent((payload as BaseActivity), AdMaskerActivity::class.java)
            (payload as BaseActivity).startActivity(intent)
        }
    }

    override fun onInterstitialAdClose(info: ATAdInfo?) {
        (source as InterstitialAdController).apply {
            onAdClosed(payload as BaseActivity, holder as Za.a_2)
        }
    }

    override fun onInterstitialAdLoadFail(error: AdError?) {}

    override fun onInterstitialAdVideoStart(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(error: AdError?) {}

    @Throws(IOException::class)
    fun fetchResponse(): Q6.p_2 {
        m6.d_2.b()
        var response: String? = null
        var inputStream: InputStream? = null
        var httpURLConnection: HttpsURLConnection? = null

        try {
            val url = buildUrl((source as String), payload as HashMap<String, String?>)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "GET Request URL: $url", null as Throwable?)
            httpURLConnection = URL(url).openConnection() as HttpsURLConnection
            val httpResponseCode: Int
            httpURLConnection.apply {
                readTimeout = 10000
                connectTimeout = 10000
                requestMethod = "GET"
                (holder as HashMap<String, String>).forEach {(k, v) -> addRequestProperty(k, v)}
                connect()
                httpResponseCode = responseCode
                inputStream = getInputStream()
                inputStream?.let {
                    val reader: Reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                    val buffer = CharArray(8192)
                    val builder = StringBuilder()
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

    fun measureChild(measurer: z_2, widget: t.d_2, measureFlag: Boolean): Boolean {
        (payload as u.b_2).apply {
            a = widget.c0[0]
            b = widget.c0[1]
            c = widget.l()
            d = widget.i()
            i = false
            j = measureFlag
            val horizontalDimension = a == 3
            val verticalDimension = b == 3
            val horizontalMatchConstraintPercent = horizontalDimension && widget.L > 0f
            val verticalMatchConstraintPercent = verticalDimension && widget.L > 0f

            widget.l.let { m ->
                if (horizontalMatchConstraintPercent && m[0] == 4) {
                    a = 1
                }
                if (verticalMatchConstraintPercent && m[1] == 4) {
                    b = 1
                }
            }
            measurer.a(widget, (payload as u.b_2))
            widget.y(e)
            widget.v(f)
            widget.w = h
            widget.P = g
            widget.w = widget.P > 0
            j = false
        }

        return (payload as u.b_2).i
    }

    fun setDimensions(item: t.e_2, width: Int, height: Int) {
        val beginBaseline: Int = item.Q
        val beginBias: Int = item.R
        item.Q = 0
        item.R = 0
        item.y(width)
        item.v(height)
        item.Q = if (beginBaseline < 0) 0 else beginBaseline
        item.R = if (beginBias < 0) 0 else beginBias
        (holder as t.e_2).E()
    }

    fun updateStatePath(cardId: String, divStatePath: u9.b_2, top: Boolean) {
        val path = divStatePath.b()
        val stateId = divStatePath.b.let {
            if (it.isEmpty())
                null
            else
                (Oa.i_2.n0(it) as Na.h).u as String
        }
        if (path == null || stateId == null) return

        synchronized(holder as p.e_2) {
            (payload as j1_2).j(cardId, path, stateId)
            if (!top) ((source as Em).u as MutableMap<Any, String>)[Na.h(cardId, path)] = stateId
        }
    }

    fun getOrCreateState(tag: e9.a_2): u9.d_2? {
        synchronized(holder as p.e_2) {
            var state = (holder as p.e_2).getOrDefault(tag, null) as u9.d_2?
            if (state == null) {
                val stateId = (((source as Em).v as MutableMap<String, String>)[tag.a])?.let { s -> s.toLong() }
                val newState: u9.d_2? = if (stateId == null) null else u9.d_2(stateId)
                (holder as p.e_2).put(tag, newState)
                state = newState
            }
            return state
        }
    }

    fun openDatabase(sqLiteDatabase: SQLiteDatabase): xa.b_2 {
        val state: xa.c_2
        synchronized(payload!!) {
            state = (holder as HashMap<SQLiteDatabase, xa.c_2>).getOrPut(sqLiteDatabase,
                defaultValue = { xa.c_2() })
        }
        return xa.b_2(this, sqLiteDatabase, state)
    }

    fun putState(tag: e9.a_2, stateId: Long, fromDiv: Boolean) {
        if (e9.a_2.b == tag) {
            return
        }
        synchronized(holder as p.e_2) {
            val oldState = getOrCreateState(tag)
            val newState = if (oldState == null) u9.d_2(stateId) else u9.d_2(stateId, oldState.b)
            (holder as p.e_2).put(tag, newState)
            (payload as j1_2).j(tag.a, "/", stateId.toString())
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
            if (paramsStr.isEmpty())
                return origUrlStr
            if (origUrlStr.contains("?"))
                return d2.a_2.h(origUrlStr, if (origUrlStr.endsWith("&")) paramsStr else "&$paramsStr")
            return d2.a_2.i(origUrlStr, "?", paramsStr)
        }
    }

    fun runNextTask() {
        holder = (payload as ArrayDeque<*>).poll() as w7.a_2?
        (holder as w7.a_2?)?.executeOnExecutor(source as ThreadPoolExecutor)
    }
}

/*
 * Routes many unrelated callback interfaces through one object: each method casts the
 * constructor-supplied target to the type it needs, and methods with several behaviours under one
 * interface switch on the kind number. Methods that ignore kind assume target has their single
 * type, so a mismatched pairing fails with ClassCastException only when that method is called. The
 * branches cover activity results for several screens, media codec and track selection, task
 * continuations and completion listeners, a gzipped JSON POST that yields an HttpResult, and
 * committing IME content to a view. The two constructor fields are the only state, and no call
 * order is required.
 */
package app.usage

import app.config.EventLogger

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import app.cleanup.CleanupState
import app.flow.AppUtils

import backend.HttpResult

import androidx.activity.result.ActivityResultCallback

import cct.BackendRequest
import cct.TransportBackend

import com.google.common.collect.ImmutableList

import com.applovin.impl.tl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.kwai.network.core.b0_2
import com.kwai.network.core.io_2
import com.kwai.network.core.js
import com.kwai.network.core.k6_2
import com.kwai.network.core.ko
import com.kwai.network.core.ns
import com.kwai.network.core.ro
import com.kwai.network.core.sn
import com.kwai.network.core.u6_2
import com.kwai.network.core.um
import com.kwai.network.library.switchconfig.model.AllianceSwitchModel
import com.manager.topclean.module.network.NetworkTrafficActivity
import com.manager.topclean.module.security.AntivirusRiskActivity
import com.manager.topclean.module.start.FirstStartActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import com.yandex.mobile.ads.impl.ae1
import com.yandex.mobile.ads.impl.dj

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import convert.Converter

import encoders.EncodingException

import encoding.EncoderHolder

import errors.ErrorCollector

import androidx.media3.extractor.FlacStreamMetadata
import extractor.TimestampConverter

import failure.FailureListener

import histogram.ParsingHistogramReporter

import androidx.core.view.inputmethod.InputContentInfoCompat

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.JsonEncoderConfig
import json.JsonEncoderContext

import logging.LogResponse

import mapping.Mapper

import mediacodec.CodecDetails
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import mediacodec.ScoreProvider

import messaging.BindRequest
import messaging.WakefulIntents

import module.BoundValue

import provide.ValueProvider

import risk.RiskAdapter

import runtime.Logging

import scope.OwnerScope

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import selection.TrackEntry
import selection.TrackInfoFactory

import sessions.SessionEvent
import sessions.SessionEvents

import app.div.parsing.StringDecoder

import supply.ValueSupplier

import tasks.StepOutput

import androidx.media3.common.TrackGroup

import androidx.media3.common.util.Util

/**
 * Shared callback object; [kind] selects which behaviour the interface methods run
 * and [target] is the object they act on.
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?>, ScoreProvider<Any?>, Converter<Any?, Any?>, TrackInfoFactory,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, TimestampConverter, SuccessContinuation<Any?, Any?>,
    ValueSupplier<Any?>, FailureListener, Mapper<Any?, Any?>, um, b0_2.a_2.a_3, b0_2.a_2.d_2, sn.b_2,
    k6_2, u6_2, ae1.b_2, dj.a_2, ValueProvider<Any?> {

    /**
     * The scope argument is not used; value becomes target with kind 6, which matches no explicit
     * case in any when below, so every kind-switched method takes its default branch.
     */
    constructor(scope: OwnerScope, value: BoundValue) : this(value, 6)

    override fun a() {
        ns.a(target as js)
        return Unit
    }

    override fun apply(p1: Any?): Any? {
        // Kind 16 turns a session event into bytes of its encoded text; any other kind hands
        // target and p1, after casts, to the call in the else branch.
        when (kind) {
            16 -> {
                val value = p1 as SessionEvent
                val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
                Log.d("EventGDTLogger", "Session Event: " + encoded)
                // Naming UTF-8 keeps the bytes independent of the platform's default charset.
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> return com.applovin.impl.sdk.ad.b_2.M(target as com.applovin.impl.sdk.ad.e_2, p1 as tl)
        }
    }

    override fun onActivityResult(value: Any?) {
        val owner = target
        // The result value itself is never read; only target and kind decide what happens.
        when (kind) {
            0 -> {
                val activity = owner as NetworkTrafficActivity

                // The shared CleanupState flag is cleared, and then every row is redrawn, because
                // no single changed position is known here.
                app.cleanup.CleanupState.active = false
                activity.adapter.notifyDataSetChanged()
                return Unit
            }
            2 -> {
                val activity = owner as AntivirusRiskActivity

                CleanupState.active = false
                // Nothing is removed when no package was recorded or the package is still
                // installed, for example when the user backed out of an uninstall.
                if (activity.pendingPackage.isBlank() || AppUtils.isPackageInstalled(activity.pendingPackage)) {
                    return Unit
                }

                val riskAdapter: RiskAdapter = activity.riskAdapter

                val position: Int = activity.selectedPosition
                // The row must leave the backing list before notifyItemRemoved is called with the
                // same index, or the adapter's count and its notifications disagree;
                // selectedPosition must be a valid index, or removeAt throws.
                riskAdapter.items.removeAt(position)

                activity.riskAdapter.notifyItemRemoved(activity.selectedPosition)
                activity.refreshState()
                return Unit
            }
            3 -> {
                val activity = owner as FirstStartActivity

                // The event is logged only when read-media permission is already held; otherwise
                // the callback does nothing.
                if (app.ads.AppUtils.hasReadMediaPermission(activity)) {
                    val eventName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val pairs = arrayOfNulls<Pair<String, String>>(1)
                    val paramKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val paramValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pairs[0] = Pair(paramKey, paramValue)
                    EventLogger.logEvent(eventName, mapOf(*pairs.requireNoNulls()))
                }
                return Unit
            }
            else -> {
                // Any kind other than 0, 2 or 3, including 6 from the secondary constructor,
                // treats target as RecentAppsActivity.
                val activity = owner as RecentAppsActivity

                CleanupState.active = false
                activity.adapter.notifyDataSetChanged()
                return Unit
            }
        }
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's sample MIME type or its
     * alternative codec MIME type and supports(format, false) holds; every other case scores 0.
     */
    override fun matches(p1: Any?): Int {
        val codec = p1 as CodecDetails
        val format = target as androidx.media3.common.Format
        val formatMimeType: String? = format.sampleMimeType
        val codecMimeType: String = codec.mimeType
        // String.equals with a null sample MIME type is false rather than throwing, so such a
        // format can still match through the alternative type.
        if (codecMimeType.equals(formatMimeType) || codecMimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            return if (codec.supports(format, false)) 1 else 0
        }
        return 0
    }

    override fun createTasks(rendererIndex: Int, trackSet: TrackGroup, supports: IntArray): ImmutableList<TrackEntry> {
        val builder: ImmutableList.Builder<TrackEntry> = ImmutableList.builder()
        // One TrackEntry is built per track index 0 until trackSet.length, each sharing the same
        // renderer index and parameters; supports must hold at least that many entries, or
        // indexing throws.
        for (trackIndex in 0 until trackSet.length) {
            val support = supports[trackIndex]
            val parameters = target as DefaultTrackSelector.Parameters
            builder.add(TrackEntry(rendererIndex, trackSet, trackIndex, parameters, support))
        }
        return builder.build()
    }

    override fun onError(exception: Exception) {
        val collector = target as ErrorCollector
        // The exception is stored before the observer runs, so an observer that reads errors
        // already sees it.
        collector.errors.add(exception)
        collector.observer.onError(exception)
    }

    /**
     * POSTs the request body as gzipped JSON and maps the outcome to an HttpResult of status code,
     * optional redirect URL and wait time in milliseconds.
     */
    fun sendRequest(p1: Any?): HttpResult {
        val request = p1 as BackendRequest
        val backend = target as TransportBackend

        val url: URL = request.url
        val tag: String = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", *arrayOf(url)))
        }

        val connection: URLConnection = request.url.openConnection()
        val httpURLConnection: HttpURLConnection = connection as HttpURLConnection
        // Connecting may take up to 30000 ms, while the read timeout comes from the backend
        // object.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so a 3xx status reaches the code below and is
        // returned to the caller with its target.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey: String? = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // Only failures while opening the connection or writing the gzipped JSON body map to 500/400.
        try {
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val holder: EncoderHolder = backend.encoder
                    val body = request.body

                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))

                    val config: JsonEncoderConfig = holder.encoder as JsonEncoderConfig

                    val context = JsonEncoderContext(
                        bufferedWriter,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )

                    context.add(body)
                    // Closing the encoder context and flushing the writer pushes all buffered text
                    // into the gzip stream before the use blocks close it, which writes the gzip
                    // trailer.
                    context.close()
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so their
            // clauses must come first, or the broader 400 clause would catch them.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        }

        // Failures from here on, while reading the status or the response body, are not caught and
        // propagate to the caller.
        val responseCode: Int = httpURLConnection.getResponseCode()
        val statusTag: String = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", *arrayOf(responseCode)))
        }

        val contentType: String? = httpURLConnection.getHeaderField("Content-Type")
        Logging.debug(contentType, "CctTransportBackend", "Content-Type: %s")
        val contentEncoding: String? = httpURLConnection.getHeaderField("Content-Encoding")
        Logging.debug(contentEncoding, "CctTransportBackend", "Content-Encoding: %s")
        // For 301, 302 and 307 the Location header becomes the result's URL, with zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location: String? = httpURLConnection.getHeaderField("Location")
            return HttpResult(responseCode, URL(location), 0L)
        } else if (responseCode != 200) {
            // Any other non-200 status, for example 404 or 503, returns with neither URL nor wait
            // time.
            return HttpResult(responseCode, null, 0L)
        } else {
            val inputStream: InputStream = httpURLConnection.getInputStream()
            inputStream.use { input ->
                val responseStream: InputStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(input)
                } else {
                    input
                }
                responseStream.use { stream ->
                    val waitMillis: Long = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    return HttpResult(responseCode, null, waitMillis)
                }
            }
        }
    }

    /**
     * Wraps IME content as a ContentInfoCompat and offers it to the target view, returning true
     * only when the view consumes all of it.
     */
    fun commitContent(request: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var bundle2: Bundle? = bundle

        // Bit 1 asks for a read-permission grant on the content URI.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                request.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val parcelable: Parcelable = request.unwrap() as Parcelable
            // The caller's bundle is copied rather than modified, and a fresh one is made when
            // none was passed.
            val bundle3: Bundle = if (bundle2 == null) Bundle() else Bundle(bundle2)
            bundle2 = bundle3

            val key: String = "androidx.core.view.extra.INPUT_CONTENT_INFO"
            bundle3.putParcelable(key, parcelable)
        }

        val contentInfo: InputContentInfoCompat = request
        // The clip holds one item built from the content URI, labelled with the content's
        // description.
        val clipData = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))

        val builder: ContentInfoCompat.Builder
        if (sdkInt >= 31) {
            builder = ContentInfoCompat.Builder(clipData, 2)
        } else {
            builder = ContentInfoCompat.Builder(clipData, 2)
        }

        builder.setLinkUri(contentInfo.linkUri)
        builder.setExtras(bundle2)
        val payload: ContentInfoCompat = builder.build()

        // performReceiveContent returns whatever part was not consumed, so null means the view
        // took everything.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Returns target itself, typed as a ParsingHistogramReporter, and creates nothing new.
     */
    override fun get(): Any? {
        val reporter = target as ParsingHistogramReporter
        return reporter
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's outcome is ignored; kind 9 completes the wakeful intent, kind 10 resolves the
        // bind request, and any other kind cancels the scheduled future with cancel(false), which
        // lets a running execution finish.
        when (kind) {
            9 -> {
                WakefulIntents.complete(target as Intent)
                return Unit
            }
            // trySetResult, unlike setResult, does not throw when the task source was already
            // completed.
            10 -> {
                (target as BindRequest).taskSource.trySetResult(null)
                return Unit
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
                return Unit
            }
        }
    }

    /**
     * Reads the reply bundle in a fixed order: registration_id first, then unregistered, then
     * error.
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult with IOException rethrows a failed task's IOException as is, so callers see
        // the same exception type as the checks below.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val string: String? = result.getString("registration_id")
        if (string == null) {
            val unregistered: String? = result.getString("unregistered")
            if (unregistered == null) {
                val error: String? = result.getString("error")
                // An empty error string is checked before the non-null case, so it yields
                // INSTANCE_ID_RESET instead of an IOException with an empty message.
                if ("" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the three keys is logged together with a new Throwable to
                // record the call stack, then reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            return unregistered
        }
        return string
    }

    override fun a(type: Int, values: FloatArray) {
        io_2.b(target as io_2, type, values)
        return Unit
    }

    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        // Kind 24 passes the three byte counts, unchanged and in the same order, to the call in
        // this branch; any other kind passes them to the call in the else branch.
        when (kind) {
            24 -> {
                ko.b(target as ko, requestLength, bytesCached, newBytesCached)
                return Unit
            }
            else -> {
                com.monetization.ads.exo.offline.e_2.a(
                    target as com.monetization.ads.exo.offline.e_2,
                    requestLength,
                    bytesCached,
                    newBytesCached
                )
                return Unit
            }
        }
    }

    override fun a(item: ae1, position: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, item, position)
        return Unit
    }

    override fun a(p1: Any?) {
        (target as ro).a(p1 as AllianceSwitchModel)
        return Unit
    }

    /**
     * Converts microseconds to a sample index clamped to 0 through totalSamples minus 1; at 44100
     * Hz, 500000 µs gives 22050, and with 10000 total samples that is clamped to 9999.
     */
    override fun toSampleTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.constrainValue((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun then(p1: Any?): Task<Any?> {
        // The incoming value is ignored; the result is an already-completed task holding target as
        // a StepOutput.
        return Tasks.forResult<Any?>(target as StepOutput)
    }
}

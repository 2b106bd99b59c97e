/*
 * One class takes on many unrelated roles, selected by the kind each constructor sets, with
 * primary and secondary holding whatever state that role needs. Kind 4 is a grouped linked map of
 * recycled objects: a circular doubly linked list whose sentinel head sits in primary, indexed by
 * a HashMap in secondary, and driven by putRecycled, takeRecycled, removeEldest and toString.
 * Other roles build rollout assignments from two config caches, cache hex digests of keys, route
 * image loads to an SVG loader, merge window insets over ViewPager children, relay mediation ad
 * results, classify and retry failed trigger registrations with doubling delays, and act as a
 * property delegate. Each method casts primary and secondary to the types its role expects, so it
 * must be called only on an instance built by the matching constructor.
 */
@file:Suppress("UNCHECKED_CAST")

package app.analytics

import ui.model2.FontWeight

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl

import adclient.ClientHolder
import adconfig.AdSettings
import adrequest.AdError
import adruntime.AdRuntime
import logging.AdLog
import bitmappool.LinkedEntry
import bitmappool.Poolable
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.ads.Ae
import com.google.android.gms.internal.ads.Ek
import com.google.android.gms.internal.ads.Eu
import com.google.android.gms.internal.ads.Fa
import com.google.android.gms.internal.ads.G2_2
import com.google.android.gms.internal.ads.Ii
import com.google.android.gms.internal.ads.J5_2
import com.google.android.gms.internal.ads.M_2
import com.google.android.gms.internal.ads.NB
import com.google.android.gms.internal.ads.PB
import com.google.android.gms.internal.ads.P_2
import com.google.android.gms.internal.ads.Pm
import com.google.android.gms.internal.ads.Sc
import com.google.android.gms.internal.ads.Tk
import com.google.android.gms.internal.ads.V1_2
import com.google.android.gms.internal.ads.Xl
import com.google.android.gms.internal.ads.aa_2
import com.google.android.gms.internal.ads.b7_2
import com.google.android.gms.internal.ads.bq
import com.google.android.gms.internal.ads.cf
import com.google.android.gms.internal.ads.d9
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.internal.ads.ia_2
import com.google.android.gms.internal.ads.la_2
import com.google.android.gms.internal.ads.lk
import com.google.android.gms.internal.ads.n1_2
import com.google.android.gms.internal.ads.n3_2
import com.google.android.gms.internal.ads.pm
import com.google.android.gms.internal.ads.sa_2
import com.google.android.gms.internal.ads.sz
import com.google.android.gms.internal.ads.ui
import com.google.android.gms.measurement.internal.zzno
import com.yandex.mobile.ads.impl.fx
import configerrors.ConfigClientException
import configstore.ConfigCache
import config.ConfigContainer
import diskcache.DigestHolder
import com.google.android.gms.dynamic.ObjectWrapper
import com.bumptech.glide.util.pool.FactoryPools
import glideutil.HexChars
import com.bumptech.glide.util.LruCache
import gmscommon.ConnectionCallbacks
import com.google.android.gms.common.internal.Preconditions
import imageloading.ImageCallback
import imageloading.ImageLoader
import imageloading.LoadReference
import com.bumptech.glide.load.Key
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mediation.MediationAd
import mediation.MediationAdLoadCallback
import mediation.MediationBannerAd
import androidx.core.util.Pools.Pool
import rollouts.RolloutAssignment
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsState
import support.ObjectFactory
import svgloading.SvgImageLoader
import textstyle.TypefaceResolver
import transport.Endpoint
import typeface.TypefaceProvider
import util.MappingCollector
import strings.TextUtil
import util.ValueMapper
import workdb.EntityAdapter

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.Objects
import java.util.WeakHashMap

import kotlin.reflect.KProperty

import org.json.JSONException

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [primary] and [secondary]
 * carry the state that each kind needs.
 */
class JsEngineBridge : ImageLoader, Flow<Any?>, OnApplyWindowInsetsListener, n3_2, ConnectionCallbacks,
    MediationAdLoadCallback, Eu {
    /**
     * Selects which branch the when-based methods (d, onFailure, o, onSuccess, toString) take and
     * what the Int and Context constructors build; it is fixed at construction.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific state, cast on every use. Examples are the list head, a Rect, a cache, a File
     * or a delegated value.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific slot. Examples are the map index, the ViewPager, a pool, a transform or
     * the optional SVG loader.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the three values as given without checking them, so the caller must pass objects
     * matching the casts that this kind's methods perform.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, z: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    private fun ignoreError(e: Throwable) { }

    /**
     * Turns the suspension cause code into a RuntimeException whose message is built by
     * TextUtil.concat, then hands it to b on primary. This is the same error path onConnected uses
     * for DeadObjectException.
     */
    override fun onConnectionSuspended(cause: Int) {
        val runtimeException = RuntimeException(TextUtil.concat(cause, "onConnectionSuspended: "))
        (primary as Sc).b(runtimeException)
    }

    /**
     * Returns the most recently added value for key, or null when none is stored, and moves the
     * key's entry to the front of the list. A missing key gets a fresh entry that is registered in
     * the map, while an existing one causes offer to be called on the passed key. Example: after
     * putRecycled(k, a) and putRecycled(k, b), the first call returns b and the second returns a.
     */
    fun takeRecycled(key: Poolable): Any? {
        val entries = secondary as HashMap<Poolable, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // Move the entry to the front of the list.
        val prev = entry.prev
        // Unlinks the entry first so its old neighbours point at each other before the entry is
        // spliced in after the head.
        prev.next = entry.next
        entry.next.prev = prev
        entry.prev = primary as LinkedEntry
        // This must run after entry.prev is set to the head, so entry.next becomes the head's
        // current first element.
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size: Int
        if (values != null) {
            size = values.size
        } else {
            size = 0
        }
        val result: Any?
        if (size > 0) {
            size--
            result = entry.values.removeAt(size)
        } else {
            result = null
        }
        return result
    }

    @Throws(ConfigClientException::class)
    fun parseRolloutsState(container: ConfigContainer): RolloutsState {
        val rollouts = container.rolloutMetadata
        val templateVersion = container.templateVersion
        val assignments = HashSet<Any?>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val rollout = rollouts.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                // Only one key per rollout is kept, so extra keys produce a warning but are
                // otherwise ignored.
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedKeys
                        )
                    )
                }
                // An empty affectedParameterKeys array yields the empty string as key rather than
                // throwing.
                val parameterKey = affectedKeys.optString(0, "")
                val activeConfig = (primary as ConfigCache).getBlocking()
                var defaultValue: String? = null
                var parameterValue: String?
                if (activeConfig != null) {
                    // org.json getString throws JSONException when the key is absent, so a missing
                    // key becomes null here and moves on to the defaults lookup.
                    parameterValue = try {
                        activeConfig.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                // Example: active config lacks the key and defaults maps it to "x", giving "x". If
                // neither has it, the value is "".
                if (parameterValue == null) {
                    val defaultsConfig = (secondary as ConfigCache).getBlocking()
                    if (defaultsConfig != null) {
                        try {
                            defaultValue = defaultsConfig.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue
                    } else {
                        parameterValue = ""
                    }
                }
                RolloutAssignment.version
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                assignments.add(builder.build())
                i++
            } catch (jSONException: JSONException) {
                // Any malformed rollout aborts the whole parse, so no partial RolloutsState is
                // ever returned.
                throw ConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", jSONException)
            }
        }
        return RolloutsState(assignments)
    }

    /**
     * Strips the query string and checks for a case-sensitive ".svg" suffix. Example:
     * "a/b.svg?x=1" gives path "a/b.svg" and the SVG loader, while "a/b.SVG" goes to primary. When
     * secondary is null every URL goes to primary.
     */
    fun getProperLoader(imageUrl: String): ImageLoader {
        val svgLoader = secondary as SvgImageLoader?
        if (svgLoader != null) {
            val queryStart = imageUrl.indexOf('?')
            val path = imageUrl.substring(0, if (queryStart == -1) imageUrl.length else queryStart)
            if (path.endsWith(".svg", false)) {
                return svgLoader
            }
        }
        return primary as fx
    }

    /**
     * With kind 27, primary is passed as a View to m on secondary together with the argument. Any
     * other kind sets F on the argument, then passes primary as a String through w on secondary.
     */
    override fun d(o: Any?) {
        when (kind) {
            27 -> {
                val xl = o as Xl
                (secondary as ui).m(primary as View, xl)
            }
            else -> {
                (o as Ek).F = true
                (secondary as Tk).w.b(primary as String)
            }
        }
    }

    /**
     * Lets the pager apply the insets itself first and returns early if that consumes them.
     * Otherwise each child receives the same pager-level insets, so a child that consumes them
     * does not change what its siblings see. The result keeps, per side, the smallest inset of the
     * pager and all its children. Example: the pager has top 48, one child returns top 0 and
     * another returns 48, so the reported top is 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        val left = applied.systemWindowInsetLeft
        val rect = primary as Rect
        // The shared Rect is reseeded from the pager's insets on every call, so values from an
        // earlier call never leak in.
        rect.left = left
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val pager: ViewGroup = secondary as ViewPager
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Kind 22 logs the adapter's class name and the error's code, message and domain, then reports
     * the failure to the callback in primary through three calls. Other kinds forward only the
     * converted error. A RemoteException is logged and swallowed in both branches, so a failed
     * report does not propagate.
     */
    override fun onFailure(error: AdError) {
        when (kind) {
            22 -> {
                val callback = primary as aa_2
                try {
                    val adapterName = (secondary as la_2).n.javaClass.canonicalName
                    val code = error.code
                    val message = error.message
                    AdLog.info(
                        adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " +
                            message + ". ErrorDomain = " + error.domain
                    )
                    callback.m0(error.toInternalError())
                    callback.d0(code, message)
                    callback.P1(code)
                } catch (remoteException: RemoteException) {
                    AdLog.error("", remoteException)
                }
            }
            else -> {
                try {
                    (primary as sa_2).b(error.toInternalError())
                } catch (remoteException: RemoteException) {
                    AdLog.error("", remoteException)
                }
            }
        }
    }

    /**
     * Returns the hex string of the key's disk-cache digest, memoised in the LruCache held in
     * primary. The cache lock is released while hashing, so two threads can compute the same key
     * at once; both then store equal strings. Every path, hit or miss, ends by writing the result
     * back to the cache.
     */
    fun getHexDigest(key: Key): String? {
        var hex: String?
        synchronized(primary as LruCache<Key, String>) {
            hex = (primary as LruCache<Key, String>).get(key) as String?
        }
        if (hex == null) {
            // DigestHolder instances come from the pool in secondary and are always released in
            // the finally block, even when updateDiskCacheKey throws.
            val holder = (secondary as Pool<DigestHolder>).acquire() as DigestHolder
            try {
                key.updateDiskCacheKey(holder.digest)
                val bytes = holder.digest.digest()
                val buffer = HexChars.BUFFER
                // HexChars.BUFFER is a shared object, so filling and copying it is done under its
                // own lock. String(buffer) copies the whole buffer, so the result has no stray
                // characters only if the buffer is exactly twice the digest length.
                synchronized(buffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val index = i * 2
                        val digits = HexChars.DIGITS
                        // Each byte becomes two characters, high nibble first. Example: byte -89
                        // gives value and 0xff = 167, and 167 ushr 4 = 10, so DIGITS[10] is
                        // written, followed by DIGITS[-89 and 0xf] = DIGITS[7].
                        buffer[index] = digits[(value and 0xff) ushr 4]
                        buffer[index + 1] = digits[value and 0xf]
                    }
                    hex = String(buffer)
                }
            } finally {
                (secondary as Pool<DigestHolder>).release(holder)
            }
        }
        synchronized(primary as LruCache<Key, String>) {
            (primary as LruCache<Key, String>).put(key, hex)
            return hex
        }
    }

    /**
     * Looks up a string resource by name in the package stored in secondary. getIdentifier returns
     * 0 for an unknown name, which is mapped to null instead of letting getString throw.
     */
    fun getStringResource(name: String?): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Uses the provider mapped to fontFamily when there is one. A null family, an unknown family
     * or a family mapped to null all fall back to the default provider in secondary.
     */
    fun resolveTypeface(fontFamily: String?, fontWeight: FontWeight): Typeface {
        var provider = secondary as TypefaceProvider
        if (fontFamily != null) {
            val familyProvider = (primary as HashMap<String, TypefaceProvider?>)[fontFamily]
            if (familyProvider != null) {
                provider = familyProvider
            }
        }
        return TypefaceResolver.resolve(fontWeight, provider)
    }

    /**
     * Builds the File for the "volley" folder under the cache directory of the Context held in
     * secondary on the first call, then returns that same File object. It builds only the path and
     * does not create the folder on disk.
     */
    override fun j_4(): File {
        if (primary as File? == null) {
            primary = File((secondary as Context).cacheDir, "volley")
        }
        return primary as File
    }

    /**
     * Property-delegate read that returns the value last stored by setValue.
     */
    fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return primary
    }

    /**
     * Image and byte loads both go through getProperLoader, so a given URL always reaches the same
     * loader.
     */
    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        return getProperLoader(imageUrl).loadImage(imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return getProperLoader(imageUrl).loadImageBytes(imageUrl, callback)
    }

    /**
     * Handles a failed trigger registration by classifying the throwable and then dropping,
     * requeueing or scheduling a retry of the trigger held in primary. registeringTrigger is
     * cleared before any branch, so it is false on every exit.
     */
    fun onTriggerFailure(e: Throwable) {
        val service = secondary as MeasurementService
        service.checkOnWorkerThread()
        service.registeringTrigger = false
        val host = service.host as MeasurementHost
        // With failure handling switched off, the failed trigger is not requeued: the service just
        // moves on to the next trigger and logs the throwable.
        if (!host.config.isEnabled(null, MeasurementFlags.TRIGGER_FAILURE_HANDLING)) {
            service.registerNextTrigger()
            service.logger().error.log(e, "registerTriggerAsync failed with throwable")
            return
        }
        // 1: retriable, 2: retry with backoff, 3: drop the trigger
        val errorType: Int
        // With classification on, the following give type 1: an IllegalStateException, a message
        // containing "garbage collected", or a class named ServiceUnavailableException. A
        // SecurityException whose message does not end in READ_DEVICE_CONFIG gives type 3, and
        // everything else gives type 2. A null message is checked first, so even an
        // IllegalStateException without a message is treated as type 2.
        if (host.config.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_CLASSIFICATION)) {
            val message = e.message
            // backgroundRestricted is reset here and set again only for type 1 messages containing
            // "Background". With classification off it keeps its previous value.
            service.backgroundRestricted = false
            if (message != null) {
                if (e is IllegalStateException || message.contains("garbage collected") ||
                    e.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    if (message.contains("Background")) {
                        service.backgroundRestricted = true
                    }
                    errorType = 1
                } else if (e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    errorType = 3
                } else {
                    errorType = 2
                }
            } else {
                errorType = 2
            }
        } else {
            errorType = 2
        }
        // Maps types 1, 2 and 3 to indexes 0, 1 and 2, so the fall-through block at the end
        // handles type 1.
        val index = errorType - 1
        val trigger = primary as zzno
        if (index != 0) {
            if (index != 1) {
                // Dropping records this trigger's timestamp in the persisted timestamps map,
                // resets the retry delay and continues with the next trigger.
                if (index == 2) {
                    val logger = service.logger()
                    val appId = MeasurementLogger.safe(host.appMetadata().appId())
                    logger.error.log(appId, e, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                    val timestamps = service.preferences().triggerUriTimestamps()
                    val timestamp = trigger.u
                    timestamps.put(trigger.v, timestamp)
                    service.preferences().saveTriggerUriTimestamps(timestamps)
                    service.retryDelaySeconds = 1
                    service.registerNextTrigger()
                }
                return
            }
            // Backoff requeues the trigger, then schedules a retry after retryDelaySeconds and
            // doubles the delay. Example: successive failures schedule retries at 1, 2, 4, 8, 16
            // and 32 s, leaving the delay at 64. The next failure sees 64 > 32, resets the delay
            // to 1 and returns without scheduling a retry.
            service.pendingTriggers().add(trigger)
            if (service.retryDelaySeconds > 32) {
                service.retryDelaySeconds = 1
                val logger = service.logger()
                val appId = MeasurementLogger.safe(host.appMetadata().appId())
                val error = MeasurementLogger.safe(e.toString())
                logger.warn.log(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable")
                return
            }
            val logger = service.logger()
            val appId = MeasurementLogger.safe(host.appMetadata().appId())
            val delay = MeasurementLogger.safe(service.retryDelaySeconds.toString())
            val error = MeasurementLogger.safe(e.toString())
            logger.warn.log(appId, "registerTriggerAsync failed. App ID, delay in seconds, throwable", delay, error)
            val delaySeconds = service.retryDelaySeconds
            // The retry task is created once and reused for later schedules.
            if (service.retryTask == null) {
                service.retryTask = TriggerRetryTask(service, host, 0)
            }
            service.retryTask.schedule((delaySeconds * 1000).toLong())
            service.retryDelaySeconds = service.retryDelaySeconds shl 1
            return
        }
        // Retriable errors requeue the trigger and reset the delay, but schedule nothing from
        // here.
        val logger = service.logger()
        val appId = MeasurementLogger.safe(host.appMetadata().appId())
        val error = MeasurementLogger.safe(e.toString())
        logger.warn.log(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
        service.retryDelaySeconds = 1
        service.pendingTriggers().add(trigger)
    }

    /**
     * Wraps the downstream collector in a MappingCollector using the ValueMapper in secondary,
     * then hands it to n on primary, so each upstream value passes through the mapper before
     * reaching collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (primary as bq).n(MappingCollector(collector, secondary as ValueMapper, 0))
    }

    /**
     * For kind 27 the throwable is reported to the runtime error reporter only while flag H4 reads
     * true. Every other kind ignores the error.
     */
    override fun o(e: Throwable) {
        when (kind) {
            27 -> {
                val flag = b7_2.H4
                if (AdSettings.instance.flags.read(flag) as Boolean) {
                    AdRuntime.current.errorReporter.report("omid native display exp", e)
                }
            }
            else -> { }
        }
    }

    /**
     * Passes the result of r on the client held by secondary to a on primary. Only
     * DeadObjectException is caught, and it goes to b, the same path onConnectionSuspended uses.
     * Other exceptions propagate to the caller.
     */
    override fun onConnected() {
        try {
            (primary as Sc).a(((secondary as ClientHolder).client as J5_2).r() as d9)
        } catch (deadObjectException: DeadObjectException) {
            (primary as Sc).b(deadObjectException)
        }
    }

    /**
     * Kind 22 stores the loaded ad in z on secondary, notifies the callback and returns an ia_2
     * built from the callback, even when the notification threw. Other kinds handle a banner ad: a
     * null ad is reported through a and yields null. A real ad has its view wrapped with
     * ObjectWrapper and passed to x, and the result is an Fa built from secondary.
     */
    override fun onSuccess(result: Any?): Any? {
        return when (kind) {
            22 -> {
                val callback = primary as aa_2
                val ad = result as MediationAd
                try {
                    (secondary as la_2).z = ad
                    callback.I1()
                } catch (remoteException: RemoteException) {
                    AdLog.error("", remoteException)
                }
                ia_2(callback)
            }

            else -> {
                val bannerAd = result as MediationBannerAd?
                val callback = primary as sa_2
                val listener: Fa?
                if (bannerAd == null) {
                    AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    listener = null
                    try {
                        callback.a("Adapter returned null.")
                    } catch (remoteException: RemoteException) {
                        AdLog.error("", remoteException)
                    }
                } else {
                    try {
                        val view = bannerAd.view
                        callback.x(ObjectWrapper.wrap(view))
                    } catch (remoteException: RemoteException) {
                        AdLog.error("", remoteException)
                    }
                    listener = Fa(secondary as aa_2)
                }
                listener
            }
        }
    }

    /**
     * Adds obj under key, creating and registering a new entry at the tail of the list for a
     * first-time key. A known key causes offer to be called on the passed key and keeps its list
     * position. The value list is created lazily on the first put.
     */
    fun putRecycled(key: Poolable, obj: Any?) {
        val entries = secondary as HashMap<Poolable, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // Append the new entry at the end of the list.
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(obj)
    }

    /**
     * Walks from the tail, where new keys are appended and keys untouched by takeRecycled remain,
     * and returns the last value of the first entry that still has one. Entries found empty along
     * the way are unlinked, removed from the map and have offer called on their key. An empty list
     * returns null.
     */
    fun removeEldest(): Any? {
        val head = primary as LinkedEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            var result: Any? = null
            val values = last.values
            var size: Int
            if (values != null) {
                size = values.size
            } else {
                size = 0
            }
            if (size > 0) {
                size--
                result = last.values.removeAt(size)
            }
            if (result != null) {
                return result
            }
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val entries = secondary as HashMap<Poolable, LinkedEntry>
            val key = last.key
            entries.remove(key)
            key.offer()
            // Unlinking does not clear last's own links, so last.prev still reaches the next older
            // entry.
            last = last.prev
        }
    }

    /**
     * Property-delegate write. thisRef must be a View, and the optional transform in secondary may
     * replace the value, but a null result from it keeps the original value. Layout is requested
     * only when the stored value is not equal to the new one, so setting the same value again has
     * no effect.
     */
    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val view = thisRef as View
        var newValue = value
        val transform = secondary as ((Any?) -> Any?)?
        if (transform != null) {
            val transformed = transform.invoke(newValue)
            if (transformed != null) {
                newValue = transformed
            }
        }
        if (primary != newValue) {
            primary = newValue
            view.requestLayout()
        }
    }

    /**
     * For each format in primary, creates a track numbered through idGenerator with track type 3,
     * and builds a new V1_2 that copies the format's fields. It then stores the track at the same
     * index in the output array sized by the constructor. A missing format id is replaced by the
     * generator's e. The MIME type counts as valid only when it is cea-608 or cea-708, and that
     * result is passed to P_2.W together with the message.
     */
    fun createTracks(output: M_2, idGenerator: G2_2) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<f0_2?>
            if (i >= outputs.size) {
                return
            }
            idGenerator.c()
            idGenerator.d()
            val track = output.i(idGenerator.d, 3)
            val format = (primary as List<*>)[i] as V1_2
            val mimeType = format.m
            val isCea608 = "application/cea-608" == mimeType
            var valid = true
            if (!isCea608 && "application/cea-708" != mimeType) {
                valid = false
            }
            P_2.W("Invalid closed caption MIME type provided: " + mimeType, valid)
            var id = format.a
            if (id == null) {
                idGenerator.d()
                id = idGenerator.e
            }
            val builder = n1_2()
            builder.a = id
            builder.b(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.D = format.E
            builder.n = format.o
            track.e(V1_2(builder))
            outputs[i] = track
            i++
        }
    }

    /**
     * For kind 4, lists each key with its value count from the front of the list to the back.
     * Example: k1 holding 2 values and k2 holding none give "GroupedLinkedMap( {k1:2}, {k2:0} )".
     * An empty map gives "GroupedLinkedMap(  )". Other kinds use the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> {
                val stringBuilder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    stringBuilder.append('{')
                    stringBuilder.append(current.key)
                    stringBuilder.append(':')
                    val values = current.values
                    stringBuilder.append(if (values != null) values.size else 0)
                    stringBuilder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                // Strips the ", " left by the last entry, which exists only if at least one entry
                // was appended.
                if (hasEntries) {
                    stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length)
                }
                stringBuilder.append(" )").toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Leaves primary and secondary null.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Takes secondary before kind and primary, unlike the first constructor.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 20 keeps the Context for j_4, which fills primary lazily. Any other kind stores
     * Resources and the package name of the fixed resource id, which getStringResource uses for
     * lookups.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                secondary = context
                primary = null
            }
            else -> {
                Preconditions.checkNotNull(context)
                val resources = context.resources
                primary = resources
                secondary = resources.getResourcePackageName(2131952036)
            }
        }
    }

    /**
     * Kind 8 wraps the binder according to its descriptor. For IMessenger it sets primary to a
     * Messenger, and for IMessengerCompat it sets secondary to a zzd. Exactly one of the two is
     * non-null, and any other descriptor is logged and rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 8
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    /**
     * Kind 25 wires a provider graph from the fields of ae, the Context and s. The same
     * configProvider, loaderProvider and singletonProvider instances feed both primary and
     * secondary, so the two share those dependencies.
     */
    constructor(ae: Ae, context: Context, s: String) {
        kind = 25
        val contextFactory = PB.a(context)
        val baseProvider = ae.h0
        val paramFactory = pm(contextFactory, baseProvider, ae.i0, 5)
        val loaderProvider = NB.b(lk(baseProvider, 20))
        val singletonProvider = NB.b(sz.L)
        val configProvider = NB.b(cf(contextFactory, ae.c, ae.z, paramFactory, loaderProvider, singletonProvider))
        primary = NB.b(Pm(configProvider, loaderProvider, singletonProvider, 2))
        val stringFactory = PB.b(s)
        secondary = NB.b(
            Ii(stringFactory, configProvider, contextFactory, loaderProvider, singletonProvider, ae.j, ae.B, ae.x)
        )
    }

    /**
     * Kind 9 stores the name in secondary and the target in primary.
     */
    constructor(name: String, target: Endpoint, factory: ObjectFactory?) {
        kind = 9
        secondary = name
        primary = target
    }

    /**
     * Kind 19, for createTracks: the output array starts as nulls and matches the size of formats,
     * so each index i lines up with formats[i].
     */
    constructor(formats: List<*>) {
        kind = 19
        primary = formats
        secondary = arrayOfNulls<f0_2>(formats.size)
    }

    /**
     * Kind 4 creates the list head sentinel and the key index for the grouped map. Kind 5 creates
     * a cache limited to 1000 and a thread-safe pool of 10 digest holders for getHexDigest. Kind
     * 18 pairs a 512-byte stream with a DataOutputStream that writes into it. Every other kind
     * gets two WeakHashMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            5 -> {
                primary = LruCache<Key, String>(1000L)
                secondary = FactoryPools.threadSafe(10, ObjectFactory(10))
            }
            18 -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            else -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 1, for resolveTypeface: a map from family name to provider plus the default provider.
     */
    constructor(typefaceProviders: HashMap<*, *>, defaultTypeface: TypefaceProvider) {
        kind = 1
        primary = typefaceProviders
        secondary = defaultTypeface
    }

    /**
     * Kind 2 adds an SVG fallback loader only when the given loader reports no SVG support itself.
     */
    constructor(providedImageLoader: fx) {
        kind = 2
        primary = providedImageLoader
        secondary = if (!providedImageLoader.hasSvgSupport()) SvgImageLoader(1) else null
    }

    /**
     * Kind 14 keeps the database along with an EntityAdapter bound to it.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 14
        primary = database
        secondary = EntityAdapter(database, 3)
    }

    /**
     * Kind 15: the Rect is reused as scratch space by every onApplyWindowInsets call.
     */
    constructor(pager: ViewPager) {
        kind = 15
        secondary = pager
        primary = Rect()
    }
}

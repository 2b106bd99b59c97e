/*
 * Bundles many unrelated callback, factory and helper roles into one class, and shares its state
 * across them through two fields. The constructor used picks `kind` and usually fills `target`.
 * Each method then casts `target` to the type its role expects, so calling a method on an instance
 * built for another role fails with a ClassCastException. A few methods branch on `kind` to pick
 * between two target types. The ContentInfo setters must run on the builder before `build` reads
 * it, and `create` passes this same instance on as the fetcher factory.
 */
package app.adapter

import app.messaging.ContentInfoApi

import div.DividerOrientation
import div.DividerStyle

import app.ads.init.SignalGenerator
import app.ads.init.WebViewHolder

import views.DividerView

import loaders.AssetFetcherFactory
import loaders.AssetUriLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.UriFetcherFactory
import loaders.UriLoader

import content.ContentInfoBuilder
import content.ContentInfoWrapper

import accessibility.ViewCommand

import platform.PlatformContentInfo

import app.div.parsing.StringDecoder

import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel

import inject.ApplicationHolder
import inject.Provider

import profile.InstallResultCallback
import profile.Worker

import events.Listener

import rewards.RewardItem

import ui.MenuHandler

import pager.PageAccessibilityProvider

import com.google.android.gms.common.api.ApiException

import appset.AppSetIdClient

import flags.AdFlags

import logging.AdLog

import runtime.AdsRuntime

import androidx.media3.common.MimeTypes

import androidx.media3.common.util.Util

import androidx.media3.exoplayer.RendererCapabilities

import params.ParamsBuilder

import evaluation.ExpressionResolver

import android.app.Application
import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.l0_2
import androidx.media3.common.Format
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.e_2
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.facebook.internal.H_2
import com.facebook.n_2
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.internal.ads.Eu
import com.google.android.gms.internal.ads.b7_2
import com.google.android.gms.internal.ads.ql
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.mbridge.msdk.out.RewardInfo

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CountDownLatch

open class TypedAdapter : InstallResultCallback, Listener, Eu, LoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, ContentInfoBuilder, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
    RewardItem, l0_2, MenuCallback, ViewCommand, Continuation<Any?, Any?>, Provider {

    // Selects which role this instance plays and how the wrapped target is interpreted.
    @JvmField
    val kind: Int

    /**
     * Holds the object that the methods of the current role cast and act on. Most constructors set
     * it, but the (kind, flag) constructor leaves it null until a caller assigns it.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Turns the install result code into a label and logs it. It then passes the raw code on to
     * the receiver held in `target`. Codes outside the listed set, such as 9, log an empty
     * message.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, and only these cast `data` to Throwable to
        // attach it. Every other code is logged at debug level without `data`.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun setLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Wraps the platform ContentInfo built from the builder in `target`, so any setLinkUri,
     * setExtras or setFlags calls must come before this.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * Runs when web view initialization succeeds. The success event is reported and
     * `webViewInitialized` is set only when flag `b7_2.Q8` reads true. With the flag false, `o`
     * may still retry later.
     */
    override fun d(result: Any?) {
        result as WebViewHolder
        AdLog.debug("Initialized webview successfully for SDKCore.")
        val flag = b7_2.Q8
        if (AdFlags.instance.reader.read(flag) as Boolean) {
            val generator = target as SignalGenerator
            val reporter = generator.pingReporter
            // The `sgi_rn` entry reports how many retries have been counted so far, read from the
            // shared counter that `o` increments.
            val pairs = arrayOf<Pair<String, String>>(
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
            )
            StringDecoder.reportEvent(reporter, "sgs", *pairs)
            generator.webViewInitialized.set(true)
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Builds a fetcher that reads `uri` through the ContentResolver held in `target`.
     */
    override fun createFetcher(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * For kind 16 the amount is parsed from the RewardInfo string. Every other kind reads the
     * PAGRewardItem amount directly.
     */
    override fun getAmount(): Int {
        when (kind) {
            16 -> {
                var amount: Int
                try {
                    // A non-numeric or null amount string is caught below, logged as a warning and
                    // reported as 0 instead of failing the caller.
                    amount = Integer.parseInt((target as RewardInfo).rewardAmount)
                } catch (e: Exception) {
                    Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e)
                    amount = 0
                }
                return amount
            }
            else -> return (target as PAGRewardItem).rewardAmount
        }
    }

    override fun getType(): String {
        return when (kind) {
            16 -> (target as RewardInfo).rewardName
            else -> (target as PAGRewardItem).rewardName
        }
    }

    /**
     * The cast fails fast on a wrong target type. The method always returns false, so it never
     * reports the selection as handled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        target as MenuHandler
        return false
    }

    /**
     * Blurs with the RenderScript in `target` (kind 7). A radius of 0 returns the input bitmap
     * itself rather than a copy.
     */
    fun blurBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        if (radius == 0) {
            return bitmap
        }

        var configuredRadius = radius
        var scale = 1f

        // The blur step accepts at most radius 25, so larger radii shrink the image instead. For
        // example, radius 50 gives scale 2 and blur radius 25, so a 400x300 bitmap is blurred at
        // 200x150. The result keeps that smaller size.
        if (radius > 25) {
            scale = radius * 1f / 25
            configuredRadius = 25
        }

        // Radii above 25 are emulated by blurring a downscaled copy.
        val preBlurBitmap: Bitmap =
            if (scale == 1f) {
                // If scale is 1, this will still create a copy of the original bitmap, which we need
                // to avoid modifying the original bitmap.
                bitmap.copy(bitmap.config, /* isMutable= */ false)
            } else {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    /* filter= */ false
                )
            }

        val renderScript = target as RenderScript
        val input =
            Allocation.createFromBitmap(renderScript, preBlurBitmap)
        val output =
            Allocation.createTyped(renderScript, input.type)
        val blur =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        blur.setRadius(configuredRadius.toFloat())
        blur.setInput(input)
        blur.forEach(output)
        // The blurred pixels are written back into `preBlurBitmap`, which is returned. Both
        // allocations are destroyed afterwards to free their native memory.
        output.copyTo(preBlurBitmap)

        input.destroy()
        output.destroy()

        return preBlurBitmap
    }

    /**
     * For kind 27 `target` is another TypedAdapter whose own target is the Application, and a new
     * ApplicationHolder wraps it on each call. Any other kind returns `target` unchanged.
     */
    override fun get(): Any? {
        return when (kind) {
            27 -> {
                val application = (target as TypedAdapter).target as Application
                ApplicationHolder(application)
            }
            else -> target
        }
    }

    override fun perform(view: View): Boolean {
        // The previous page index is read from the view passed in, but the move is applied to the
        // provider's pager. At index 0 this gives -1.
        val item = (view as ViewPager2).currentItem - 1
        val viewPager = (target as PageAccessibilityProvider).viewPager as ViewPager2
        // The page only changes while user input is enabled. The command reports it was handled either way.
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(item, true)
        }
        return true
    }

    /**
     * Kind 8 builds an asset loader over the AssetManager in `target`. Any other kind builds a
     * plain URI loader. Both receive this instance, so its fetcher methods serve as the loader's
     * factory.
     */
    override fun create(registry: LoaderRegistry): Loader {
        return when (kind) {
            8 -> AssetUriLoader(target as AssetManager, 0, this)
            else -> UriLoader(this)
        }
    }

    /**
     * Returns the top support level for the listed image types, 1 for any other image type, and 0
     * for non-image formats. AVIF needs SDK 34 and HEIC/HEIF need SDK 26; otherwise they fall
     * through to 1. For example, AVIF on SDK 33 yields 1.
     */
    fun getFormatSupport(format: Format): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            val sdkInt = Util.SDK_INT
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return RendererCapabilities.create(4, 0, 0, 0)
            }
            return RendererCapabilities.create(1, 0, 0, 0)
        }
        return RendererCapabilities.create(0, 0, 0, 0)
    }

    /**
     * Handles a web view initialization failure by reporting the error and an `sgf` event, then
     * possibly retrying.
     */
    override fun o(error: Throwable) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        val generator = target as SignalGenerator
        val reporter = generator.pingReporter
        val retryCount = generator.retryCount
        val pairs = arrayOf<Pair<String, String?>>(
            Pair("sgf_reason", error.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(retryCount.get()))
        )
        StringDecoder.reportEvent(reporter, "sgf", *pairs)
        AdLog.error("Failed to initialize webview for loading SDKCore. ", error)
        val flag = b7_2.Q8
        val config = AdFlags.instance
        // A retry needs flag Q8 true and no earlier success. The counter is incremented even when
        // no retry follows. With a limit of 3 read from R8, failures at counts 0, 1 and 2 retry,
        // and the failure at count 3 stops.
        if (config.reader.read(flag) as Boolean && !generator.webViewInitialized.get()) {
            val attempt = retryCount.getAndIncrement()
            val limitFlag = b7_2.R8
            if (attempt < (config.reader.read(limitFlag) as Int)) {
                generator.initializeWebView()
            }
        }
    }

    /**
     * Cancel, failure and success each count the latch down once. With the count of 1 set by the
     * kind 13 constructor, the first outcome of any kind releases the waiter.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun createAssetFetcher(manager: AssetManager, path: String): e_2 {
        return com.bumptech.glide.load.data.j_2(manager, path, 1)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Leaves successful, canceled and non-ApiException tasks unchanged. For ApiException, status
     * codes 43001, 43002, 43003 and 17 are answered by a fresh app set ID request from the client
     * reached through `target`. Code 43000 and code 15 become new exceptions with a readable
     * message. Any other code returns the original failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        var result: Task<*> = task
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is ApiException) {
                val code = exception.status.statusCode
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        result = Tasks.forException<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (code == 15) {
                        result = Tasks.forException<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = ((target as ql).v as AppSetIdClient).appSetIdInfo
                }
            }
        }
        return result
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the kind 7 instance that `blurBitmap` needs.
     */
    constructor(renderScript: RenderScript) {
        kind = 7
        target = renderScript
    }

    constructor(builder: ParamsBuilder) {
        kind = 21
        // Copies the builder's values into a new map and wraps it as read-only, so later changes
        // to the builder are not seen here.
        target = Collections.unmodifiableMap(HashMap(builder.values as HashMap<Any?, Any?>))
    }

    /**
     * Builds a dialog URI for `action` and keeps it in `target`. A null bundle is replaced by an
     * empty one before use.
     */
    constructor(bundle: Bundle?, action: String) {
        kind = 22
        var parameters = bundle
        if (parameters == null) {
            parameters = Bundle()
        }
        val dialogTypes = com.facebook.internal.y_2.values()
        val names = ArrayList<Any?>(dialogTypes.size)
        for (dialogType in dialogTypes) {
            names.add(dialogType.n)
        }
        val uri: Uri
        // Actions matching a name from `y_2.values()` use the fixed host string. Any other action
        // uses the host from `H_2.p()` and a path prefix from `n_2.d()`.
        if (names.contains(action)) {
            uri = H_2.a(String.format("%s", "fb.gg"), "/dialog/" + action, parameters)
        } else {
            uri = H_2.a(H_2.p(), n_2.d() + "/dialog/" + action, parameters)
        }
        target = uri
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 1 gets a Worker, kind 3 a Rect, kind 9 a HashMap and kind 13 a single-count latch.
        // Any other kind, 0 included, gets an empty HashSet.
        target = when (kind) {
            1 -> Worker(0)
            3 -> Rect()
            9 -> HashMap<Any?, Any?>()
            13 -> CountDownLatch(1)
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind 11 holds a ContentInfo builder, which the link, extras and flags setters fill before
     * `build` is called.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 11
        target = ContentInfoApi.createBuilder(data, flags)
    }

    companion object {

        @JvmField
        @Volatile
        var instance: TypedAdapter? = null

        @JvmStatic
        fun setDividerStyle(
            dividerView: DividerView,
            previousDividerStyle: DividerStyle?,
            parentResolver: ExpressionResolver
        ) {
            // Without a previous style the divider gets a fixed color and horizontal layout. With
            // one, both values are evaluated through `parentResolver`, the color as a Number
            // truncated to Int.
            if (previousDividerStyle == null) {
                dividerView.setDividerColor(
                    335544320
                )
                dividerView.setHorizontal(true)
            } else {
                dividerView.setDividerColor(
                    (previousDividerStyle.color.evaluate(
                        parentResolver
                    ) as Number).toInt()
                )
                // Only HORIZONTAL gives a horizontal divider. Any other evaluated orientation sets
                // it to vertical.
                dividerView.setHorizontal(
                    (previousDividerStyle.orientation.evaluate(parentResolver)
                            as DividerOrientation) == DividerOrientation.HORIZONTAL
                )
            }
        }

        @JvmStatic
        fun mirrorBitmap(bitmap: Bitmap): Bitmap {
            val matrix =
                Matrix()
            // Scaling x by -1 flips the image left to right. Creating from the full width and
            // height keeps the original size.
            matrix.preScale(-1f, 1f)
            val mirroredBitmap =
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
            // The copy's density is set to the default value whatever the source bitmap's density
            // was.
            mirroredBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT)
            return mirroredBitmap
        }
    }
}

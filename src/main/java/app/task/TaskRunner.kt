/*
 * Runs one deferred action, chosen by taskId, when run() is called, casting receiver, firstArg and
 * secondArg to the types that branch expects. Ids 0 through 15 each have their own branch, and any
 * other id falls to the last branch, which unpacks a Pair. The class holds no state of its own,
 * and each branch touches only the objects it is given. If an id is paired with arguments of the
 * wrong types, run() fails with a ClassCastException when it executes, not when the object is
 * built.
 */
package app.task

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.d_2
import androidx.fragment.app.m0_2
import androidx.fragment.app.m_2
import androidx.fragment.app.r0_2
import androidx.fragment.app.y0_2

import analytics.AnalyticsCollector
import binding.ListenerHolder
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as LoaderCallback
import callbacks.CallbackRunnable
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.internal.ads.bq
import com.google.android.gms.internal.ads.fi
import com.google.android.gms.tasks.TaskCompletionSource
import com.zeus.gmc.sdk.mobileads.columbus.ad.cache.coo2iico
import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.NativeAdInfo
import compat.SyncGroupFactory
import config.ConfigContainer
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader as MetadataLoader
import engine.PlayerComponent
import androidx.media3.common.Player as PlayerEngine
import fontconfig.FontConfigFactory
import com.google.common.collect.ImmutableList
import inject.Provider
import measurement.EventLogger
import measurement.EventLoggerImpl
import androidx.media3.common.Timeline.Period as TimelinePeriod
import com.google.firebase.messaging.EnhancedIntentService as IntentProcessor
import personalization.PersonalizationListener
import startup.BackgroundLoader
import tracking.QueueTracker
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.source.MediaLoadData as EventData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId as FlagSource
import androidx.media3.exoplayer.source.MediaSourceEventListener as EventListener
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher as ComponentContainer
import video.SurfaceSyncHelper

import org.json.JSONObject

import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred actions; [taskId] selects the action and the
 * three arguments are interpreted according to it.
 */
class TaskRunner (
    val taskId: Int,
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    override fun run() {
        when(taskId){
            // Sends a downstream-format change to the listener in firstArg, using the dispatcher's
            // own window index and media period id with the load data in secondArg.
            0 -> {
                val componentCellInfo: ComponentContainer = (receiver as ComponentContainer)
                componentCellInfo.windowIndex.let {
                    (firstArg as EventListener)
                        .onDownstreamFormatChanged(
                            it, componentCellInfo.mediaPeriodId,
                            (secondArg as EventData)
                        )
                }
            }
            // Handles the intent, then completes the task with a null result.
            1 -> {
                val intent = firstArg as Intent?
                val completion = secondArg as TaskCompletionSource<Void>
                val processor = receiver as IntentProcessor
                try {
                    processor.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            // Logs a personalization assignment only when the metadata and configs both have
            // entries, the metadata has an object for key, its choiceId is non-empty, and that
            // choiceId differs from the one recorded for key in holder.v.
            2 -> {
                val listener = receiver as PersonalizationListener
                val key = firstArg as String?
                val fpConfig = secondArg as ConfigContainer
                // If the provider returns null, no map update or logging happens.
                val holder: fi = listener.holder
                ((holder.u as Provider).get() as EventLogger?)?.let { connector ->
                    fpConfig.personalizationMetadata.let { choices: JSONObject ->
                        if(choices.length()>=1) {
                            if(fpConfig.configs.length()>=1){
                                choices.optJSONObject(key).let {
                                    if (it != null) {
                                        val optString = it.optString("choiceId")
                                        if (!optString.isEmpty()) {
                                            // The check and the put run under one lock on the map.
                                            // Two concurrent runs for the same key and choiceId
                                            // therefore record and log it only once.
                                            synchronized((holder.v as Map<*, *>)) {
                                                // This returns from run() entirely. For example, if
                                                // the map holds key→"c1" and choiceId is "c1",
                                                // nothing is logged, while "c2" replaces the entry
                                                // and logs both events.
                                                if (optString.equals((holder.v as Map<*, *>).get(key))) return
                                                (holder.v as MutableMap<String?, String>)
                                                    .put(
                                                        key,
                                                        optString
                                                    )
                                            }
                                            val logger = connector as EventLoggerImpl
                                            logger.logEvent("fp", "personalization_assignment", Bundle().also {bundle ->
                                                bundle.putString("arm_key", key)
                                                // The arm value comes from the configs object, not
                                                // from the metadata entry.
                                                bundle.putString("arm_value",fpConfig.configs.optString(key))
                                                bundle.putString("personalization_id",it.optString("personalizationId"))
                                                // Falls back to -1 when the entry has no armIndex.
                                                bundle.putInt("arm_index",it.optInt("armIndex",-1))
                                                bundle.putString("group",it.optString("group"))
                                            })
                                            // A second, smaller event that carries only the choice
                                            // id.
                                            logger.logEvent("fp", "_fpc", Bundle().also {
                                                it.putString("_fpid", optString)
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Builds the emoji font configuration and starts loading its metadata, with results
            // delivered through the given executor.
            3 -> {
                val loader = receiver as BackgroundLoader
                val callback = firstArg as LoaderCallback
                val executor = secondArg as ThreadPoolExecutor
                try {
                    // A null configuration becomes a RuntimeException, so it takes the same
                    // failure path as any other error below.
                    val config = FontConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // Assumes the configuration's loader is a FontMetadataLoader; any other loader
                    // type throws here and is reported through onFailed.
                    val metadataLoader = (config.metadataLoader as MetadataLoader) as FontMetadataLoader
                    // The executor is set under the loader's lock before load() is called, so the
                    // loader has it when loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(
                        ExecutorLoaderCallback(callback, executor)
                    )
                }catch (thr: Throwable) {
                    callback.onFailed(thr)
                    executor.shutdown()
                }
            }
            // Ends the view's transition on the container first, and only then passes the
            // transition object on.
            4 -> {
                val transition = secondArg as d_2
                (receiver as ViewGroup).apply {
                    endViewTransition(firstArg as View?)
                    transition.c.a.c(transition)
                }
            }
            // Chooses which fragment to hand to enterTransitionCallback: the one from firstArg
            // when effect.o is true, otherwise the one from receiver.
            5 -> {
                val effect = secondArg as m_2
                val inFragment: Fragment = (receiver as y0_2).c
                val outFragment: Fragment = (firstArg as y0_2).c
                val transitionImpl: r0_2? = m0_2.a
                if(effect.o){
                    m0_2.enterTransitionCallback(outFragment)
                }else{
                    m0_2.enterTransitionCallback(inFragment)
                }
            }
            // Forwards both strings to the receiver class's static helper.
            6 -> {
                com.applovin.impl.adview.a_2.n(
                    receiver as com.applovin.impl.adview.a_2,
                    firstArg as String?,
                    secondArg as String?
                )
            }
            // Forwards the request object and the postback listener to the receiver class's static
            // helper.
            7 -> {
                com.applovin.impl.sdk.network.b_2.f(
                    receiver as com.applovin.impl.sdk.network.b_2,
                    firstArg as com.applovin.impl.sdk.network.d_2?,
                    secondArg as AppLovinPostbackListener?
                )
            }
            // Runs n, then reports success through z with the values and a null error.
            8 -> {
                (receiver as CustomTabLoginMethodHandler).apply {
                    val request = firstArg as LoginClient.Request
                    val values = secondArg as Bundle?
                    try {
                        n(request, values)
                        z(request, values, null)
                    } catch (ex: FacebookException) {
                        // If n or the success call throws a FacebookException, z is called again
                        // with null values and the exception.
                        z(request, null, ex)
                    }
                }
            }
            // Runs n, then B. The catches are ordered with FacebookServiceException before
            // FacebookException because the former is a subclass of the latter and would otherwise
            // never be reached.
            9 -> {
                (receiver as NativeAppLoginMethodHandler).apply {
                    val request = firstArg as LoginClient.Request
                    val values = secondArg as Bundle?
                    try {
                        n(request, values)
                        B(request, values)
                    } catch (ex: FacebookServiceException) {
                        // A service error reports its type, its message and its numeric code, with
                        // the code converted to a String.
                        val requestError: FacebookRequestError = ex.requestError
                        z(
                            request,
                            requestError.errorType,
                            requestError.errorMessage,
                            java.lang.String.valueOf(requestError.errorCode)
                        )
                    } catch (ex: FacebookException) {
                        // Any other Facebook error reports only its message, leaving type and code
                        // null.
                        z(request, null, ex.message, null)
                    }
                }
            }
            // Forwards the DRM object and the exception to the receiver class's static helper.
            10 -> {
                com.monetization.ads.exo.drm.f_2.a_2.c(
                    receiver as com.monetization.ads.exo.drm.f_2.a_2,
                    firstArg as com.monetization.ads.exo.drm.f_2?,
                    secondArg as Exception?
                )
            }
            // Forwards the view and the listener to the receiver class's static helper.
            11 -> {
                com.monetization.ads.mediation.banner.d_2.b(
                    receiver as com.monetization.ads.mediation.banner.d_2,
                    firstArg as View?,
                    secondArg as com.monetization.ads.mediation.banner.d_2.a_2?
                )
            }
            // Hands the ad id and the ad info to coo2iico's static helper.
            12 -> {
                coo2iico.a(receiver as coo2iico, firstArg as String?, secondArg as NativeAdInfo?)
            }
            // Hands the ad list and the string to coo2iico's static helper.
            13 -> {
                coo2iico.b(receiver as coo2iico, firstArg as MutableList<NativeAdInfo>?, secondArg as String?)
            }
            // Does nothing at all when the view has no root surface control, and in that case
            // secondArg is not run either.
            14 -> {
                val helper = receiver as SurfaceSyncHelper
                ((firstArg as SurfaceView).rootSurfaceControl)?.let {
                    // The new sync group is stored on the helper before the surface is added to
                    // it.
                    val syncGroup = SyncGroupFactory.create()
                    helper.syncGroup = syncGroup
                    // Throws IllegalStateException if the group rejects the surface, so secondArg
                    // runs only after a successful add.
                    Assertions.checkState(syncGroup.add(it, CallbackRunnable(20)))
                    (secondArg as Runnable).run()
                    // Applies an empty transaction on the next draw, after secondArg has run.
                    it.applyTransactionOnDraw(android.view.SurfaceControl.Transaction())
                }
            }
            // Rebuilds the analytics queue from the builder in firstArg and refreshes the
            // tracker's period ids.
            15 -> {
                val component = receiver as PlayerComponent
                val periods: ImmutableList<FlagSource> = (firstArg as ImmutableList.Builder<FlagSource>).build()
                val collector: AnalyticsCollector = component.collector
                val context = collector.player
                val tracker: QueueTracker = collector.queueTracker
                tracker.queue = ImmutableList.copyOf(periods)
                // With periods [p0, p1], p0 becomes the playing period and secondArg becomes the
                // reading period. With an empty list, both keep their earlier values.
                if (!periods.isEmpty()) {
                    tracker.playingPeriodId = periods.get(0) as FlagSource?
                    tracker.readingPeriodId = secondArg as FlagSource
                }
                // The current period is recomputed only when none is set yet, using the new queue,
                // the playing period and the tracker's period.
                if (tracker.currentPeriodId as FlagSource? == null) {
                    tracker.currentPeriodId =
                        QueueTracker.findCurrentPeriod(
                            context,
                            tracker.queue as ImmutableList<FlagSource>?,
                            tracker.playingPeriodId as FlagSource?,
                            tracker.period as TimelinePeriod?
                        )
                }
                // Refreshes the tracker's timelines from the player's current timeline last, after
                // the queue and period ids are set.
                tracker.updateTimelines((context as PlayerEngine).getCurrentTimeline())
            }
            else -> {
                (((receiver as bq).u as ListenerHolder).listener as AnalyticsCollector).onEvent(
                    (firstArg as Pair<*,*>).first as Int,
                    firstArg.second as FlagSource?,
                    secondArg as EventData?
                )
            }
        }
    }
}

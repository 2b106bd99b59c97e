/*
 * Packs many unrelated zero-argument callbacks into one function class: kind picks a branch, and
 * target is cast to the type that branch expects. The casts are unchecked, so pairing a kind with
 * the wrong target throws ClassCastException when the callback is invoked, not when it is built.
 * The branches cover screen navigation, ad fragment calls, DataStore file registration,
 * advertising-ID lookup, chart sampling and database work. Every kind other than 0 to 28 falls
 * through to the database branch. Branches with nothing to return yield Unit explicitly, so each
 * call returns a value.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.usage

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.internal.ads.Vl
import com.kwai.network.core.ac
import com.kwai.network.feature.interstitial.kwai.KwaiInterstitialFragment
import com.kwai.network.feature.reward.kwai.KwaiRewardFragment
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.TipsActivity
import com.manager.topclean.module.app.DeviceInfoActivity
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.battery.BatteryUsageActivity
import com.manager.topclean.module.network.NetworkScanActivity
import com.manager.topclean.module.network.NetworkTrafficActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import com.manager.topclean.module.usage.recent.RecentScanActivity
import com.manager.topclean.module.usage.screen.ScreenScanActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import app.clean.PermissionActivity
import app.clean.PermissionHelper
import app.clean.WaitAndFinishContinuation
import app.data.DataSource
import app.database.DatabaseOpenHelper
import app.datastore.FileDataStore
import app.datastore.StoreConfig
import app.db.DatabaseHolder
import app.db.DatabaseTask
import app.descriptor.ContextualDescriptor
import app.di.InstanceProvider
import app.errors.ErrorHandler
import app.flow.UsageTracker
import app.keys.CompositeKey
import app.cleaner.ui.DispatchLambda
import app.loader.Loaders
import app.locale.LocalizedContext
import app.locale.LocalizedResources
import app.monitor.SpeedSampler
import app.net.SecureConnection
import app.prefs.PreferencesFileProducer
import referrer.ReferrerConfig
import app.scan.ScanViewModel
import app.settings.SettingsStore
import app.sql.SqlRunner
import app.storage.DigestFactory
import app.cleanup.ScanStore
import app.tasks.DeferredAction
import app.tasks.PeriodicAction
import app.div.parsing.StringDecoder
import app.time.DateValue
import app.ui.ContentHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar

/**
 * Zero-argument callbacks sharing one class: [kind] picks the body and
 * [target] is the captured object it works on.
 */
@OptIn(InternalSerializationApi::class)
class TaskLambda(
 val kind: Int,
  val target: Any,
) : () -> Any? {
    /**
     * Each call re-dispatches on kind. Any lasting effect lives in the target or in shared
     * singletons, since this class holds only its two vals.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Starts the traffic screen, then finishes the scan screen so Back does not return to
            // it. The recent, screen, battery and device-info branches follow the same pattern.
            0 -> (target as NetworkScanActivity).let { it.activity().let { ctx ->
                it.startActivity(Intent(ctx, NetworkTrafficActivity::class.java))
                it.finish() } }
            // If the platform reports the algorithm as unavailable, the failure goes to the
            // factory's error handler wrapped in an IllegalStateException, and the callback
            // returns null instead of throwing.
            1 -> try {
                MessageDigest.getInstance("")
            } catch (e: NoSuchAlgorithmException) {
                ((target as DigestFactory).errorHandler as ErrorHandler).onError(IllegalStateException("Storage cannot work with templates!", e))
                null
            }
            2 -> {
                (target as ScanViewModel).completed.value = true
                Unit
            }
            // Builds name, then "#qualifier" only when the qualifier is non-empty, then "#index".
            // For example, name "user", qualifier "" and index 2 give "user#2", while qualifier
            // "a" gives "user#a#2".
            3 -> (target as CompositeKey).let { "${it.name}${it.qualifier.let { qualifier -> if (qualifier.isNotEmpty()) "#$qualifier" else "" }}#${it.index}" }
            4 -> (target as ContentHost).content
            5 -> Loaders.load(target as DataSource)
            6 -> (target as RecentScanActivity).let {
                it.activity().let { ctx ->
                    it.startActivity(Intent(ctx, RecentAppsActivity::class.java))
                    it.finish()
                }
            }
            7 -> (target as ScreenScanActivity).let {
                it.activity().let { ctx ->
                    it.startActivity(Intent(ctx, ScreenUsageActivity::class.java))
                    it.finish()
                }
            }
            // Throws NullPointerException when there is no session, and ClassCastException if any
            // certificate is not X.509.
            8 -> ((target as SecureConnection).session!!.certificates() as Iterable<*>).map { it as X509Certificate }
            9 -> (target as Array<*>).iterator()
            // Writes a log line tagged with the fragment name before the fragment call.
            10 -> (target as KwaiInterstitialFragment).let {
                ac.a("KwaiInterstitialFragment", "finishAdPage")
                it.f()
                Unit
            }
            11 -> {
                (target as KwaiRewardFragment).d()
                Unit
            }
            // Produces the store's file and registers its absolute path in a process-wide set.
            // Registering a second store for the same path fails instead of letting two stores
            // write one file.
            12 -> (((target as FileDataStore).produceFile as () -> Any?).invoke() as File).let { file ->
                    val path = file.absolutePath
                    val scope = FileDataStore.activeFilesLock
                    // The check and the add happen under one lock, so two threads cannot both pass
                    // the check for the same path.
                    synchronized(scope) {
                        // check throws IllegalStateException with this message when the path is
                        // already registered. Nothing here removes the path afterwards.
                        check(path !in FileDataStore.activeFiles) {
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        }
                        FileDataStore.activeFiles.add(path)
                    }
                    file
                }
            // substringAfterLast returns "" when the name has no dot. So "settings.preferences_pb"
            // passes, but "settings" and "settings.pb" both throw IllegalStateException.
            13 -> ((target as PreferencesFileProducer).invoke() as File).also { preferencesFile ->
                    check(preferencesFile.name.substringAfterLast('.', "") == "preferences_pb") {
                        "File extension for file: $preferencesFile does not match required extension for Preferences file: preferences_pb"
                    }
                }
            14 -> (target as StoreConfig).let { SettingsStore(it) }
            // Returns a fresh Calendar in the shared DateValue zone, set to the value's instant.
            15 -> (target as DateValue).let { Calendar.getInstance(DateValue.zone).apply { timeInMillis = it.millis } }
            16 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            17 -> (target as View)
            18 -> {
                val reporter = target as ReferrerConfig
                // An advertising ID already stored means the lookup job is no longer needed, so it
                // is cancelled. Otherwise the ID is fetched now.
                if (!UsageTracker.advertisingId.isBlank()) {
                    reporter.adIdJob?.cancel(null)
                } else {
                    val onResult = MultiActionCallback(reporter, 25)
                    runCatching {
                        // This lookup blocks and throws when called on the main thread.
                        // runCatching turns that, or any other failure, into onResult(false).
                        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ScanStore.context())
                        // A null ID is stored as "". Because the check above tests for blank, a
                        // later call will try the lookup again.
                        val id = advertisingIdInfo.id ?: ""
                        // decoded value is not used
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        UsageTracker.advertisingId = id
                        UsageTracker.limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                        onResult(true)
                    }.onFailure { onResult(false) }
                }
                Unit
            }
            19 -> ((target as InstanceProvider).get() as DatabaseHolder).database
            20 ->
                (target as PermissionActivity).let { activity ->
                    if (app.ads.AppUtils.isAppOpAllowed(activity)) {
                        activity.pendingJob?.cancel(null)
                        // When the helper is enabled, finishing is handed to a coroutine on the
                        // main dispatcher, tied to the activity's lifecycle. Otherwise the grant
                        // is handled at once.
                        if (PermissionHelper.isEnabled()) {
                            activity.lifecycleScope.launch(
                                Dispatchers.Main, block = WaitAndFinishContinuation(activity, null)
                            )
                        } else activity.onPermissionGranted()
                    }
                    Unit
                }
            21 -> (target as TipsActivity).intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            22 -> LocalizedContext.superResources(target as LocalizedContext).let { LocalizedResources(it) }
            23 ->{
                (target as DeviceInfoActivity).let {
                    val ctx = it.activity()
                    it.startActivity(Intent(ctx, HomeActivity::class.java))
                    it.finish()
                    // Passing 0, 0 right after finish suppresses the exit transition animation.
                    it.overridePendingTransition(0, 0)
                    Unit }
            }

            24 -> (target as PolymorphicSerializer<*>).let {
                // Builds an open polymorphic descriptor with no type parameters. Its elements come
                // from the builder callback, and it is wrapped with the serializer's base class.
                val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, *arrayOf<SerialDescriptor>(), builder = DispatchLambda(it, 4) as ClassSerialDescriptorBuilder.() -> Unit)
                ContextualDescriptor(descriptor, it.baseClass)
            }
            25 -> (target as BatteryScanActivity).let { it.activity().let { ctx -> it.startActivity(Intent(ctx, BatteryUsageActivity::class.java)); it.finish() } }
            26 -> (target as SpeedSampler).let { sampler ->
                if (sampler.entries.size >= 60) {
                    sampler.samplingJob?.cancel(null)
                } else if (sampler.currentValue != 0f) {
                    sampler.entries.add(Entry(sampler.entries.size.toFloat(), sampler.currentValue))
                    // postValue is used so the update is safe when sampling runs off the main
                    // thread.
                    sampler.updated.postValue(true)
                }
                Unit
            }
            27 -> {
                (target as PeriodicAction).run()
                Unit
            }
            28 -> {
                (target as DeferredAction).invoke()
                Unit
            }
            else -> {
                val runner = (target as DatabaseTask).runner as SqlRunner
                val lock = runner.lock as Vl
                // Under the runner's lock, this opens the writable database, increments a counter
                // and records the calling thread before returning the database. Opening may throw,
                // and a null database fails the non-null assertion.
                val db = synchronized(lock) {
                    lock.g = (lock.a as DatabaseOpenHelper).writableDatabase
                    lock.c++
                    (lock.f as LinkedHashSet<Thread>).add(Thread.currentThread())
                    (lock.g as SQLiteDatabase?)!!
                }
                // The task runs after the lock is released, so other threads are not held up while
                // it executes.
                runner.run(db)
            }
        }
    }
}

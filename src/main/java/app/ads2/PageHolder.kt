/*
 * Keeps one loader per configured slot in an insertion-ordered map from loader to state: IDLE,
 * LOADING or LOADED. load builds the loaders lazily from pages and starts every idle one. Each
 * load callback then moves its loader to LOADED, or back to IDLE on failure. show takes the first
 * loaded loader in slot order, returns it to IDLE and runs onFinished after the ad, or at once
 * when none is ready, reloading in both cases. Assigning pages resets the holder, so the next load
 * rebuilds the map from the new list.
 */
package app.ads2

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.clean.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The slots of one ad format, as the remote ad config lists them in [pages]: loads them, shows a
 * loaded one and hands on to the caller's next step when none is ready.
 */
class PageHolder(val format: AdFormat) {
    var pages: List<SlotConfig> = emptyList()
        set(value) {
            field = value
            reset()
        }

    private val loaders = LinkedHashMap<AdRevenueTracker, Int>()

    /**
     * The holder's format takes precedence for NATIVE. Otherwise the slot's own format picks the
     * loader: 0 gives InterstitialLoader, 2 gives InterstitialAdController and any other value
     * gives NativeLoader.
     */
    private fun create(slot: SlotConfig): AdRevenueTracker = when {
        format == AdFormat.NATIVE -> NativeOptionsLoader(slot, format)
        slot.format == 0 -> InterstitialLoader(slot, format)
        slot.format == 2 -> InterstitialAdController(slot, format)
        else -> NativeLoader(slot, format)
    }

    /**
     * Returns the first LOADED loader in map insertion order, which follows the order of pages, or
     * null when none is loaded.
     */
    private fun ready(): AdRevenueTracker? = loaders.entries.firstOrNull { it.value == LOADED }?.key

    /** Starts loading every slot that is neither loading nor loaded. */
    fun load() {
        // Loaders are created only when the map is empty, that is on the first load or after a
        // reset. If pages is empty the map stays empty and load does nothing.
        if (loaders.isEmpty()) pages.forEach { loaders[create(it)] = IDLE }
        for (loader in loaders.keys.toList()) {
            if (loaders[loader] != IDLE) continue
            loaders[loader] = LOADING
            // containsKey stops a callback that arrives after reset from adding its stale loader
            // back to the map. A failed load returns the slot to IDLE, so the next load retries
            // it.
            loader.handleEvent { success, _ -> if (loaders.containsKey(loader)) loaders[loader] = if (success) LOADED else IDLE }
        }
    }

    /** Loads unless a slot is already loading or loaded. */
    fun preload() {
        // all() on an empty map is true, so the first preload always loads.
        if (loaders.values.all { it == IDLE }) load()
    }

    fun reset() {
        // Every loader gets onReset before the map forgets it.
        loaders.keys.forEach { it.onReset() }
        loaders.clear()
    }

    /** Shows a loaded full-screen ad, then runs [onFinished]; without one, runs it at once. */
    fun show(activity: BaseActivity, gate: () -> Any?, onFinished: () -> Unit, name: String = "") {
        val loader = ready()
        // Only a Boolean false from gate skips the ad. null or any other value still lets it show.
        if (loader == null || gate() == false) {
            onFinished()
            load()
            return
        }
        // The loader is marked IDLE before it shows, so the next load fetches a new ad for this
        // slot instead of reusing the one being shown.
        loaders[loader] = IDLE
        val next: ValueProvider = {
            onFinished()
            load()
            true
        }
        // A loader type that cannot show here runs next at once, so the caller's flow still
        // continues.
        when (loader) {
            is InterstitialLoader -> loader.show(activity, next)
            is NativeLoader -> loader.show(activity, next)
            is InterstitialAdController -> loader.showAd(activity) { next() }
            else -> next()
        }
    }

    /** Puts a loaded native ad into [frame] once the screen is resumed; without one the frame stays empty. */
    fun showNative(activity: BaseActivity, frame: FrameLayout, name: String) {
        // The ready loader is picked at call time and handed by Ref to frameWait. That work runs
        // in lifecycleScope, which is cancelled when the activity is destroyed.
        val ref = Ref.ObjectRef<AdRevenueTracker?>()
        ref.element = ready()
        activity.lifecycleScope.launch { frameWait(this@PageHolder, ref, frame, name, activity) }
    }

    fun showAd(activity: BaseActivity, frame: FrameLayout, slotId: String) = showNative(activity, frame, slotId)

    /**
     * The load states that PageHolder keeps for each loader.
     */
    private companion object {
        const val IDLE = 0
        const val LOADING = 1
        const val LOADED = 2
    }
}

/**
 * No native-ad layout came with the app, so a loaded native ad has nothing to render into: the
 * frame stays as it is and the slots load again for the next screen.
 */
internal fun frameWaitBlock(
    holder: PageHolder,
    frame: FrameLayout,
    name: String,
    ref: Ref.ObjectRef<AdRevenueTracker?>,
    activity: BaseActivity,
) {
    holder.load()
}

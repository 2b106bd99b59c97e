/*
 * Decodes SVG bytes into a PictureDrawable and also acts as a monitor-based gate, with the single
 * open flag steering most of its behaviour. Decoding uses the open flag to choose view-box or
 * document dimensions. readFlag falls back to it, and isTouchExplorationActive returns false while
 * it is cleared. awaitOpen blocks until it is set. openGate and tryOpenGate set the flag under the
 * instance monitor and wake waiters, while reset and closeGate clear it. Flags are saved to and
 * read from UsageTracker's MMKV store, keyed by property name, and failures are swallowed.
 */
package util.nocancel

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.view.accessibility.AccessibilityManager
import com.google.android.gms.internal.ads.sh
import com.google.android.gms.internal.ads.vh
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.ByteArrayInputStream
import kotlin.reflect.KProperty
import app.flow.UsageTracker

class SvgDecoder(
    @JvmField var open: Boolean,
    @JvmField val variant: Int,
) : vh {
    /**
     * Starts closed, so decoding uses document dimensions and touch exploration reports false
     * until the gate is opened.
     */
    constructor(variant: Int) : this(false, variant)

    /**
     * Starts open with variant 0, so a_6 reports through w.
     */
    constructor() : this(true, 0)

    companion object {
        // Shared by every instance and filled by the first lookup that reaches the
        // AccessibilityManager; null means not yet queried.
        @JvmField
        var cachedTouchExploration: Boolean? = null

        @JvmStatic
        fun saveFlag(
            key: KProperty<*>,
            value: Boolean,
        ) {
            // Any failure from obtaining the store or encoding is discarded, so a failed write has
            // no visible effect.
            runCatching { UsageTracker.getMmkv().encode(key.name, value) }
        }
    }

    override fun a_6(o: Any?) {
        // Any argument that is not an sh, null included, makes this cast throw.
        val results = o as sh
        // Variant 4 reports through q, every other variant through w
        when (variant) {
            4 -> results.q(open)
            else -> results.w(open)
        }
    }

    @Synchronized
    fun reset() {
        // Waiters are not notified, since clearing the flag cannot release a thread blocked in
        // awaitOpen.
        open = false
    }

    fun decodeSvg(inputStream: ByteArrayInputStream): PictureDrawable? =
        try {
            val svgFull = SVG.getFromInputStream(inputStream)

            // Null when the SVG declares no viewBox, and then both sizes come from the document.
            val viewBoxRect =
                svgFull.documentViewBox?.let { viewBox ->
                    RectF(viewBox.left, viewBox.top, viewBox.right, viewBox.bottom)
                }

            // Use the view box size when enabled, otherwise the document size
            val width =
                if (open && viewBoxRect != null) {
                    viewBoxRect.width()
                } else {
                    // documentWidth throws "SVG document is empty" without a root element
                    svgFull.documentWidth
                }
            val height =
                if (open && viewBoxRect != null) {
                    viewBoxRect.height()
                } else {
                    svgFull.documentHeight
                }

            // For example, a 100 by 50 document without a viewBox gets the box 0,0,100,50 so the
            // whole document is rendered; a non-positive size skips this step.
            if (viewBoxRect == null && width > 0 && height > 0) {
                // Without a view box, add one covering the whole document
                svgFull.setDocumentViewBox(0f, 0f, width, height)
            }

            PictureDrawable(svgFull.renderToPicture())
        } catch (e: SVGParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Falls back to open both when the key is absent and when the store throws.
     */
    fun readFlag(key: KProperty<*>): Boolean =
        runCatching { UsageTracker.getMmkv().getBoolean(key.name, open) }
            .getOrNull() ?: open

    fun isTouchExplorationActive(context: Context): Boolean {
        if (!open) return false
        // Once cached, later accessibility changes are not seen by any instance.
        if (cachedTouchExploration != null) return cachedTouchExploration!!

        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // A missing service counts as disabled, and that false is cached as well.
        return (am?.isTouchExplorationEnabled == true).also { cachedTouchExploration = it }
    }

    @Suppress("unused")
    @Synchronized
    fun openGate(): Boolean {
        // Only the caller that actually flips the flag gets true, and no redundant notify happens.
        if (open) return false

        open = true
        (this as Object).notifyAll()
        return true
    }

    @Suppress("unused")
    @Synchronized
    fun awaitOpen() {
        var interrupted = false
        // The loop re-checks after spurious wakeups and keeps waiting through interrupts.
        while (!open) {
            try {
                (this as Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        if (interrupted) {
            // Restores the interrupt status swallowed while waiting, so callers can still observe
            // it.
            Thread.currentThread().interrupt()
        }
    }

    @Suppress("unused")
    @Synchronized
    fun closeGate() {
        open = false
    }

    @Suppress("unused")
    @Synchronized
    fun tryOpenGate(): Boolean {
        if (open) return false

        open = true
        (this as Object).notifyAll()
        return true
    }
}

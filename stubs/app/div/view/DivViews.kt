// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.view

/** A view that clips its children or not. */
interface ClippingView { fun setNeedClipping(needClipping: Boolean) }

/** A grid whose column count is set. */
interface GridColumnsView { fun setColumnCount(count: Int) }

/** The listener that takes every touch. */
object InterceptAllListener

/** A view with an intercepting touch listener. */
interface InterceptView { fun setOnInterceptTouchEventListener(listener: InterceptAllListener?) }

/** A linear container whose orientation is set. */
interface OrientationView { fun setOrientation(orientation: Int) }

/** A view with a path (its state id). */
interface PathView { fun getPath(): String? }

/** A wrap container whose direction is set. */
interface WrapLayout {
    fun setWrapDirection(direction: Int)

    fun setGravity(gravity: Int)
}

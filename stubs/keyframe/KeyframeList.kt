// Stands in for Lottie's BaseKeyframeAnimation.KeyframesWrapper, which Lottie keeps private.
package keyframe

interface KeyframeList {
    fun getItems(): List<*>
    fun isEmpty(): Boolean
}

// Stand-in for media3's TtmlStyle (androidx.media3.extractor.text.ttml, package-private there), obfuscated here as
// o1.f_2: a(style) chains another style's set values into this one.
package o1

class f_2 {
    @JvmField val chained = ArrayList<f_2>()

    fun a(style: f_2?): f_2 {
        if (style != null) chained.add(style)
        return this
    }
}

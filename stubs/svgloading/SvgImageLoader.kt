// Stands in for DivKit's SVG image loader (div-svg, not served): nothing is loaded, the reference is empty.
package svgloading

import imageloading.ImageCallback
import imageloading.ImageLoader
import imageloading.LoadReference

class SvgImageLoader(private val kind: Int) : ImageLoader {
    /**
     * Never calls callback, unlike DivKit's SVG loader, which fetches the image and reports
     * success or error to it.
     */
    override fun loadImage(imageUrl: String, callback: ImageCallback) = LoadReference()
    override fun loadImageBytes(imageUrl: String, callback: ImageCallback) = LoadReference()
}

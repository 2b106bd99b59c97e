// Stands in for DivKit's image loading API (DivImageLoader, DivImageDownloadCallback, LoadReference); DivKit
// is not served.
package imageloading

interface ImageLoader {
    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference
}

open class ImageCallback

open class LoadReference

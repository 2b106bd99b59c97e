package util.nocancel

import cancellation.Cancellable
import imageloader.PopupBinding
import r9.b_2

class ImageLoadCanceller(
    @JvmField val loader: PopupBinding,
    @JvmField val imageUrl: String,
    @JvmField val callback: b_2
) : Cancellable {

    override fun cancel() {
        // Starts the load again instead of stopping it
        loader.loadImage(imageUrl, callback)
    }
}

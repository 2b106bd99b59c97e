/*
 * Finishes a compression run. When both photoItem and outputFile are set, the output is added to
 * ScanStore.scannedItems as a JPEG PhotoItem with the source's width and height. A saving dialog
 * then stays up for one second. After that the interstitial slot is shown, with
 * CompressorIntentLambda kind 0 as the follow-up action that opens the selector.
 */
package jalrivia

import app.ads2.AdConfigLoader
import app.cleanup.ScanStore
import com.manager.topclean.R
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import kotlinx.coroutines.delay
import app.ui.util.UiUtils
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import java.io.File

internal suspend fun PhotoCompressorActivity.scanCoroutine() {
    this.scanOnDestroy = true
    if (this.photoItem != null && this.outputFile != null) {
        val scannedItems = ScanStore.scannedItems
        val item = this.photoItem!!
        val file: File = this.outputFile!!
        // Length and lastModified are read from the written output file now, so the entry records
        // the compressed size, not the source's.
        scannedItems.add(PhotoItem(file.path, file.name, file.length(), file.lastModified(), "image/jpeg", this.photoItem!!.width, this.photoItem!!.height))
    }
    val dialog = UiUtils.createMessageDialog(this, AppUtils.getLocalizedString(R.string.interacial_title_saving))
    delay(1000L)
    dialog.dismiss()
    AdConfigLoader.interstitialSlots.show(this.getActivity(), ConstantSupplier.DEFAULT_INSTANCE_B, { CompressorIntentLambda(this, 0)() }, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

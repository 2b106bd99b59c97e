/*
 * As a ViewModel it outlives configuration changes; the LiveData fields carry one-off signals to
 * observers, and the plain vars hold the picker's mode and menu choice for direct reads.
 */
package photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the photo scan and the photo picker. */
class PhotoCompressorViewModel : ViewModel() {
    /** Set when the photo scan is done. */
    val photoScanResult = MutableLiveData<Boolean>()

    /** Set to reload the picker's list. */
    val refreshEvent = MutableLiveData<Boolean>()

    /** 0: a picked photo opens in the compressor, 1: in a viewer. */
    var mode = 0

    /** The list/grid menu's pick and its event. */
    var selectedIndex = 0
    val selectionChanged = MutableLiveData<Boolean>()
}

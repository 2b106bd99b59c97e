package app.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A scan's state: [completed] turns true when the scan is done (TaskLambda 2). */
class ScanViewModel : ViewModel() {
    val completed = MutableLiveData<Boolean>()
}

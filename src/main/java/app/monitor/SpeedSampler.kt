package app.monitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Job

/** The battery screen's readings: the latest one, the sampled chart points, the sampling job and an update signal. */
class SpeedSampler : ViewModel() {
    @JvmField
    var currentValue = 0f
    val entries = ArrayList<Entry>()
    var samplingJob: Job? = null
    val updated = MutableLiveData<Boolean>()
}

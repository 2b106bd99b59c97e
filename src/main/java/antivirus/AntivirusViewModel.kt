/*
 * Starts the SDK cloud scan in a job tied to viewModelScope, and a separate 30-second countdown
 * job. Both jobs share the LiveData the screen observes. Scan progress passes through
 * ScanResultCallback: case 0 takes each result and case 1 takes the percentage. initialize must
 * run before startCountdown for the countdown's isActive check to see a scan.
 */
package antivirus

import android.app.Activity
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.antivirus.ScanCallback
import app.antivirus.ScanResultCallback
import app.cleanup.ScanStore
import com.trustlook.sdk.cloudscan.ScanClient
import com.trustlook.sdk.data.b_2
import com.trustlook.sdk.data.d_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the cloud scan of the installed apps and of the apk files on storage (what the scan screen reaches as
 * `scanController()`), and tells the screen through its LiveData: [scanError] the SDK's error code,
 * [scanState] the path being scanned, [scanStopped] a threat was found, [riskItems] the scan is over.
 */
class AntivirusViewModel : ViewModel() {

    val progress = MutableLiveData<Int>()
    val scanError = MutableLiveData<Int>()
    val scanState = MutableLiveData<String>()
    val scanStopped = MutableLiveData<Boolean>()
    val riskItems = MutableLiveData<Boolean>()

    /** The names ScanResultCallback uses for [scanState] and [scanStopped]. */
    val currentPath get() = scanState
    val threatFound get() = scanStopped

    var appCount = 0
    var fileCount = 0
    var scanJob: Job? = null
    var countdownJob: Job? = null

    fun initialize() {
        // Clears the shared results and counters first, so a repeated scan does not add to the
        // previous scan's findings.
        ScanStore.detectedItems.clear()
        appCount = 0
        fileCount = 0
        val client = ScanClient(ScanStore.getAppContext(), d_2.INTL)
        scanJob = viewModelScope.launch {
            client.startScan(Environment.getExternalStorageDirectory(), object : ScanCallback() {
                override fun onScanProgress(current: Int, total: Int, result: b_2) {
                    ScanResultCallback(this@AntivirusViewModel, 0).invoke(result)
                    // Multiplying before dividing keeps the percentage: 3 of 8 gives 300 / 8 = 37,
                    // whereas 3 / 8 * 100 would give 0.
                    ScanResultCallback(this@AntivirusViewModel, 1).invoke(current * 100 / total)
                }

                override fun onScanError(errorCode: Int) {
                    scanError.value = errorCode
                }

                override fun onScanCanceled() {
                }

                override fun onScanFinished(results: List<b_2>) {
                    riskItems.value = true
                }
            })
            // The job stays suspended until scanJob is cancelled or viewModelScope ends with the
            // ViewModel. The finally block then cancels the SDK scan, so the scan ends together
            // with the job.
            try {
                awaitCancellation()
            } finally {
                client.cancelScan()
            }
        }
    }

    /** Counts 30 seconds down, a tick a second; a scan still running then ends with what it has found. */
    fun startCountdown(activity: Activity) {
        countdownJob = viewModelScope.launch {
            // Thirty one-second delays make about 30 seconds. Cancelling countdownJob stops the
            // countdown before the check below runs.
            repeat(30) { delay(1000) }
            // Forces the finished state only if the scan job is still running, no finish has been
            // reported and no error code has arrived. Otherwise the screen state is left as it is.
            if (scanJob?.isActive == true && riskItems.value != true && scanError.value == null) {
                riskItems.value = true
            }
        }
    }
}

/*
 * Both the path and the uri passed on completion are dropped; the method body is empty.
 */
package jalrivia

import android.media.MediaScannerConnection
import android.net.Uri

// The media scanner's callback for a kept compressed photo: nothing waits on the scan.
class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}

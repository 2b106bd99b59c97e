// Stands in for ProfileInstaller's diagnostics/result callback as merged into TypedAdapter
// (androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback has other parameters), and a
// worker of a given kind.
package profile

import java.io.Serializable

interface InstallResultCallback {
    fun onResultReceived(code: Int, data: Serializable?)
    fun onDiagnosticReceived()
}

class Worker(@JvmField val kind: Int)

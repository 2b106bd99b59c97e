// Stands in for androidx.webkit's internal WebViewProviderFactory as the shipped build kept it (only
// these three members; the served interface has more).
package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface ProviderFactory {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getSupportedFeatures(): Array<String>
}

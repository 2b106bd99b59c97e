// Stands in for the two web view bridges CommonUtils.createDelegate builds (library internal).
package webbridge

import bridge.WebViewBridge

class FlagWebViewBridge(@JvmField val source: Any?) : WebViewBridge

class SecondaryWebViewBridge(@JvmField val source: Any?) : WebViewBridge

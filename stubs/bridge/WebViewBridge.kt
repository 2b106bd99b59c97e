// Stands in for the web view bridge that CommonUtils.createDelegate picks for its flag source (library internal).
package bridge

interface WebViewBridge

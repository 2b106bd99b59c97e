// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.ui

/** Holds the content a lazy value hands out. */
class ContentHost(@JvmField val content: Any?)

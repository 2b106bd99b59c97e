// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.widget

/** A text view with a custom ellipsis. */
interface EllipsisView { fun setEllipsis(ellipsis: CharSequence) }

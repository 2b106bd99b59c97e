// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.widget

/** The host view a widget's callbacks are made for. */
interface WidgetHost

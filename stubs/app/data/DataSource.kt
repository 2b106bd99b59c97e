// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.data

fun interface DataSource { fun load(): Any? }

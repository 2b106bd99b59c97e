// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.errors

fun interface ErrorHandler { fun onError(e: Throwable) }

// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.usage

/** Told the errors and warnings of the shown data. */
fun interface ErrorListObserver : (List<Throwable>, List<Throwable>) -> Unit

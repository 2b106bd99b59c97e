// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.storage

/** Makes the digests of the template storage; tells [errorHandler] when it can't. */
class DigestFactory(@JvmField val errorHandler: Any?)

// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.loader

import app.data.DataSource

object Loaders {
    @JvmStatic
    fun load(source: DataSource): Any? = source.load()
}

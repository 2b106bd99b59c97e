// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.range

class ValueEntry(@JvmField val value: Any?)

// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.log

class LogIdHolder(@JvmField val id: String)

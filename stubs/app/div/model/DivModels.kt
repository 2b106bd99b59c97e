// Stands in for DivKit's DivAction and DivData (DivKit is not served): an action's payload and its
// enabled expression, the data's state entries.
package app.div.model

import org.json.JSONObject

class DivAction(@JvmField val payload: JSONObject?, @JvmField val isEnabled: expr.Expression<Boolean>)

class DivData(@JvmField val entries: List<Any?>)

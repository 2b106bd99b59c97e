// Stands in for DivKit's JsonSource (the JSON an ErrorException was raised on); DivKit is not served.
package app.bridge2

import org.json.JSONObject

open class Strings(@JvmField val json: JSONObject)

// Stands in for DivKit's JsonSource.JsonObject (the JSON object an ErrorException points at).
package app.json

import app.bridge2.Strings
import org.json.JSONObject

class JsonObjectWrapper(json: JSONObject) : Strings(json)

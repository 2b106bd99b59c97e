// Stands in for DivKit's JsonTemplate (com.yandex.div.json.JsonTemplate): a template that resolves
// into its model against the JSON data; DivKit is not served.
package parsing

import app.error.Model
import environment.ParsingContext
import org.json.JSONObject

interface JsonTemplate {
    fun resolve(env: ParsingContext, data: JSONObject): Model
}

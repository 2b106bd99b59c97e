// Stands in for DivKit's Div2View and the error collectors of its component (DivKit is not served):
// render errors of a view are kept per data and tag.
package divview

import divdata.DataTag
import org.json.JSONObject

class ErrorReporter {
    @JvmField
    val errors = ArrayList<Throwable>()

    fun report(e: Throwable) { errors.add(e) }
}

class ErrorCollectors {
    private val reporters = HashMap<Pair<JSONObject?, String>, ErrorReporter>()

    fun getErrorReporter(divData: JSONObject?, tag: DataTag): ErrorReporter =
        reporters.getOrPut(divData to tag.id) { ErrorReporter() }
}

class DivViewComponent {
    private val collectors = ErrorCollectors()

    fun databaseManager() = collectors
}

class DivView(@JvmField val viewComponent: DivViewComponent, @JvmField val dataTag: DataTag, @JvmField val divData: JSONObject?) {
    /** The action handler the view was configured with. */
    private var actionHandler: Any? = null

    fun getActionHandler(): Any? = actionHandler

    /** The data's states as DivKit's model reads them. */
    fun getDivData(): app.div.model.DivData? = divData?.let { data ->
        val states = data.optJSONArray("states")
        app.div.model.DivData(if (states == null) emptyList() else List(states.length()) { states.opt(it) })
    }

    fun getDataTag(): DataTag = dataTag
}

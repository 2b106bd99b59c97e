// Stand-in for a DivKit internal (com.yandex.div, not served) under the name NetworkTrafficCallback 4 uses: the error
// overlay's model, holding the errors and warnings and the state it shows.
package reporting

class ReportHolder {
    @JvmField val errors: MutableList<String> = ArrayList()
    @JvmField val warnings: MutableList<String> = ArrayList()
    var state: ReportState = ReportState()
        private set

    fun update(next: ReportState) {
        state = next
    }
}

data class ReportState(
    val errorCount: Int = 0,
    val warningCount: Int = 0,
    val text: String = "",
    val warningText: String = "",
)

/*
 * Handles the reply to a batch upload of ReportRecord items. A report is deleted by name through
 * Utility.deleteReport only when response.c is null, response.d is present and its "success" flag
 * is true; in every other case the reports are kept. Mode 0 runs only while ExceptionLogger has
 * not blocked AnrHandler and sends unexpected throwables there. Other modes skip that check and
 * let non-JSON throwables reach the caller.
 */
package anr

import com.facebook.r_2
import com.facebook.y_2
import diagnostics.Utility
import guard.ExceptionLogger
import org.json.JSONException
import records.ReportRecord

class BatchResponseCallback(@JvmField val items: List<*>, @JvmField val mode: Int) : r_2 {

    override fun a(response: y_2) {
        when (mode) {
            0 -> {
                val list = items
                if (!ExceptionLogger.isBlocked(AnrHandler::class.java)) {
                    try {
                        if (response.c != null) return
                        val data = response.d ?: return
                        // org.json throws JSONException when "success" is missing or not a
                        // boolean; that is caught below and nothing is deleted.
                        if (data.getBoolean("success")) {
                            // Unchecked cast: items must hold ReportRecord, or the loop throws
                            // ClassCastException.
                            for (app in list as List<ReportRecord>) {
                                Utility.deleteReport(app.name)
                            }
                        }
                    } catch (e: JSONException) {
                    } catch (e: Throwable) {
                        ExceptionLogger.handleThrowable(AnrHandler::class.java, e)
                    }
                }
                return
            }
            else -> {
                val list = items
                try {
                    if (response.c != null) return
                    val data = response.d ?: return
                    if (data.getBoolean("success")) {
                        for (app in list as List<ReportRecord>) {
                            Utility.deleteReport(app.name)
                        }
                    }
                } catch (e: JSONException) {
                }
                return
            }
        }
    }
}

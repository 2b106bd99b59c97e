package app.metrics

import G8.c_2

class HistogramLogger {

    /**
     * Builds the histogram name from [typeName] and [metricName] and checks it against [filter].
     */
    fun logHistogram(metricName: String, metricValue: Long, typeName: String? = null, histogramContext: String?, filter: c_2 = X9.c_2.a) {
        if(typeName!=null) {
            val histogramName =  typeName+"."+metricName
            // typeName "Db" and metricName "load" give "Db.load". Only filter.n equal to 25
            // accepts it. A null typeName skips all of this.
            val accepted = when (filter.n) {
                25 -> true
                else -> false
            }
            if(accepted) {
                // Nothing is recorded for an accepted histogram name.
            }
        }
    }
}

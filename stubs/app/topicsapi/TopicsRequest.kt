// Stand-in for androidx.privacysandbox.ads GetTopicsRequest, under the name TopicsRepository uses.
package app.topicsapi

class TopicsRequest(val sdkName: String = "", val shouldRecordObservation: Boolean = false)

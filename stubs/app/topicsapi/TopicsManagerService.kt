// Stand-in for androidx.privacysandbox.ads TopicsManagerApi33Ext4Impl (kind 0) / Ext5Impl (kind 1):
// asks the platform TopicsManager for the topics.
package app.topicsapi

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class TopicsManagerService(val manager: TopicsManager, val kind: Int) : TopicsService() {
    override suspend fun getTopics(request: TopicsRequest): List<Any> {
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.sdkName)
        if (kind == 1) builder.setShouldRecordObservation(request.shouldRecordObservation)
        return suspendCancellableCoroutine { cont ->
            manager.getTopics(builder.build(), Runnable::run,
                object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    // Resumes with the platform's Topic list as is, whereas androidx wraps the
                    // topics in its own GetTopicsResponse of its own Topic objects.
                    override fun onResult(result: GetTopicsResponse) = cont.resume(result.topics)
                    override fun onError(error: Exception) = cont.resumeWithException(error)
                })
        }
    }
}

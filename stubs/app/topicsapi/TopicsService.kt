// Stand-in for the Topics API client base folded from androidx.privacysandbox.ads (TopicsManager),
// under the name the app's TopicsRepository uses.
package app.topicsapi

abstract class TopicsService {
    /**
     * Gives a plain list, unlike TopicsManager, whose getTopics returns a GetTopicsResponse.
     */
    abstract suspend fun getTopics(request: TopicsRequest): List<Any>
}

// Stands in for the Pub/Sub uploader's OAuth token cache (not served): tokens are kept per project
// as they are given.
package auth

class TokenManager {
    private val tokens = HashMap<String, String>()

    @Synchronized
    fun putToken(projectId: String, token: String) { tokens[projectId] = token }

    @Synchronized
    fun getToken(projectId: String?): String? = tokens[projectId]

    @Synchronized
    fun invalidateToken(projectId: String?) { tokens.remove(projectId) }

    companion object {
        private val instance = TokenManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

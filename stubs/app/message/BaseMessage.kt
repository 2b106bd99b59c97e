// Stands in for Xiaomi OT-PubSub's message (not served): its JSON body and the fields stored with it.
package app.message

import org.json.JSONObject

class BaseMessage(
    @JvmField val body: JSONObject?, @JvmField val appId: String?, @JvmField val packageName: String?,
    @JvmField val eventName: String?, @JvmField val priority: Int
)

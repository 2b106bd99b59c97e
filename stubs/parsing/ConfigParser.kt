// Stands in for Firebase Crashlytics' settings JSON transform (internal, named parsing.ConfigParser here).
package parsing

import environment.ConfigContext
import org.json.JSONObject
import remote.RemoteConfig

interface ConfigParser {
    fun parse(context: ConfigContext, json: JSONObject): RemoteConfig
}

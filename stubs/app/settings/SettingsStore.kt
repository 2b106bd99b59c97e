// Stand-in for androidx.datastore's store made from a config (internal there), under the name the merged callback uses.
package app.settings

import app.datastore.StoreConfig

class SettingsStore(@JvmField val config: StoreConfig)

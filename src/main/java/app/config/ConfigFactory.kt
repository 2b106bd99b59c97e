package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ConfigFactory {
    @JvmField
    val PROVIDER: () -> FirebaseRemoteConfig = { FirebaseRemoteConfig.getInstance() }
}

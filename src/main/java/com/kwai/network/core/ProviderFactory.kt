/*
 * Creates a new service implementation on each call; only the config service receives the stored
 * SdkConfig, and the context service wraps the given Android Context.
 */
package com.kwai.network.core

import android.content.Context

class ProviderFactory(val config: SdkConfig) : ServiceFactory {

    override fun createConfigService(): ConfigService {
        return ConfigServiceImpl(config)
    }

    override fun createDefaultService(): DefaultService {
        return DefaultServiceImpl()
    }

    override fun createAuxiliaryService(): AuxiliaryService {
        return AuxiliaryServiceImpl()
    }

    override fun createContextService(context: Context): ContextService {
        return ContextServiceImpl(context)
    }
}

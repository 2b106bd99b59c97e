// Stand-ins for the Kwai ad SDK's service factory and its services (com.kwai.network.core; the SDK is not on Maven Central):
// only what ProviderFactory creates.
package com.kwai.network.core

import android.content.Context

class SdkConfig

interface ConfigService
interface DefaultService
interface AuxiliaryService
interface ContextService

class ConfigServiceImpl(val config: SdkConfig) : ConfigService
class DefaultServiceImpl : DefaultService
class AuxiliaryServiceImpl : AuxiliaryService
class ContextServiceImpl(val context: Context) : ContextService

interface ServiceFactory {
    fun createConfigService(): ConfigService
    fun createDefaultService(): DefaultService
    fun createAuxiliaryService(): AuxiliaryService
    fun createContextService(context: Context): ContextService
}

// Stand-in for kotlinx.serialization's ContextDescriptor (internal there): a descriptor tied to the class it
// describes.
package app.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/**
 * Equality here is by identity, unlike kotlinx.serialization's ContextDescriptor, which compares
 * the original descriptor and the class.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class ContextualDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}

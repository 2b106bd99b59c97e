// Stands in for kotlinx.serialization's throwSubtypeNotRegistered (internal in
// kotlinx-serialization-core, so not callable from here).
package errors

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object ExceptionThrower {
    @JvmStatic
    fun throwNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope."
        )
    }
}

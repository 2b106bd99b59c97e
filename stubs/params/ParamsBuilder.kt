// Stands in for a library parameters builder (obfuscated): the values it collected.
package params

class ParamsBuilder {
    @JvmField
    val values = HashMap<Any?, Any?>()
}

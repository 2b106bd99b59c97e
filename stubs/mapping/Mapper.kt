// Stands in for an SDK's mapping function interface (obfuscated, not served): maps a value to another.
package mapping

interface Mapper<T, R> {
    fun apply(p1: T): R
}

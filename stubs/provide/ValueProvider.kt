// Stands in for an SDK's provider interface (obfuscated, not served): hands out a value.
package provide

interface ValueProvider<T> {
    fun get(): T
}

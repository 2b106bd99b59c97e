// Stands in for DivKit's provider interface (javax.inject.Provider in DivKit, not served): hands out a value.
package supply

interface ValueSupplier<T> {
    fun get(): T
}

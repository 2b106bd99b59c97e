// Stands in for Google's datatransport Transformer (not served): turns a value into another.
package convert

interface Converter<T, R> {
    fun apply(p1: T): R
}

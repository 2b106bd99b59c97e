// Stands in for the two flag source kinds a CommonUtils may be (library internal): each has a source.
package flags

interface FlagSource {
    val source: Any?
}

interface SecondaryFlagSource {
    val source: Any?
}

// Stands in for R8's unboxed-enum helper: an unboxed enum value is its ordinal + 1 (0 is null).
package enums

object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}

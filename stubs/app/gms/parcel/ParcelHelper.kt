// Stands in for Google Play services' parcel helper internal (SafeParcelWriter-style; not public API).
package app.gms.parcel

object ParcelHelper {
    @JvmField
    val marker = 0x4f45
}

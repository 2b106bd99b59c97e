// Stands in for Google Mobile Ads' AdError (play-services-ads is not on the build): code, message, domain;
// toInternalError gives the parcel form the internal callbacks take.
package adrequest

open class AdError(@JvmField val code: Int, @JvmField val message: String, @JvmField val domain: String) {
    fun toInternalError(): Any = this
}

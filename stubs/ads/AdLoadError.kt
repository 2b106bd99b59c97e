// Stands in for the ad error the Mintegral mediation adapter builds (Google Mobile Ads AdError with
// the adapter's domain; the adapter is not served).
package ads

class AdLoadError(@JvmField val code: Int, @JvmField val message: String, @JvmField val domain: String) {
    override fun toString() = "{ code: $code, message: $message, domain: $domain }"
}

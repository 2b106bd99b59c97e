// Stand-in for OkHttp's handshake internals (its peer certificates are read through an internal lazy there),
// under the name the merged callback uses: the connection's TLS session and its peer certificates.
package app.net

class SecureConnection(@JvmField val session: CertificateSource?)

fun interface CertificateSource { fun certificates(): List<*> }

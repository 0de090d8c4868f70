/*
 * Pairs a host name with one pin string in OkHttp's "sha256/..." form for certificate pinning.
 */
package gr.valdato.kmmsharedmodule.base.communication

class SSLPinModel(
    val host: String,
    val sslPin: String,
)

/*
 * Checks a peer certificate chain against the platform trust manager for a host and returns the
 * chain that the trust manager builds. Any CertificateException becomes an
 * SSLPeerUnverifiedException with the original exception as its cause. Equality and hashing follow
 * the identity of the wrapped trust manager, so two cleaners over the same trust manager are
 * equal.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import certs.ChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Cleans a certificate chain with [X509TrustManagerExtensions], checking it as a server chain
 * for the given host.
 */
class CertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : ChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanChain(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate> {
        try {
            @Suppress("UNCHECKED_CAST")
            val untrustedChainX509Certificates =
                (chain as List<X509Certificate>).toTypedArray()
            return trustManagerExtensions.checkServerTrusted(
                untrustedChainX509Certificates,
                AuthType,
                hostname,
            )
        } catch (ce: CertificateException) {
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
            sslPeerUnverifiedException.initCause(ce)
            throw sslPeerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // identityHashCode agrees with equals, which compares the trust managers by reference.
        return System.identityHashCode(trustManager)
    }

    companion object {
        /**
         * Every chain is checked with the authentication type fixed to "RSA".
         */
        private const val AuthType = "RSA"
    }
}

/*
 * ALPN adapter for BouncyCastle JSSE sockets: configureTls sets protocol names on a BCSSLSocket's
 * parameters, and getSelectedProtocol reads the negotiated one back. FACTORY lets a lazy adapter
 * choose this class only when BouncyCastle is available and the socket is a BCSSLSocket, creating
 * a new instance for each match.
 */
package tls

import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleSupport
import platform.Platform

class BouncyCastlePlatform : AlpnSocketAdapter {
    override val isSupported: Boolean
        get() {
            return BouncyCastleSupport.isAvailable
        }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unlike configureTls, this casts without checking first, so a socket of another type
        // throws ClassCastException.
        val alpnResult = (sslSocket as BCSSLSocket).applicationProtocol
        return if (alpnResult == null || alpnResult == "") null else alpnResult
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets of any other type are left unchanged.
        if (isSupportedSocket(sslSocket)) {
            sslSocket as BCSSLSocket
            sslSocket.parameters = sslSocket.parameters.apply {
                val parameters = this
                parameters.setApplicationProtocols(
                    Platform.alpnProtocolNames(protocols).toTypedArray(),
                )
            }
        }
    }

    companion object {
        val FACTORY =
            object : LazySocketAdapter.Factory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    return BouncyCastleSupport.isAvailable && sslSocket is BCSSLSocket
                }

                override fun create(sslSocket: SSLSocket): AlpnSocketAdapter {
                    return BouncyCastlePlatform()
                }
            }
    }
}

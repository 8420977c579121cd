/*
 * ALPN adapter for Conscrypt sockets: configureTls turns on session tickets and sets the ALPN
 * names, and getSelectedProtocol reads the negotiated name. Both do nothing for non-Conscrypt
 * sockets, and the getter returns null for them. FACTORY matches a socket only when Conscrypt is
 * usable and the socket is a Conscrypt socket, creating a fresh adapter each time.
 */
package tls

import http.Protocol
import javax.net.ssl.SSLSocket
import platform.ConscryptSupport
import platform.Platform

class ConscryptPlatform : AlpnSocketAdapter {
    override val isSupported: Boolean
        get() {
            return ConscryptSupport.isAvailable
        }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return org.conscrypt.Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupportedSocket(sslSocket)) {
            org.conscrypt.Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (isSupportedSocket(sslSocket)) {
            org.conscrypt.Conscrypt.setUseSessionTickets(sslSocket, true)
            org.conscrypt.Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray(),
            )
        }
    }

    companion object {
        val FACTORY =
            object : LazySocketAdapter.Factory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    // Matching checks isUsable(), while isSupported reads the isAvailable flag.
                    return ConscryptSupport.isUsable() &&
                        org.conscrypt.Conscrypt.isConscrypt(sslSocket)
                }

                override fun create(sslSocket: SSLSocket): AlpnSocketAdapter {
                    return ConscryptPlatform()
                }
            }
    }
}

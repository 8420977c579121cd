/*
 * Negotiates protocols over TLS on the platform SSLSocket. configureTls writes the ALPN names into
 * the socket's SSLParameters, and after the handshake getSelectedProtocol reads the chosen name
 * back, turning an empty or unsupported result into null.
 */
package tls

import android.annotation.SuppressLint
import android.os.Build
import compat.SocketCompat
import http.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platform

/** ALPN support through android.net.ssl.SSLSockets on Android 10 (API 29) and later. */
@SuppressLint("NewApi")
class AndroidAlpnPlatform : AlpnSocketAdapter {
    override val isSupported: Boolean
        get() {
            return Platform.isAndroid() && Build.VERSION.SDK_INT >= 29
        }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return android.net.ssl.SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val alpnResult = sslSocket.applicationProtocol
            // An empty string is treated like null, meaning no protocol was negotiated.
            return if (alpnResult == null || alpnResult == "") null else alpnResult
        } catch (_: UnsupportedOperationException) {
            return null
        }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            // An IllegalArgumentException from preparing the socket or setting its parameters is
            // rethrown as IOException, so callers see an I/O failure.
            SocketCompat.prepare(sslSocket)
            // The parameters are changed and then assigned back, because changing the returned
            // object alone does not update the socket.
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                val alpnProtocols = Platform.alpnProtocolNames(protocols)
                applicationProtocols = alpnProtocols.toTypedArray()
            }
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }
}

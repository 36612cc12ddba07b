package com

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// TLS as the runtime provides it: trust and sockets come from the JDK; without ALPN support the
// socket hooks do nothing.
open class Platform {
    // The default trust manager, over the system's trusted certificates.
    fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun sslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    fun certificateChainCleaner(trustManager: X509TrustManager) = CertificateChainCleaner(trustManager)

    open fun configureSocket(socket: SSLSocket, hostName: String?, protocols: List<Protocol>) {
    }

    open fun getSelectedProtocol(socket: SSLSocket): String? = null

    companion object {
        val current: Platform = if (Jdk9Platform.alpnSupported) Jdk9Platform() else Platform()

        fun alpnProtocolNames(protocols: List<Protocol>): List<String> = protocols.map { it.alpnName }
    }
}

/*
 * Builds an immutable HTTP client configuration from a Builder full of fixed defaults. The
 * constructor copies builder values, then chooses TLS components according to connectionSpecs and
 * checks that those choices agree. When any spec uses TLS, the platform trust manager yields the
 * SSL socket factory and certificate chain cleaner, and the certificate pinner is tied to that
 * cleaner. Interceptor lists are wrapped as immutable lists and rejected if they hold null. The
 * companion object supplies the default protocol and connection-spec lists.
 */
package com

import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class HttpClientConfig : Cloneable {
    val dispatcher: Dispatcher
    val connectionPool: ConnectionPool
    val interceptors: List<Interceptor>
    val networkInterceptors: List<Interceptor>
    val eventListenerFactory: EventListener.Factory
    val retryOnConnectionFailure: Boolean
    val authenticator: Authenticator
    val followRedirects: Boolean
    val followSslRedirects: Boolean
    val cookieJar: CookieJar
    val cache: Cache
    val proxySelector: ProxySelector
    val proxyAuthenticator: Authenticator
    val socketFactory: SocketFactory
    val sslSocketFactory: SSLSocketFactory?
    val certificateChainCleaner: CertificateChainCleaner?
    val hostnameVerifier: HostnameVerifier
    val certificatePinner: CertificatePinner
    val connectionSpecs: List<ConnectionSpec>
    val protocols: List<Protocol>
    val connectTimeout: Int
    val readTimeout: Int
    val writeTimeout: Int
    val routeDatabase: RouteDatabase
    val x509TrustManager: X509TrustManager?

    public constructor() : this(Builder())

    /**
     * Field assignment order matters only in the TLS block, which reads this.connectionSpecs, so
     * connectionSpecs must be set before it.
     */
    constructor(builder: Builder) {
        this.dispatcher = builder.dispatcher
        this.connectionPool = builder.connectionPool
        this.interceptors = Util.toImmutableList(builder.interceptors)
        this.networkInterceptors = Util.toImmutableList(builder.networkInterceptors)
        this.eventListenerFactory = builder.eventListenerFactory
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure
        this.authenticator = builder.authenticator
        this.followRedirects = builder.followRedirects
        this.followSslRedirects = builder.followSslRedirects
        this.cookieJar = builder.cookieJar
        this.cache = builder.cache
        // The proxy selector is not read from the builder: the JVM default is used, or
        // SystemProxySelector.INSTANCE when getDefault returns null.
        this.proxySelector = ProxySelector.getDefault() ?: SystemProxySelector.INSTANCE
        this.proxyAuthenticator = builder.proxyAuthenticator
        this.socketFactory = builder.socketFactory
        this.connectionSpecs = builder.connectionSpecs
        this.protocols = builder.protocols
        this.hostnameVerifier = builder.hostnameVerifier
        this.connectTimeout = builder.connectTimeout
        this.readTimeout = builder.readTimeout
        this.writeTimeout = builder.writeTimeout
        // Each configuration gets a new RouteDatabase, so route state is not shared through the
        // builder.
        this.routeDatabase = RouteDatabase()

        // True when no connection spec uses TLS
        var isTls = this.connectionSpecs.none { it.isTls }
        val certificatePinner: CertificatePinner
        if (isTls) {
            this.sslSocketFactory = null
            this.certificateChainCleaner = null
            this.x509TrustManager = null
            certificatePinner = CertificatePinner.DEFAULT
        } else {
            // The trust manager is fetched once and passed to both the socket factory and the
            // chain cleaner, so all three come from the same instance.
            val x509TrustManager: X509TrustManager = Platform.current.trustManager()
            this.x509TrustManager = x509TrustManager
            this.sslSocketFactory = Platform.current.sslSocketFactory(x509TrustManager)
            val certificateChainCleaner1: CertificateChainCleaner = Platform.current.certificateChainCleaner(x509TrustManager)
            this.certificateChainCleaner = certificateChainCleaner1
            val builderPinner = builder.certificatePinner
            // Reuse the builder's pinner unless it was built with another chain cleaner
            certificatePinner = if (builderPinner.certificateChainCleaner == certificateChainCleaner1) {
                builderPinner
            } else {
                CertificatePinner(builderPinner.pins, certificateChainCleaner1)
            }
        }

        this.certificatePinner = certificatePinner

        // The cast to a nullable element type lets contains(null) compile, and a failing check
        // throws IllegalStateException that prints the list.
        check(!(this.interceptors as List<Interceptor?>).contains(null)) {
            "Null interceptor: ${this.interceptors}"
        }
        check(!(this.networkInterceptors as List<Interceptor?>).contains(null)) {
            "Null network interceptor: ${this.networkInterceptors}"
        }

        // The value is recomputed from the same specs, so these checks confirm the earlier branch:
        // without TLS, all three TLS fields are null and the pinner is DEFAULT; with TLS, all
        // three are non-null.
        isTls = this.connectionSpecs.none { it.isTls }
        if (isTls) {
            check(this.sslSocketFactory == null)
            check(this.certificateChainCleaner == null)
            check(this.x509TrustManager == null)
            check(this.certificatePinner == CertificatePinner.DEFAULT)
        } else {
            checkNotNull(this.sslSocketFactory) { "sslSocketFactory == null" }
            checkNotNull(this.certificateChainCleaner) { "certificateChainCleaner == null" }
            checkNotNull(this.x509TrustManager) { "x509TrustManager == null" }
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the dispatcher, connection pool,
     * lists and TLS objects with this instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }


    /**
     * Holds the values the HttpClientConfig constructor reads; each is a val set inline.
     */
    class Builder {
        val dispatcher: Dispatcher = Dispatcher()
        val connectionPool: ConnectionPool = ConnectionPool(7)
        val interceptors: MutableList<Interceptor> = mutableListOf()
        val networkInterceptors: MutableList<Interceptor> = mutableListOf()
        val eventListenerFactory: EventListener.Factory = EventListener.Factory { EventListener.DEFAULT }

        val retryOnConnectionFailure: Boolean = true

        val authenticator: Authenticator = Authenticator.DEFAULT

        val followRedirects: Boolean = true

        val followSslRedirects: Boolean = true

        val cookieJar: CookieJar = CookieJar.DEFAULT

        val cache: Cache = Cache.DEFAULT

        /**
         * Initialized from authenticator, which is declared above it, so it also holds
         * Authenticator.DEFAULT.
         */
        val proxyAuthenticator: Authenticator = authenticator

        val socketFactory: SocketFactory = SocketFactory.getDefault()

        /**
         * These shared immutable companion lists are stored by the constructor as they are,
         * without wrapping.
         */
        val connectionSpecs: List<ConnectionSpec> = CONNECTION_SPECS

        val protocols: List<Protocol> = PROTOCOLS

        val hostnameVerifier: HostnameVerifier = OkHostnameVerifier.INSTANCE

        val certificatePinner: CertificatePinner = CertificatePinner.DEFAULT

        val connectTimeout: Int = 10000

        val readTimeout: Int = 10000

        val writeTimeout: Int = 10000
    }

    companion object {
        /**
         * HTTP_2 is listed before HTTP_1_1.
         */
        val PROTOCOLS: List<Protocol> = Util.immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
        val CONNECTION_SPECS: List<ConnectionSpec> = Util.immutableListOf(ConnectionSpec.DEFAULT_PRIMARY, ConnectionSpec.DEFAULT_FALLBACK)
    }
}

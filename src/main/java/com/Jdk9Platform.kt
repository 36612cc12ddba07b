/*
 * Sets the ALPN protocol list on TLS sockets and reads back the negotiated protocol, using the
 * socket's own SSLParameters and application-protocol accessors. The companion object decides
 * once, when the class loads, whether these calls are supported. It first parses the Java
 * specification version, and only if that fails does it look for getApplicationProtocol on
 * SSLSocket.
 */
package com

import javax.net.ssl.SSLSocket

internal class Jdk9Platform : Platform() {

    override fun configureSocket(
        socket: SSLSocket,
        hostName: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        // The edited parameters take effect only once they are assigned back to the socket.
        val params = socket.sslParameters
        params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        socket.sslParameters = params
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        try {
            val protocol = socket.applicationProtocol ?: return null
            // An empty string and null both become null, so callers see one result for "no
            // protocol chosen".
            return when (protocol) {
                "" -> null
                else -> protocol
            }
        } catch (_: UnsupportedOperationException) {
            return null
        }
    }

    companion object {
        // Decide if we will be using JDK 9 features, based on what the JVM version reports.
        @JvmField
        val alpnSupported = run {
            // "17" parses to 17, so the result is true; "1.8" stops at '.' and gives null, which
            // falls through to the method probe.
            val version = parseLeadingInt(System.getProperty("java.specification.version"))
            version?.let { it >= 9 } ?: run {
                try {
                    // JDK9 API method for viewing the ALPN protocol
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
            }
        }

        // Parses the whole string as a signed decimal int; returns null if it isn't one.
        private fun parseLeadingInt(text: String?): Int? {
            if (text == null) return null
            val length = text.length
            if (length == 0) return null

            var isNegative = false
            // Digits are collected as a negative number, so Int.MIN_VALUE can be parsed without
            // overflowing.
            var limit = -Int.MAX_VALUE
            val multmin: Int
            var i = 0
            if (text[0] == '-') {
                multmin = limit / 10
                limit = Int.MIN_VALUE
                i = 1
                isNegative = true
            } else if (text[0] == '+') {
                i = 1
                multmin = -Int.MAX_VALUE / 10
            } else {
                multmin = -Int.MAX_VALUE / 10
            }
            // A lone sign has no digits
            if (i >= length) return null
            var intValue = 0
            while (i < length) {
                val digit: Int = Character.digit(text[i].code, 10)
                // A value below multmin would overflow when multiplied by 10; any non-digit also
                // rejects the whole string.
                if (digit < 0 || intValue < multmin) return null
                intValue *= 10
                if (intValue < limit + digit) return null
                intValue -= digit
                i++
            }
            // "42" builds -4, then -42, and returns 42.
            return if (isNegative) intValue else -intValue
        }
    }
}

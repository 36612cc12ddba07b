package com

// How a connection is set up; both defaults use TLS.
class ConnectionSpec(val isTls: Boolean) {
    companion object {
        val DEFAULT_PRIMARY = ConnectionSpec(true)
        val DEFAULT_FALLBACK = ConnectionSpec(true)
    }
}

package com

// The HTTP versions a client speaks, each with the name it has in ALPN.
enum class Protocol(val alpnName: String) {
    HTTP_1_1("http/1.1"),
    HTTP_2("h2")
}

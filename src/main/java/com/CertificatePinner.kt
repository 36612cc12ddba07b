package com

// The certificate pins a client requires, checked on chains from certificateChainCleaner.
class CertificatePinner(val pins: Set<String>, val certificateChainCleaner: CertificateChainCleaner?) {
    companion object {
        // No pins and no chain cleaner.
        val DEFAULT = CertificatePinner(emptySet(), null)
    }
}

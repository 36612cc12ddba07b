package com

import javax.net.ssl.X509TrustManager

// Trims a server's certificate chain to the one that trustManager trusts.
class CertificateChainCleaner(val trustManager: X509TrustManager)

package com;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/** Hostname checks are left to the platform's default verifier. */
public final class OkHostnameVerifier {
    public static final HostnameVerifier INSTANCE = HttpsURLConnection.getDefaultHostnameVerifier();
}

/*
 * Checks two things. A default HttpClientConfig must build its socket factory, chain cleaner and
 * pinner from one trust manager. Jdk9Platform must write ALPN protocol names onto a JDK socket and
 * report no selected protocol before any handshake.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.security.Security;
import java.util.Arrays;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

public class HttpClientConfigTest {
    @Test
    public void defaultConfigTakesItsTlsPartsFromOneTrustManager() throws Exception {
        HttpClientConfig config = new HttpClientConfig();
        // These are identity checks: the cleaner holds the config's own trust manager, and the
        // pinner holds that same cleaner instance.
        assertSame(config.getX509TrustManager(), config.getCertificateChainCleaner().getTrustManager());
        assertTrue(config.getSslSocketFactory().createSocket() instanceof SSLSocket);
        assertSame(config.getCertificateChainCleaner(), config.getCertificatePinner().getCertificateChainCleaner());
    }

    @Test
    public void jdk9PlatformSetsAlpnNamesAndReadsNoneBeforeHandshake() throws Exception {
        // The JDK's own sockets: Robolectric tests in this JVM put Conscrypt first, which breaks them.
        Security.removeProvider("Conscrypt");
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        Jdk9Platform platform = new Jdk9Platform();
        // HTTP_2 then HTTP_1_1 must come out as "h2" then "http/1.1", in the list's order.
        platform.configureSocket(socket, "localhost", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        assertArrayEquals(new String[] {"h2", "http/1.1"}, socket.getSSLParameters().getApplicationProtocols());
        // The socket never connected, so nothing was negotiated and null is expected rather than
        // an empty string.
        assertNull(platform.getSelectedProtocol(socket));
    }
}

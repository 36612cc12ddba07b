package com;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** Used when the system has no proxy selector: every connection goes direct. */
public final class SystemProxySelector extends ProxySelector {
    public static final SystemProxySelector INSTANCE = new SystemProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}

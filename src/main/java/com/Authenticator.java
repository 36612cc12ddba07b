package com;

/** Answers a server's or proxy's request for credentials; DEFAULT gives none. */
public interface Authenticator {
    Authenticator DEFAULT = new Authenticator() {
    };
}

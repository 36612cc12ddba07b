package com;

/** Caches responses; DEFAULT caches nothing. */
public interface Cache {
    Cache DEFAULT = new Cache() {
    };
}

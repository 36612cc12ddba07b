package com;

/** Stores the cookies of responses for later requests; DEFAULT keeps none. */
public interface CookieJar {
    CookieJar DEFAULT = new CookieJar() {
    };
}

package com;

/** The push service's REST client that an OutcomeService sends through. */
public interface ApiClient {
}

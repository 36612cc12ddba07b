package com.onesignal;

/** Stand-in for OneSignal's REST client object: the ApiClient that MeasureOutcomeRequest sends through v1. */
public final class a2 implements com.ApiClient {
}

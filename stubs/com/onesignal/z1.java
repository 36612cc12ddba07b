package com.onesignal;

import com.ApiResponseHandler;

/** Stand-in for OneSignal's response wrapper: passes v1's answer on to the ApiResponseHandler. */
public final class z1 {
    private final ApiResponseHandler handler;

    public z1(ApiResponseHandler handler) {
        this.handler = handler;
    }

    void onSuccess(String response) {
        handler.onSuccess(response);
    }

    void onFailure(int statusCode, String response, Throwable throwable) {
        handler.onFailure(statusCode, response, throwable);
    }
}

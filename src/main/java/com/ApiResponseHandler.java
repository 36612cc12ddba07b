package com;

/** Receives the answer to a request: the body on success, else the status (0 when none came), body and cause. */
public interface ApiResponseHandler {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable throwable);
}

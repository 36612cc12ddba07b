package com;

import org.json.JSONObject;

/** Sends outcome events through client. */
public abstract class OutcomeService {
    public final ApiClient client;

    public OutcomeService(ApiClient client) {
        this.client = client;
    }

    public abstract void measureOutcome(JSONObject jsonObject, ApiResponseHandler responseHandler);
}

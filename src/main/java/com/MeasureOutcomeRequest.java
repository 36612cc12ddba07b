/*
 * Passes the outcome JSON body with the path "outcomes/measure" to a static call, with
 * responseHandler wrapped in another object; the constructor rejects a null client.
 */
package com;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MeasureOutcomeRequest extends OutcomeService {
    public MeasureOutcomeRequest(ApiClient client) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
    }

    @Override
    public final void measureOutcome(JSONObject jsonObject, ApiResponseHandler responseHandler) {
        ((com.onesignal.a2) this.client).getClass();
        com.onesignal.v1.b("outcomes/measure", jsonObject, new com.onesignal.z1(responseHandler));
    }
}

package com;

import org.json.JSONObject;

/** One condition of a trigger group, kept as the JSON it came in. */
public final class Trigger {
    public final JSONObject json;

    public Trigger(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

package com;

import org.json.JSONObject;

/** A message's redisplay settings, kept as the JSON they came in; empty by default. */
public final class RedisplayStats {
    public final JSONObject json;

    public RedisplayStats() {
        this(new JSONObject());
    }

    public RedisplayStats(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

/*
 * Models one in-app message, built empty, from stored state, or from a JSON object that must carry
 * an id, a variants object and a triggers array. From JSON, variants become a map of string maps
 * and triggers become a list of Trigger groups. End time, liquid flag and redisplay settings are
 * read where present. Equality and hashing rest on messageId alone.
 */
package com;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessage {
    public boolean actionTaken;
    public Set<String> clickedClickIds;
    public double displayDuration;
    public boolean displayedInSession;
    public final String messageId;
    public RedisplayStats redisplayStats;
    public boolean triggerChanged;
    public ArrayList<ArrayList<Trigger>> triggers;
    public boolean isPreview;
    public HashMap<String, HashMap<String, String>> variants;
    public Date endTime;
    public boolean hasLiquid;

    /**
     * Marks the message as a preview with an empty id, while variants, triggers, clickedClickIds
     * and endTime stay null.
     */
    public InAppMessage() {
        this.messageId = "";
        this.redisplayStats = new RedisplayStats();
        this.displayedInSession = false;
        this.triggerChanged = false;
        this.isPreview = true;
    }

    /**
     * The given stats replace the fresh default; variants, triggers and endTime stay null, and
     * isPreview stays false.
     */
    public InAppMessage(String messageId, HashSet<String> clickedClickIds, boolean displayedInSession, RedisplayStats redisplayStats) {
        this.redisplayStats = new RedisplayStats();
        this.triggerChanged = false;
        this.messageId = messageId;
        this.clickedClickIds = clickedClickIds;
        this.displayedInSession = displayedInSession;
        this.redisplayStats = redisplayStats;
    }

    /**
     * A missing or mistyped id, variants or triggers throws JSONException, while end_time,
     * has_liquid and redisplay are optional.
     */
    public InAppMessage(JSONObject json) throws JSONException {
        this.redisplayStats = new RedisplayStats();
        this.displayedInSession = false;
        this.triggerChanged = false;
        this.messageId = json.getString("id");
        JSONObject variantsJson = json.getJSONObject("variants");
        HashMap<String, HashMap<String, String>> map = new HashMap<>();
        Iterator<String> itKeys = variantsJson.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            // Each variant must itself be an object, and its entries are read as strings into a
            // flat map with the same keys.
            JSONObject variantJson = variantsJson.getJSONObject(next);
            HashMap<String, String> variant = new HashMap<>();
            Iterator<String> itKeys2 = variantJson.keys();
            while (itKeys2.hasNext()) {
                String next2 = itKeys2.next();
                variant.put(next2, variantJson.getString(next2));
            }
            map.put(next, variant);
        }
        this.variants = map;
        JSONArray triggersJson = json.getJSONArray("triggers");
        ArrayList<ArrayList<Trigger>> arrayList = new ArrayList<>();
        for (int i = 0; i < triggersJson.length(); i++) {
            // Each triggers entry must be an array of objects; groups and their triggers keep the
            // JSON order.
            JSONArray group = triggersJson.getJSONArray(i);
            ArrayList<Trigger> arrayList2 = new ArrayList<>();
            for (int i2 = 0; i2 < group.length(); i2++) {
                arrayList2.add(new Trigger(group.getJSONObject(i2)));
            }
            arrayList.add(arrayList2);
        }
        this.triggers = arrayList;
        this.clickedClickIds = new HashSet<>();
        Date date = null;
        try {
            // A missing end_time is swallowed by the outer catch, and the literal text "null" is
            // skipped; both leave endTime null.
            String string = json.getString("end_time");
            if (!string.equals("null")) {
                try {
                    // The pattern needs exactly three fraction digits: a timestamp without them
                    // fails to parse, prints a stack trace and leaves endTime null. Locale.US
                    // keeps parsing independent of the device locale.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    // The trailing 'Z' marks UTC.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = format.parse(string);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
        }
        this.endTime = date;
        // Without this key, hasLiquid keeps its default of false.
        if (json.has("has_liquid")) {
            this.hasLiquid = json.getBoolean("has_liquid");
        }
        // Otherwise the fresh RedisplayStats created at the start of the constructor remains.
        if (json.has("redisplay")) {
            this.redisplayStats = new RedisplayStats(json.getJSONObject("redisplay"));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InAppMessage.class != obj.getClass()) {
            return false;
        }
        // Two messages with the same id are equal even if their triggers or variants differ, which
        // matches hashCode.
        return this.messageId.equals(((InAppMessage) obj).messageId);
    }

    public final int hashCode() {
        return this.messageId.hashCode();
    }

    public final String toString() {
        return "OSInAppMessage{messageId='" + this.messageId + "', variants=" + this.variants + ", triggers=" + this.triggers + ", clickedClickIds=" + this.clickedClickIds + ", redisplayStats=" + this.redisplayStats + ", displayDuration=" + this.displayDuration + ", displayedInSession=" + this.displayedInSession + ", triggerChanged=" + this.triggerChanged + ", actionTaken=" + this.actionTaken + ", isPreview=" + this.isPreview + ", endTime=" + this.endTime + ", hasLiquid=" + this.hasLiquid + '}';
    }
}

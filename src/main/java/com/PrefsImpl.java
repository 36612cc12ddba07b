package com;

import android.content.Context;
import android.content.SharedPreferences;

/** Boolean and String values in the app's SharedPreferences. */
public final class PrefsImpl {
    public final SharedPreferences preferences;

    public PrefsImpl(AppContextWrapper context) {
        this.preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public final Object get(Object defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return this.preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return this.preferences.getString(key, (String) defaultValue);
    }

    public final void put(Object value, String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}

package com;

/** The app's stored flags and values; IndiaApp sets the instance at every start. */
public final class Prefs {
    public static PrefsImpl instance;

    private Prefs() {
    }

    /** The stored Boolean or String under key, or defaultValue, which also gives the type. */
    public static Object get(Object defaultValue, String key) {
        return instance.get(defaultValue, key);
    }

    public static void put(Object value, String key) {
        instance.put(value, key);
    }
}

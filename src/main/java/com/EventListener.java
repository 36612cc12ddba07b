package com;

/** Hears the steps of a call; DEFAULT does nothing with them. */
public class EventListener {
    public static final EventListener DEFAULT = new EventListener();

    /** Gives the listener for each call. */
    public interface Factory {
        EventListener create();
    }
}

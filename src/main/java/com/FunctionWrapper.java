package com;

/** An adapter that can name the callback it wraps. */
public interface FunctionWrapper {
    ValueCallbackTarget a();
}

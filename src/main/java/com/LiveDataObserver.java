package com;

import androidx.lifecycle.Observer;

/** A LiveData observer whose onChanged is b(). */
public interface LiveDataObserver extends Observer<Object> {
    void b(Object t);

    @Override
    default void onChanged(Object t) {
        b(t);
    }
}

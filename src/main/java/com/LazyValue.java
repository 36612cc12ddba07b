package com;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made by its producer on the first getValue call, once, under a lock. */
public final class LazyValue {
    public final Lazy<Object> lazy;

    public LazyValue(Function0<Object> producer) {
        this.lazy = LazyKt.lazy(producer);
    }

    public final Object getValue() {
        return this.lazy.getValue();
    }
}

package com;

import kotlin.jvm.functions.Function0;

/** A function of no arguments whose body is b(). */
public interface ValueProducer extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

package com;

import kotlin.reflect.KClass;

/** Hands a Java class on to Kotlin's reflection as a KClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}

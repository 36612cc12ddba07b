package com;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class, taking the number of parameters. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

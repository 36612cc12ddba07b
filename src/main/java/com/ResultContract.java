/*
 * Pairs createIntent, which builds the launch Intent from an input, with parseResult, which turns
 * a result code and an Intent into output.
 */
package com;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Rejects a null context, then returns null, offering no ImmediateResult unless a subclass
     * overrides this method.
     */
    public ResultContract.ImmediateResult getImmediateResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class ImmediateResult<T> {
        public final T value;

        public ImmediateResult(T value) {
            this.value = value;
        }
    }
}

/*
 * Wraps a Function1 as a LiveData Observer and passes each new value to it. Equality and hashing
 * follow the wrapped function, so two wrappers around one function compare equal.
 */
package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a callback to the LiveData observer interface. */
public final class ValueObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 callback;

    public ValueObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate. For
        // example, two ValueObservers around one callback are equal and share a hash code.
        return obj instanceof Observer &&
               obj instanceof FunctionAdapter &&
               Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}

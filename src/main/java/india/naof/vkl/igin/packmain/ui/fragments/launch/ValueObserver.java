package india.naof.vkl.igin.packmain.ui.fragments.launch;

import com.ValueCallbackTarget;
import com.Intrinsics;
import com.FunctionWrapper;
import com.LiveDataObserver;

/** Adapts a callback to the LiveData observer interface. */
public final class ValueObserver implements LiveDataObserver, FunctionWrapper {
    /**
     * Both equals and hashCode depend only on this field.
     */
    public final ValueCallbackTarget callback;

    public ValueObserver(ValueCallbackTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Object t) {
        this.callback.a(t);
    }

    @Override
    public final ValueCallbackTarget a() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers of the same callback are equal, so adding the same callback twice counts as
        // a single observer.
        return obj instanceof LiveDataObserver &&
               obj instanceof FunctionWrapper &&
               Intrinsics.a(this.callback, ((FunctionWrapper) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}

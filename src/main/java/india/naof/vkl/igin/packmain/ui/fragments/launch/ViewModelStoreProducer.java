/*
 * Supplies the ViewModelStore for Launch's view-model lazy, reading it from the owning fragment's
 * activity each time it is invoked.
 */
package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment owner;

    public ViewModelStoreProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // Taken from the activity, not the fragment, so fragments of the same activity
        // share one LaunchViewModel instance.
        FragmentActivity activity = this.owner.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        // Throws NullPointerException carrying this text if the store is null; requireActivity
        // above throws IllegalStateException when no activity is attached.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}

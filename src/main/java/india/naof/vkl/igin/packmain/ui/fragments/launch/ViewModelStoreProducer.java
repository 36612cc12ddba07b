package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.Intrinsics;
import com.ValueProducer;
import com.LambdaBase;

/**
 * Supplies the ViewModelStore for Launch's view model.
 */
public final class ViewModelStoreProducer extends LambdaBase implements ValueProducer {
    public final Fragment owner;

    public ViewModelStoreProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // Taken from the activity, not the fragment, so fragments of the same activity
        // share one LaunchViewModel instance.
        FragmentActivity activity = this.owner.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.d(store, "requireActivity().viewModelStore");
        return store;
    }
}

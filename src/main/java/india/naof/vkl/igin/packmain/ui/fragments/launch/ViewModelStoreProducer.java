package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;

import com.ActivityHolder;
import com.Intrinsics;
import com.ViewModelStoreRef;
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
        // Taken from the ActivityHolder, not the fragment, so fragments using the same holder
        // share one LaunchViewModel instance.
        ActivityHolder activity = this.owner.M();
        ViewModelStoreRef store = activity.l();
        Intrinsics.d(store, "requireActivity().viewModelStore");
        return store;
    }
}

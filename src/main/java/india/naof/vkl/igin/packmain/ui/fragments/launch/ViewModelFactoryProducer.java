package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Intrinsics;
import com.ValueProducer;
import com.LambdaBase;

/**
 * Supplies the factory for Launch's view model.
 */
public final class ViewModelFactoryProducer extends LambdaBase implements ValueProducer {
    public final Fragment owner;

    public ViewModelFactoryProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // Comes from the same activity as the store and extras, so all three inputs share one
        // source.
        FragmentActivity activity = this.owner.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.d(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

/*
 * Supplies the view-model factory for Launch's view-model lazy, reading it from the owning
 * fragment's activity each time it is invoked.
 */
package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment owner;

    public ViewModelFactoryProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Comes from the same activity as the store and extras, so all three inputs share one
        // source.
        FragmentActivity activity = this.owner.requireActivity();
        // requireActivity throws IllegalStateException when the fragment is detached, so this only
        // runs while it is attached.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException carrying this text if the activity returns no factory.
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}

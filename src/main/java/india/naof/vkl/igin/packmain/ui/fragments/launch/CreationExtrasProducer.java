package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;

import com.ValueProducer;
import com.LambdaBase;

/**
 * Supplies the creation extras for Launch's view model.
 */
public final class CreationExtrasProducer extends LambdaBase implements ValueProducer {
    public final Fragment owner;

    public CreationExtrasProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // Taken from the same activity as the store.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}

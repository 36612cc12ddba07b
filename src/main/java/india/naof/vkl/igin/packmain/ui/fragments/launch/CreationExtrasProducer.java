/*
 * Supplies the creation extras for Launch's view-model lazy. They are read from the owning
 * fragment's activity when invoked, and requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package india.naof.vkl.igin.packmain.ui.fragments.launch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment owner;

    public CreationExtrasProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // Taken from the same activity as the store.
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}

package india.naof.vkl.igin.packmain.ui.fragments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.BackPressCallback;
import com.EnterClickListener;
import com.ExitClickListener;

import india.naof.vkl.igin.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu screen with enter and exit buttons; the listeners and back handler are attached again every
 * time onViewCreated runs.
 */
public final class Menu extends Fragment {
    public static final int ZERO_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((Button) view.findViewById(R.id.btnEnterGame)).setOnClickListener(new EnterClickListener(1, this));
        ((Button) view.findViewById(R.id.btnExitGame)).setOnClickListener(new ExitClickListener(3, this));
        ComponentActivity activity = requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();
        BackPressCallback listener = new BackPressCallback(this);
        // A BackPressCallback is registered against the view's lifecycle owner on each call, so each call
        // adds one.
        activity.getOnBackPressedDispatcher().addCallback(owner, listener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

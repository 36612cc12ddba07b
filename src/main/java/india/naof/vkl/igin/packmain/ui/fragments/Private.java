/*
 * Shows a one-time screen with a WebView and two buttons, and skips to the menu once a stored flag
 * says the screen was passed. onCreateView builds a PrivateBinding by hand from three required
 * child views. onViewCreated reads "GetPrivateCheck" and either navigates straight to the menu or
 * gives the WebView to WebLoader with a PageLoadHandler and wires both buttons. Because openMenu
 * saves the flag before it navigates, the screen keeps showing until that call. Each time the view
 * is created, a PermissionResultHandler is added as a back-press callback, whichever branch runs.
 */
package india.naof.vkl.igin.packmain.ui.fragments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.ClickHandler;
import com.ClickHandlerTwo;
import com.PageLoadHandler;
import com.PermissionResultHandler;
import com.Prefs;
import com.PrivateBinding;
import com.WebLoader;

import india.naof.vkl.igin.R;

import kotlin.jvm.internal.Intrinsics;

public final class Private extends Fragment {
    public static final int ZERO_VALUE = 0;
    public PrivateBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and is not attached, so the fragment manager
        // attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_private, null, false);
        int id = R.id.btnClick1;
        // Each lookup first updates id, so the exception below names the first view that is
        // missing.
        AppCompatButton btnClick1 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnClick1 != null) {
            id = R.id.btnClick2;
            AppCompatButton btnClick2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnClick2 != null) {
                id = R.id.privLoader;
                WebView privLoader = (WebView) ViewBindings.findChildViewById(view, id);
                if (privLoader != null) {
                    // The layout's top element must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new PrivateBinding(root, btnClick1, btnClick2, privLoader);
                    Intrinsics.checkNotNullExpressionValue(root, "priv.root");
                    return root;
                }
            }
        }
        // For example, if btnClick2 is absent, id still holds R.id.btnClick2 and the message gives
        // that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object _privDone = Prefs.get(false, "GetPrivateCheck");
        Intrinsics.checkNotNullExpressionValue(_privDone, "get(\"GetPrivateCheck\",false)");
        Boolean privDone = (Boolean)_privDone;

        // When the flag is true, the WebView is never loaded and neither button gets a listener.
        if (privDone) {
            openMenu();
        } else {
            // binding is assigned only in onCreateView, so onViewCreated cannot run before the views exist.
            if (this.binding == null) {
                // If binding was never set, this throws UninitializedPropertyAccessException
                // naming "priv", and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("priv");
                throw null;
            }
            WebView privLoader = this.binding.privLoader;
            Intrinsics.checkNotNullExpressionValue(privLoader, "priv.privLoader");
            FragmentActivity activity = requireActivity();
            PageLoadHandler pageHandler = new PageLoadHandler(this);
            // The WebLoader object is not kept, so any effect comes from its constructor working
            // on privLoader, the activity and the handler.
            new WebLoader(privLoader, activity, pageHandler);

            PrivateBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priv");
                throw null;
            }
            // Launch builds the same ClickHandler class with 1; here it is built with 0.
            ClickHandler clickHandler1 = new ClickHandler(0, this);
            binding.btnClick1.setOnClickListener(clickHandler1);

            PrivateBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("priv");
                throw null;
            }
            ClickHandlerTwo clickHandler2 = new ClickHandlerTwo(this);
            binding2.btnClick2.setOnClickListener(clickHandler2);
        }
        ComponentActivity activity = requireActivity();
        LifecycleOwner owner = getViewLifecycleOwner();
        PermissionResultHandler permissionHandler =new PermissionResultHandler(this);
        // The callback is bound to the view's lifecycle owner, so the dispatcher drops it when
        // that view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(owner,permissionHandler);
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Navigates with the nav controller of this fragment's view; requireView throws if no view
     * exists at the time of the call.
     */
    public final void openMenu() {
        // Saved before navigating, so every later onViewCreated skips the page.
        Prefs.put(true, "GetPrivateCheck");
        Navigation.findNavController(requireView()).navigate(R.id.action_private1_to_menu);
    }
}

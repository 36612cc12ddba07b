/*
 * Runs a loading screen: a logo pulses while a LaunchViewModel fetch runs, and observers react to
 * progress and error LiveData. The view model is shared at activity scope through the three
 * producer lambdas. The constructor also prepares a multi-file chooser launcher, a lazily built
 * WebView and a one-second fade. onViewCreated starts FetchContentCoroutine in the view-model
 * scope, starts the pulse, wires the Next button, and binds ProgressUpdateObserver and
 * ErrorUpdateObserver through ValueObserver. startLoading runs StartLoadCoroutine in the
 * fragment's lifecycle scope, and onResume and onPause pass through to Adjust.
 */
package india.naof.vkl.igin.packmain.ui.fragments.launch;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import com.adjust.sdk.Adjust;
import com.ErrorUpdateObserver;
import com.StartLoadCoroutine;
import com.LaunchBinding;
import com.LaunchViewModel;
import com.FetchContentCoroutine;
import com.ClickHandler;
import com.ResultCallback;
import com.ProgressUpdateObserver;

import india.naof.vkl.igin.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launch extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Assigned in onCreateView; onViewCreated checks it is non-null before each use.
     */
    public LaunchBinding binding;
    public final Lazy viewModel;
    /**
     * GetMultipleContents takes a MIME type string as input and passes the chosen list of Uris to
     * ResultCallback.
     */
    public final ActivityResultLauncher<String> fileChooserLauncher;
    /**
     * Has the Uri[] callback type that WebView file choosers use.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public boolean isRegistered;
    public boolean launchStarted;
    public final Lazy webViewLazy;
    /**
     * Fades alpha from 0 to 1 over 1000 ms and plays once, since the repeat count is 0.
     */
    public final AlphaAnimation fadeAnimation;

    public Launch() {
        super();
        // Nothing is created until the first getValue call; the store comes from the activity, so
        // the model outlives this fragment's views.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LaunchViewModel.class),
                new ViewModelStoreProducer(this),
                new CreationExtrasProducer(this),
                new ViewModelFactoryProducer(this)
        );

        // Registers the activity result launcher; this must happen before the fragment is created.
        ActivityResultContracts.GetMultipleContents contract = new ActivityResultContracts.GetMultipleContents();
        ResultCallback callback = new ResultCallback(this);

        ActivityResultLauncher<String> launcher = registerForActivityResult(contract, callback);

        this.isRegistered = true;
        this.fileChooserLauncher = launcher;

        final class WebViewCreator extends Lambda<Object> implements Function0<Object> {
            WebViewCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws if the fragment is not attached when the WebView is first
                // requested.
                return new WebView(Launch.this.requireContext());
            }
        }
        // The WebView is built on the first getWebView call, so requireContext() is called then and not during
        // construction.
        WebViewCreator creator = new WebViewCreator();
        // The default Kotlin lazy is synchronized, so only one WebView is ever built.
        this.webViewLazy = LazyKt.lazy(creator);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setRepeatCount(0);
        animation.setDuration(1000L);
        this.fadeAnimation = animation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with no parent, for the same reason as in the other fragments; the returned
        // root is attached by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_launch, null, false);
        int id = R.id.btnNextClick;
        AppCompatButton btnNextClick = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnNextClick != null) {
            id = R.id.containerError;
            LinearLayout containerError = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerError != null) {
                id = R.id.imgLaunch;
                ImageView imgLaunch = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgLaunch != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new LaunchBinding(root, btnNextClick, containerError, imgLaunch);
                    Intrinsics.checkNotNullExpressionValue(root, "launch.root");
                    return root;
                }
            }
        }
        // The message names the first missing view; for example, a layout without imgLaunch
        // reports R.id.imgLaunch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Portrait is requested here when the view is created, not on resume.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Lazy viewModel = this.viewModel;
        // The first getValue call creates the activity-scoped LaunchViewModel or returns the
        // existing one.
        LaunchViewModel launchViewModel = (LaunchViewModel)viewModel.getValue();
        Context context = this.requireContext();

        // A new fetch starts on every call of onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(launchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchContentCoroutine(launchViewModel, context));

        // This pulse is separate from fadeAnimation, and the same instance is also given to
        // ProgressUpdateObserver below.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        // In REVERSE mode the logo fades in and out: 100000 repeats × 1.5 s is 150000 s, about
        // 41.7 hours.
        animation.setRepeatCount(100000);
        animation.setDuration(1500L);
        animation.setRepeatMode(Animation.REVERSE);

        LaunchBinding binding = this.binding;
        // Throws NullPointerException if onCreateView has not set binding.
        Intrinsics.checkNotNull(binding);

        ImageView imgLaunch = binding.imgLaunch;
        imgLaunch.startAnimation(animation);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        AppCompatButton btnNextClick = binding.btnNextClick;
        ClickHandler clickHandler = new ClickHandler(1, this);
        btnNextClick.setOnClickListener(clickHandler);

        // Fresh holders for each view, starting at false and 0; they persist across the progress
        // observer's calls.
        Ref.BooleanRef loadingTriggered = new Ref.BooleanRef();
        Ref.IntRef index = new Ref.IntRef();

        LiveData progressData = ((LaunchViewModel)viewModel.getValue()).progressData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ProgressUpdateObserver updater = new ProgressUpdateObserver(loadingTriggered, this, index, animation);
        ValueObserver observer = new ValueObserver(updater);
        // Both observers are bound to the view's lifecycle owner, not to the fragment itself.
        progressData.observe(owner, observer);

        LiveData errorData = ((LaunchViewModel)viewModel.getValue()).errorData;
        owner = this.getViewLifecycleOwner();
        // Error values from the view model go to ErrorUpdateObserver through the same adapter.
        ErrorUpdateObserver errorHandler = new ErrorUpdateObserver(this);
        ValueObserver errorObserver = new ValueObserver(errorHandler);
        errorData.observe(owner, errorObserver);
    }

    public final WebView getWebView() {
        // The first call runs WebViewCreator; every later call returns that same WebView.
        return (WebView)this.webViewLazy.getValue();
    }

    public final Job startLoading() {
        // Runs StartLoadCoroutine in this fragment's lifecycle scope and returns its handle.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLoadCoroutine(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Adjust.onResume and Adjust.onPause bracket the time this fragment is in the foreground
        // for session tracking.
        Adjust.onResume();
    }

    @Override
    public final void onPause() {
        // Adjust is paused before super.onPause, the reverse of the order in onResume.
        Adjust.onPause();
        super.onPause();
    }

}

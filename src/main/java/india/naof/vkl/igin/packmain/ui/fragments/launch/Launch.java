package india.naof.vkl.igin.packmain.ui.fragments.launch;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.activity.result.ActivityResultLauncher;

import com.adjust.sdk.Adjust;
import com.ErrorUpdateObserver;
import com.StartLoadCoroutine;
import com.Reflection;
import com.LaunchBinding;
import com.LaunchViewModel;
import com.ContractHolder;
import com.FetchContentCoroutine;
import com.Intrinsics;
import com.FragmentViewModels;
import com.CoroutineHelpers;
import com.ClickHandler;
import com.ValueProducer;
import com.LazyValue;
import com.ResultCallback;
import com.LibraryHelpers;
import com.CounterRef;
import com.LambdaBase;
import com.FlagRef;
import com.ProgressUpdateObserver;

import india.naof.vkl.igin.R;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

/**
 * Launch screen: starts a content fetch in LaunchViewModel, pulses the logo and reacts to progress
 * and error LiveData.
 */
public final class Launch extends Fragment {
    public static final int ZERO_VALUE = 0;
    public LaunchBinding binding;
    /**
     * Resolved on first getValue() from the store, extras and factory given by the three producer
     * classes.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher<String> fileChooserLauncher;
    public ValueCallback<Uri[]> fileChooserCallback;
    public boolean isRegistered;
    public boolean launchStarted;
    public final LazyValue webViewLazy;
    public final AlphaAnimation fadeAnimation;

    public Launch() {
        super();
        this.viewModel = FragmentViewModels.a(
                this,
                Reflection.a(LaunchViewModel.class),
                new ViewModelStoreProducer(this),
                new CreationExtrasProducer(this),
                new ViewModelFactoryProducer(this)
        );

        // Registers the activity result launcher; this must happen before the fragment is created.
        ContractHolder contract = new ContractHolder();
        ResultCallback callback = new ResultCallback(this);

        ActivityResultLauncher<String> launcher = registerForActivityResult(contract, callback);

        this.isRegistered = true;
        this.fileChooserLauncher = launcher;

        final class WebViewCreator extends LambdaBase implements ValueProducer {
            WebViewCreator() {
                super(0);
            }

            @Override
            public final Object b() {
                return new WebView(Launch.this.requireContext());
            }
        }
        // The WebView is built on the first getWebView call, so requireContext() is called then and not during
        // construction.
        WebViewCreator creator = new WebViewCreator();
        this.webViewLazy = new LazyValue(creator);

        // One-shot fade from transparent to opaque over 1000 ms.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setRepeatCount(0);
        animation.setDuration(1000L);
        this.fadeAnimation = animation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");

        // Null parent, as in the other fragments; container is not used.
        View view = inflater.inflate(R.layout.fragment_launch, null, false);
        // id tracks the last lookup, so the exception names the first missing view.
        int id = R.id.btnNextClick;
        AppCompatButton btnNextClick = (AppCompatButton) LibraryHelpers.t(view, id);
        if (btnNextClick != null) {
            id = R.id.containerError;
            LinearLayout containerError = (LinearLayout) LibraryHelpers.t(view, id);
            if (containerError != null) {
                id = R.id.imgLaunch;
                ImageView imgLaunch = (ImageView) LibraryHelpers.t(view, id);
                if (imgLaunch != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new LaunchBinding(root, btnNextClick, containerError, imgLaunch);
                    Intrinsics.d(root, "launch.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");

        requireActivity().setRequestedOrientation(1);

        Lazy viewModel = this.viewModel;
        LaunchViewModel launchViewModel = (LaunchViewModel)viewModel.getValue();
        Context context = this.requireContext();
        launchViewModel.getClass();

        // A new fetch starts on every call of onViewCreated.
        CoroutineHelpers.R(LibraryHelpers.A(launchViewModel), null, new FetchContentCoroutine(launchViewModel, context, null), 3);

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        // Repeat mode 2 is Animation.REVERSE, so the logo fades in and out: 100000 repeats × 1.5 s
        // is 150000 s, about 41.7 hours.
        animation.setRepeatCount(100000);
        animation.setDuration(1500L);
        animation.setRepeatMode(2);

        LaunchBinding binding = this.binding;
        Intrinsics.b(binding);

        ImageView imgLaunch = (ImageView) binding.imgLaunch;
        imgLaunch.startAnimation(animation);

        binding = this.binding;
        Intrinsics.b(binding);

        AppCompatButton btnNextClick = (AppCompatButton) binding.btnNextClick;
        ClickHandler clickHandler = new ClickHandler(1, this);
        btnNextClick.setOnClickListener(clickHandler);

        // New on every call and shared only with the progress observer, so its state starts fresh
        // each time.
        FlagRef loadingTriggered = new FlagRef();
        CounterRef index = new CounterRef();

        LiveData progressData = ((LaunchViewModel)viewModel.getValue()).progressData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ProgressUpdateObserver updater = new ProgressUpdateObserver(loadingTriggered, this, index, animation);
        ValueObserver observer = new ValueObserver(updater);
        // Both observers are bound to the view's lifecycle owner, not to the fragment itself.
        progressData.observe(owner, observer);

        LiveData errorData = ((LaunchViewModel)viewModel.getValue()).errorData;
        owner = this.getViewLifecycleOwner();
        ErrorUpdateObserver errorHandler = new ErrorUpdateObserver(this);
        ValueObserver errorObserver = new ValueObserver(errorHandler);
        errorData.observe(owner, errorObserver);
    }

    public final WebView getWebView() {
        return (WebView)this.webViewLazy.getValue();
    }

    public final Job startLoading() {
        // Runs StartLoadCoroutine in the scope from CoroutineHelpers.J(this) and returns its
        // handle.
        return CoroutineHelpers.R(CoroutineHelpers.J(this), null, new StartLoadCoroutine(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Adjust.onResume and Adjust.onPause must stay paired so the SDK's session timing is
        // correct.
        Adjust.onResume();
    }

    @Override
    public final void onPause() {
        Adjust.onPause();
        super.onPause();
    }

}

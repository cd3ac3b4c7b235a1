// Stand-in for AndroidX's FragmentActivity (obfuscated i.n.d.e_2, with ComponentActivity's parts): lifecycle f_3, back dispatcher j, fragment manager x(), view models.
package i.n.d;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class e_2 extends Activity implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /** The activity's lifecycle, moved by the callbacks below. */
    public final LifecycleRegistry f_3 = new LifecycleRegistry(this);
    /** OnBackPressedDispatcher: a() runs the default back behaviour (the framework's onBackPressed). */
    public final BackPressedDispatcher j = new BackPressedDispatcher(this);
    private final FragmentManager fragments = new FragmentManager(this);
    /**
     * In this stub, each activity instance gets a new store, so models do not survive recreation;
     * AndroidX passes the store to the recreated activity through
     * onRetainNonConfigurationInstance.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        f_3.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        j.a();
    }

    private void defaultBack() {
        super.onBackPressed();
    }

    // getSupportFragmentManager
    public FragmentManager x() {
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return x();
    }

    @Override
    public Lifecycle getLifecycle() {
        return f_3;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX caches a SavedStateViewModelFactory, while this stub builds a new
        // AndroidViewModelFactory, without saved state, on every call.
        return new ViewModelProvider.AndroidViewModelFactory(getApplication());
    }

    // Stand-in for androidx.activity's OnBackPressedDispatcher (no callbacks are registered by the app).
    public static final class BackPressedDispatcher {
        private final e_2 activity;

        BackPressedDispatcher(e_2 activity) {
            this.activity = activity;
        }

        public void a() {
            // This stub always runs the framework back behaviour; AndroidX first offers enabled
            // callbacks, including FragmentManager's, which pops its back stack.
            activity.defaultBack();
        }
    }
}

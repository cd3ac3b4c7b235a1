// Stand-in for AndroidX Fragment's Fragment, under the obfuscated member names the app calls (H I K P R U X Y i l x y h0 i0; fields H J Q).
package androidx.fragment.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.n.d.e_2;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    FragmentManager manager;
    e_2 host;
    ViewGroup container;
    String tag;
    private Bundle arguments;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private ViewLifecycleOwner viewLifecycleOwner;

    /** mCalled: set by each lifecycle callback of this class; checked after the callback returns. */
    public boolean H;
    /** The fragment's root view, from I(..) until K(). */
    public View J;
    /** The layout inflater handed to I(..), made by U(..). */
    public LayoutInflater Q;

    public Fragment() {
    }

    // onCreate
    public void H(Bundle savedInstanceState) {
        H = true;
    }

    // onCreateView
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onDestroyView
    public void K() {
        H = true;
    }

    // onStart
    public void P() {
        H = true;
    }

    // onViewCreated
    public void R(View view, Bundle savedInstanceState) {
    }

    // performGetLayoutInflater: the inflater for this fragment's views, kept in Q
    public LayoutInflater U(Bundle savedInstanceState) {
        // AndroidX clones the host's inflater with the child fragment manager as its factory, so
        // nested fragment tags are not served by this plain inflater.
        Q = LayoutInflater.from(Y());
        return Q;
    }

    // requireActivity
    public e_2 X() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    // requireContext
    public Context Y() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    // getActivity
    public e_2 i() {
        return host;
    }

    // getContext
    public Context l() {
        return host;
    }

    // getString
    public String x(int resId) {
        return Y().getResources().getString(resId);
    }

    // getViewLifecycleOwner
    public LifecycleOwner y() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    // startActivity(intent, options)
    public void h0(Intent intent, Bundle options) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent, options);
    }

    // startActivityForResult(intent, requestCode)
    public void i0(Intent intent, int requestCode) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        // Called straight on the host with no fragment index in the request code, which AndroidX
        // adds so that onActivityResult reaches the fragment.
        host.startActivityForResult(intent, requestCode);
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (host == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            // The store lives on this fragment object; AndroidX keeps it in the fragment manager
            // so that it outlives a recreation for a configuration change.
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application app = X().getApplication();
        // AndroidX's default factory is a SavedStateViewModelFactory; this one supplies no
        // SavedStateHandle.
        return new ViewModelProvider.AndroidViewModelFactory(app);
    }

    // Where the created view goes: into the container the fragment was added to.
    protected void placeView(View view, ViewGroup container) {
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    // Moves the fragment one step at a time to the target state, calling its callbacks.
    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    H = false;
                    // Saved state is never restored here: onCreate, onCreateView and onViewCreated
                    // always get null.
                    H((Bundle) null);
                    checkCalled("H");
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    state = CREATED;
                    break;
                case CREATED:
                    createView();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    H = false;
                    P();
                    checkCalled("P");
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }
                    state = STARTED;
                    break;
                // Only the lifecycle event fires here; no onResume callback runs, and stepping
                // down calls no onPause, onStop or onDestroy.
                default:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    }
                    state = RESUMED;
                    break;
            }
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    state = STARTED;
                    break;
                case STARTED:
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    destroyView();
                    state = CREATED;
                    break;
                default:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    if (viewModelStore != null && !host.isChangingConfigurations()) {
                        viewModelStore.clear();
                    }
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        LayoutInflater inflater = U(null);
        viewLifecycleOwner = new ViewLifecycleOwner();
        View view = I(inflater, container, null);
        J = view;
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        placeView(view, container);
        R(view, null);
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private void destroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        H = false;
        K();
        checkCalled("K");
        View view = J;
        if (view != null && view.getParent() instanceof ViewGroup && view.getParent() == container) {
            container.removeView(view);
        }
        J = null;
        viewLifecycleOwner = null;
    }

    private void checkCalled(String method) {
        if (!H) {
            // AndroidX throws SuperNotCalledException here, not IllegalStateException.
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + method + "()");
        }
    }

    // The lifecycle of the fragment's view (created after I(..), destroyed before K()).
    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

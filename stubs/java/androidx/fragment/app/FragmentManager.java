// Stand-in for AndroidX Fragment's FragmentManager: the fragments of one activity, moved along with the activity's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import i.n.d.e_2;

public class FragmentManager {
    private final e_2 host;
    private final List<Fragment> added = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = Fragment.INITIALIZING;
    private boolean destroyed;

    public FragmentManager(e_2 host) {
        this.host = host;
    }

    // Adds the fragment at once and brings it to the activity's state (views go into container).
    public void addNow(Fragment fragment, ViewGroup container, String tag) {
        if (destroyed) {
            return;
        }
        if (fragment.manager != null) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.manager = this;
        fragment.host = host;
        fragment.container = container;
        fragment.tag = tag;
        added.add(fragment);
        fragment.moveTo(hostState);
    }

    // Removes the fragment at once: its view is destroyed, then the fragment itself.
    public void removeNow(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.moveTo(Fragment.INITIALIZING);
        fragment.manager = null;
        fragment.host = null;
        fragment.container = null;
    }

    // add/remove committed as a transaction: run on the main looper's next turn, as commit() does.
    public void add(final Fragment fragment, final ViewGroup container, final String tag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                addNow(fragment, container, tag);
            }
        });
    }

    public void remove(final Fragment fragment) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeNow(fragment);
            }
        });
    }


    public void dispatchCreate() {
        moveAll(Fragment.CREATED);
    }

    public void dispatchStart() {
        moveAll(Fragment.STARTED);
    }

    public void dispatchResume() {
        moveAll(Fragment.RESUMED);
    }

    public void dispatchPause() {
        moveAll(Fragment.STARTED);
    }

    public void dispatchStop() {
        moveAll(Fragment.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        moveAll(Fragment.INITIALIZING);
        for (Fragment f : new ArrayList<>(added)) {
            removeNow(f);
        }
        destroyed = true;
    }

    private void moveAll(int state) {
        hostState = state;
        for (Fragment f : new ArrayList<>(added)) {
            if (added.contains(f)) {
                f.moveTo(state);
            }
        }
    }
}

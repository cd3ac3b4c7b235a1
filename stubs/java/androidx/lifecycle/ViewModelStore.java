// Stand-in for AndroidX Lifecycle's ViewModelStore (the view models of one owner, by key in mMap).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> mMap = new HashMap<>();

    // The owner is gone for good: every model is told and dropped.
    public final void clear() {
        ArrayList<ViewModel> models = new ArrayList<>(mMap.values());
        mMap.clear();
        for (ViewModel model : models) {
            model.onCleared();
        }
    }
}

// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (activities and fragments).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}

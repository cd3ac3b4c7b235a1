// Stand-in for AndroidX Lifecycle's ViewModel (kept in a ViewModelStore; onCleared when the store is cleared).
package androidx.lifecycle;

public abstract class ViewModel {
    public void onCleared() {
    }
}

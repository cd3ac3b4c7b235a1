// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (the factory ViewModelProvider(owner) uses).
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}

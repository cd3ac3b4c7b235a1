// Stand-in for AndroidX Lifecycle's ViewModelProvider (gets or creates a view model in an owner's store).
package androidx.lifecycle;

import android.app.Application;

import java.lang.reflect.Constructor;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public static class OnRequeryFactory {
        public void onRequery(ViewModel viewModel) {
        }
    }

    public abstract static class KeyedFactory extends OnRequeryFactory implements Factory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory");
        }
    }

    // Creates a model through its (Application) constructor when it has one, else its no-arg one.
    public static class AndroidViewModelFactory implements Factory {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                for (Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] params = c.getParameterTypes();
                    // The library's factory uses the Application constructor only for
                    // AndroidViewModel subclasses; this stub takes any public one-parameter
                    // constructor that accepts an Application.
                    if (params.length == 1 && params[0].isAssignableFrom(Application.class)) {
                        return modelClass.cast(c.newInstance(application));
                    }
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        // Without a default factory the library uses NewInstanceFactory, which calls only the
        // no-arg constructor; here a constructor taking one Application-compatible argument gets
        // null.
        this(owner.getViewModelStore(), owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new AndroidViewModelFactory(null));
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel viewModel = store.mMap.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(viewModel);
            }
            return modelClass.cast(viewModel);
        }
        T created = factory instanceof KeyedFactory
                ? ((KeyedFactory) factory).create(key, modelClass)
                : factory.create(modelClass);
        ViewModel old = store.mMap.put(key, created);
        if (old != null) {
            old.onCleared();
        }
        return created;
    }
}

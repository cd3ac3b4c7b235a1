// Stand-in for AndroidX Lifecycle's ViewModelProvider (obfuscated i.q.b0): a(cls) = get(cls); b0.d = NewInstanceFactory.
package i.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class b0 extends ViewModelProvider {
    public b0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends a0> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    // Factory that makes a model with its no-arg constructor; subclasses override a(cls).
    public static class d implements ViewModelProvider.Factory {
        public <T extends a0> T a(Class<T> modelClass) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(a(modelClass.asSubclass(a0.class)));
        }
    }
}

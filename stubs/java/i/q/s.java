// Stand-in for AndroidX Lifecycle's MutableLiveData (obfuscated i.q.s): h = setValue, j = postValue.
package i.q;

import androidx.lifecycle.LiveData;

public class s<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void h(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}

// Stand-in for AndroidX Lifecycle's Observer (obfuscated i.q.t): a(value) = onChanged(value).
package i.q;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}

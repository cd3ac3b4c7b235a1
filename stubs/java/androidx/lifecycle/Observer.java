// Stand-in for AndroidX Lifecycle's Observer (gets each value a LiveData delivers).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}

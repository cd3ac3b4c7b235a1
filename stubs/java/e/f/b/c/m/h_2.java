// Stand-in for Play Services' Task (obfuscated e.f.b.c.m.h_2): k() isSuccessful, i() getResult, b(executor, listener) addOnCompleteListener.
package e.f.b.c.m;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> {
    public abstract boolean k();

    public abstract TResult i();

    public abstract h_2<TResult> b(Executor executor, c<TResult> listener);
}

package app.home;

import e.f.b.c.a.r.j_2;

/**
 * Implementers expose a single j_2 through getProvider.
 */
public interface DataProvider {
    j_2 getProvider();
}

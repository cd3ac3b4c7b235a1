/*
 * Models ad state as either the shared EmptyState.INSTANCE or a LoadedState that carries its j_2
 * ad object.
 */
package app.ads;

import e.f.b.c.a.r.j_2;

public abstract class AdState {
    public AdState() {}

    public static final class EmptyState extends AdState {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super();
        }
    }

    /**
     * The ad is fixed at construction and may be null, since nothing checks it.
     */
    public static final class LoadedState extends AdState {
        public final j_2 ad;

        public LoadedState(j_2 ad) {
            super();
            this.ad = ad;
        }
    }
}

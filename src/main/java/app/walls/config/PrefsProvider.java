/*
 * Opens the walls_appdata private preferences file whenever a() is invoked. AppRatingStore wraps
 * it in its prefsLazy holder.
 */
package app.walls.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider extends m.q.b.f implements m.q.a.a<SharedPreferences> {

    public PrefsProvider(Context context) {
        super(0);
        this.context = context;
    }

    public final Context context;

    // m.q.a.a
    @Override
    public Object a() {
        return this.context.getSharedPreferences("walls_appdata", Context.MODE_PRIVATE);
    }
}

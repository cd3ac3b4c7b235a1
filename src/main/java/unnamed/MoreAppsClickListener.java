/*
 * Handles a click according to the stored kind: kinds 0 and 1 each open a store page for a fixed
 * app id through MoreAppsActivity, and kind 2 finishes that activity.
 */
package unnamed;

import android.view.View;

import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * This must be a MoreAppsActivity for every handled kind, or the cast throws
     * ClassCastException.
     */
    public final Object activity;

    public MoreAppsClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MoreAppsActivity.openPlayStore((MoreAppsActivity)activity, "gps.brasil.mapas.directions.online");
                return;
            }
            case 1: {
                MoreAppsActivity.openPlayStore((MoreAppsActivity)activity, "translation.text.image.voice.all.languages");
                return;
            }
            case 2: {
                ((MoreAppsActivity)activity).finish();
                return;
            }
        }
        // Any other kind ends here with a NullPointerException.
        throw null;
    }
}

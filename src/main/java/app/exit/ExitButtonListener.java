/*
 * Handles clicks on the exit dialog's two buttons. Each listener picks its branch by the type it
 * was built with and acts on the ExitDialogFragment passed as owner.
 */
package app.exit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnetor.live.wallpapers.moreApps.MoreAppsActivity;

// Type 0 opens the more-apps screen and finishes the activity, type 1 only closes the dialog.
public final class ExitButtonListener implements android.view.View.OnClickListener {
    public final int type;

    public final Object owner;

    public ExitButtonListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.owner;
        // Both branches cast owner to ExitDialogFragment. Any type other than 0 or 1 reaches throw
        // null, which raises a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((ExitDialogFragment)obj).k0();
        } else {
            ExitDialogFragment fragment = ((ExitDialogFragment) obj);
            fragment.k0();
            fragment.h0(new Intent(fragment.Y(), MoreAppsActivity.class), null);
            Activity activity = fragment.i();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}

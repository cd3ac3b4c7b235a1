// Stand-in for AndroidX Fragment's DialogFragment (obfuscated i.n.d.c): shows its view in a Dialog themed by m0().
package i.n.d;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class c extends Fragment {
    /** mCancelable: whether back / touch outside may cancel the dialog. */
    public boolean f0 = true;
    /** mDialog: made when the view is about to be created. */
    public Dialog i0;
    /** mViewDestroyed */
    public boolean j0;
    private boolean dismissed = true;
    private FragmentManager fragmentManager;

    private final DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Dismissed by the user (back, outside): the fragment goes too.
            if (!j0) {
                l0(true, true);
            }
        }
    };

    // getTheme
    public int m0() {
        return 0;
    }

    // show(manager, tag): the add is committed like a transaction (runs on the next looper turn)
    public void o0(FragmentManager manager, String tag) {
        dismissed = false;
        this.fragmentManager = manager;
        manager.add(this, null, tag);
    }

    public void show(FragmentManager manager, String tag) {
        o0(manager, tag);
    }

    // dismiss
    public void k0() {
        l0(false, false);
    }

    // dismissInternal(allowStateLoss, fromOnDismiss)
    public void l0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (i0 != null) {
            i0.setOnDismissListener(null);
            i0.dismiss();
        }
        j0 = true;
        if (fragmentManager != null) {
            fragmentManager.remove(this);
        }
    }

    // The inflater of a dialog fragment comes from its dialog's (themed) context.
    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        if (i0 == null) {
            i0 = new Dialog(Y(), m0());
            i0.setOwnerActivity(X());
            i0.setCancelable(f0);
            i0.setOnDismissListener(onDismiss);
        }
        Q = LayoutInflater.from(i0.getContext());
        return Q;
    }

    @Override
    protected void placeView(View view, ViewGroup container) {
        if (i0 != null) {
            i0.setContentView(view);
        }
    }

    // onStart: the dialog is shown
    @Override
    public void P() {
        H = true;
        if (i0 != null) {
            j0 = false;
            i0.show();
        }
    }

    // onDestroyView: the dialog goes with the view
    @Override
    public void K() {
        super.K();
        if (i0 != null) {
            j0 = true;
            i0.setOnDismissListener(null);
            i0.dismiss();
            i0 = null;
        }
    }
}

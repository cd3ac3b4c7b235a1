package app.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.analytics.ItemTappedEvent;
import app.analytics.ScreenViewedEvent;
import com.evnetor.live.wallpapers.R;
import e.f.b.c.h.a.lt1;

import g.a.b0;
import g.a.k0;

import i.n.d.c;

import java.util.HashMap;

public final class ErrorDialogFragment extends c {

    @Override
    public View I(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final String simpleName = ErrorDialogFragment.class.getSimpleName();
        // The event name is the class's simple name, ErrorDialogFragment, read at run time rather
        // than typed in.
        lt1.launch(k0.e, b0.b_3, null, new ScreenViewedEvent(simpleName, null), 2, null);
        return inflater.inflate(R.layout.failed_to_load, container);
    }

    @Override
    public void R(final View view, final Bundle savedInstanceState) {
        int closeButton = R.id.closeButton;
        View button = null;
        // views are cached by id once they have been found in the root view
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(closeButton);
        // A stored null also lands here, so an id that findViewById could not resolve is searched
        // for again on the next call.
        if (cached == null) {
            View root = this.J;
            if (root != null) {
                button = root.findViewById(closeButton);
                viewCache.put(closeButton, button);
            }
        } else {
            button = cached;
        }
        ((AppCompatButton) button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The tap is recorded under the name ErrorDialog_close_button.
                final String value = "ErrorDialog_" + "close_button";
                lt1.launch(k0.e, b0.b_3, null, new ItemTappedEvent(value, null), 2, null);
                ErrorDialogFragment.this.l0(false, false);
            }
        });
    }

    @Override
    public void K() {
        super.K();
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            // Emptying the map here means views found before K are not reused by a later R; the
            // map object itself is kept.
            hashMap.clear();
        }
    }

    public HashMap viewCache;
}

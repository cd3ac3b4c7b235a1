package app.favorites;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import i.q.t;

import m.q.b.e_2;

/**
 * Shows or hides the empty-screen group from the favorites count.
 */
public final class EmptyStateObserver<T> implements t {

    public final Group emptyGroup;

    public EmptyStateObserver(Group emptyGroup) {
        this.emptyGroup = emptyGroup;
    }

    @Override
    public void a(Object o) {
        // A null count is treated like a nonzero one, so the group stays hidden.
        Integer favCount = (Integer)o;
        View emptyViews = this.emptyGroup;
        e_2.b(emptyViews, "favEmptyScreenViews");
        // Show the empty screen only when there are no favorites
        emptyViews.setVisibility(favCount != null && favCount == 0 ? View.VISIBLE : View.GONE);
    }
}

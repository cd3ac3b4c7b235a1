// Stand-in for AndroidX DrawerLayout: a FrameLayout whose start-gravity (drawer) children are shown or hidden.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            // Closed drawers are GONE here; AndroidX keeps a closed drawer INVISIBLE and laid out
            // off-screen.
            child.setVisibility(View.GONE);
            child.setClickable(true); // an open drawer takes the taps on it, not the content below
        }
    }

    private int horizontalGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        int horizontal = horizontalGravity(params.gravity);
        return params.gravity != LayoutParams.UNSPECIFIED_GRAVITY && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT);
    }

    /** findDrawerWithGravity: the drawer child on that side, or null. */
    public View d(int gravity) {
        int wanted = horizontalGravity(gravity);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (isDrawer(child) && horizontalGravity(((LayoutParams) child.getLayoutParams()).gravity) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** gravityToString. */
    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /** openDrawer(drawer, animate): shows the drawer above the content. */
    public void o(View drawer, boolean animate) {
        checkDrawer(drawer);
        // The animate flag is ignored: the drawer appears at once, with no slide, scrim or
        // drawer-listener calls as in AndroidX.
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** isDrawerOpen(drawer). */
    public boolean l(View drawer) {
        checkDrawer(drawer);
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** closeDrawer(drawer, animate). */
    public void b(View drawer, boolean animate) {
        checkDrawer(drawer);
        drawer.setVisibility(View.GONE);
    }

    /** closeDrawers(peekingOnly): closes every open drawer (this stand-in's drawers never peek). */
    public void c(boolean peekingOnly) {
        if (peekingOnly) {
            return;
        }
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (isDrawer(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    private void checkDrawer(View drawer) {
        if (drawer.getParent() != this || !isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
    }
}

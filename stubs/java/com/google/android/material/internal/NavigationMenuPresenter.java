// Stand-in for Material's internal NavigationMenuPresenter (NavigationView field k): f is the header container.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

public class NavigationMenuPresenter {
    /** headerLayout: holds the inflated header views, the first at child 0. */
    public final LinearLayout f;

    public NavigationMenuPresenter(Context context) {
        f = new LinearLayout(context);
        f.setOrientation(LinearLayout.VERTICAL);
    }
}

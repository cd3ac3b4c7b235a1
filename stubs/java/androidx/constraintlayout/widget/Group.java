// Stand-in for AndroidX ConstraintLayout's Group: an empty view whose visibility is applied to its referenced sibling views.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class Group extends View {
    /** Ids named by app:constraint_referenced_ids (comma-separated id names). */
    private final List<Integer> referencedIds = new ArrayList<>();

    /**
     * A group built in code references no views, and there is no setReferencedIds as in
     * ConstraintLayout's Group.
     */
    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        String names = attributeValue(attrs, "constraint_referenced_ids");
        if (names != null) {
            for (String name : names.split(",")) {
                name = name.trim();
                int id = name.isEmpty() ? 0 : context.getResources().getIdentifier(name, "id", context.getPackageName());
                if (id != 0) {
                    referencedIds.add(id);
                }
            }
        }
    }

    /** The attribute's value by its local name, whatever namespace aapt kept for it. */
    private static String attributeValue(AttributeSet attrs, String localName) {
        if (attrs == null) {
            return null;
        }
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (localName.equals(attrs.getAttributeName(index))) {
                return attrs.getAttributeValue(index);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    private void applyVisibility() {
        ViewParent parent = getParent();
        if (referencedIds == null || !(parent instanceof ViewGroup)) {
            return;
        }
        for (int id : referencedIds) {
            View view = ((ViewGroup) parent).findViewById(id);
            if (view != null) {
                view.setVisibility(getVisibility());
            }
        }
    }
}

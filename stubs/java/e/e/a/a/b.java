// Stand-in for the confetti library's CommonConfetti (obfuscated e.e.a.a.b): a burst is a plain view added over the container.
package e.e.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class b {
    public final ViewGroup container;
    public final int[] colors;
    private ConfettiView view;

    private b(ViewGroup container, int[] colors) {
        this.container = container;
        this.colors = colors.clone();
    }

    // rainingConfetti(container, colors)
    public static b b(ViewGroup container, int[] colors) {
        return new b(container, colors);
    }

    // oneShot(): shows the burst over the container.
    public b a() {
        if (view == null) {
            view = new ConfettiView(container.getContext(), colors);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** The view a started burst draws in, as a child of the container. */
    public static final class ConfettiView extends View {
        private final int[] colors;
        private final Paint paint = new Paint();

        ConfettiView(Context context, int[] colors) {
            super(context);
            this.colors = colors;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (colors.length == 0) return;
            float size = Math.max(4f, getWidth() / 40f);
            // A fixed scatter of small squares, one color after the other.
            for (int i = 0; i < 60; i++) {
                paint.setColor(colors[i % colors.length]);
                float x = (i * 37 % 100) / 100f * getWidth();
                float y = (i * 53 % 100) / 100f * getHeight();
                canvas.drawRect(x, y, x + size, y + size, paint);
            }
        }
    }
}

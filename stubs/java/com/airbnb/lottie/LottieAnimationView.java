// Stand-in for Lottie's LottieAnimationView: draws nothing, but plays its progress from 0 to 1 with a ValueAnimator.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * A fixed two-second duration, where Lottie takes the duration from the loaded animation file.
     */
    private static final long DURATION_MS = 2000L;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final boolean autoPlay;
    private float progress;
    private boolean autoPlayed;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPlay = readAutoPlay(context, attrs);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
    }

    // app:lottie_autoPlay; aapt may record the app namespace as res-auto or as the package's own.
    private static boolean readAutoPlay(Context context, AttributeSet attrs) {
        if (attrs == null) return false;
        return attrs.getAttributeBooleanValue(APP_NS, "lottie_autoPlay", false)
                || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/" + context.getPackageName(),
                "lottie_autoPlay", false);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void playAnimation() {
        animator.start();
    }

    // cancelAnimation()
    public void e() {
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay starts once, when the view first reaches a window.
        if (autoPlay && !autoPlayed) {
            autoPlayed = true;
            playAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}

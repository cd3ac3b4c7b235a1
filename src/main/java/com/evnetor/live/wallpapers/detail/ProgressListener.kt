/*
 * Watches the loading animation's progress and, on every update at or above 0.85, posts a
 * WallpaperSetter to the activity's UI thread.
 */
package com.evnetor.live.wallpapers.detail

import android.animation.ValueAnimator

class ProgressListener(val activity: SetWallpaperActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {

        if ((animation?.animatedValue as Float) >= 0.85F) {
            activity.runOnUiThread(WallpaperSetter(this))
        }

    }
}

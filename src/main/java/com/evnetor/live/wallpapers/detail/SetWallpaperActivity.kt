/*
 * Shows a preview image for the chosen video and handles what happens after the wallpaper is set.
 * onCreate reads the video id, loads the preview and a native ad, shows an interstitial and
 * attaches ProgressListener to the loading animation. That listener hands off to WallpaperSetter,
 * which opens the system live-wallpaper screen with request 2001. onActivityResult toasts if that
 * request is cancelled; otherwise it shows a confirmation and, for a video not yet unlocked, takes
 * the cost from DiamondWallet and marks the video unlocked.
 */
package com.evnetor.live.wallpapers.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdManager
import app.ads.NativeAdBinder.populateNativeAdView
import app.analytics.ItemTappedEvent
import com.evnetor.live.wallpapers.base.BaseActivity
import app.walls.config.DiamondWallet
import app.walls.config.RemoteConfigManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.evnetor.live.wallpapers.R
import com.evnetor.live.wallpapers.billing.ui.SubscriptionPurchaseActivity
import com.evnetor.live.wallpapers.db.WallpaperDatabase
import e.e.a.a.b
import e.f.b.c.h.a.lt1
import kotlinx.android.synthetic.main.activity_set_wallpaper.*
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetWallpaperActivity : BaseActivity() {

    /**
     * Taken from the "vid_id" extra and left empty if the extra is missing; used for the preview
     * URL and the unlock row.
     */
    var videoId = ""

    /**
     * True when videoId equals the remote config's trending-today id; it sets the cost charged in
     * onActivityResult.
     */
    var isCurrentVideo = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 5001) {

            // Any result other than RESULT_OK from the purchase screen, a back press included,
            // shows the interstitial.
            if (resultCode != Activity.RESULT_OK) {
                // In parentheses, X.Companion is the Java singleton field, not the nested class.
                (InterstitialAdManager.Companion).getInstance(this)
                    .showAd(false, null)
            }

        } else if (requestCode == 2001) {

            // Only RESULT_CANCELED counts as failure, so RESULT_OK or any other code is treated as
            // a wallpaper that was set.
            if (resultCode == Activity.RESULT_CANCELED) {
                cancelled()
            } else {


                ptHelper()


                loadingAnimation.visibility = View.GONE
                confirmationText.visibility = View.VISIBLE
                wallpaperSetTxt()

                val cost: Int


                // Amount taken from the wallet if the wallpaper was still locked
                cost = if (isCurrentVideo)
                    // Example: a trending-today video costs 15 and any other video costs 25, so a
                    // balance of 40 drops to 25 or 15.
                    15
                else
                    25

                // Database and wallet work runs on the IO dispatcher, in a scope that is cancelled
                // with the activity's lifecycle.
                lifecycleScope.launch(IO) {

                    val dao = (WallpaperDatabase.Companion).getInstance(application).wallpaperDao

                    val unlocked = dao.getUnlocked(videoId)

                    // The unlocked flag is checked first, so a video already unlocked is not
                    // charged again; the flag is set only after the balance changes.
                    if (!unlocked) {
                        (DiamondWallet.Companion).getInstance(this@SetWallpaperActivity).apply {
                            setBalance(getBalance() - cost)

                        }

                        dao.setUnlocked(videoId, true)
                    }
                }


            }

        }
    }

    // Confetti effect inside the container, using the confetti colors
    private fun ptHelper() {

        val colors = intArrayOf(
            resources.getColor(R.color.confetti_1)
            , resources.getColor(R.color.confetti_2)
            , resources.getColor(R.color.confetti_3)
            , resources.getColor(R.color.confetti_4)
            , resources.getColor(R.color.confetti_5)
            , resources.getColor(R.color.confetti_6)
        )

        b.b(setWallPaperContainer, colors).a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getStringExtra("vid_id") ?: ""

        isCurrentVideo = (videoId == (RemoteConfigManager.Companion).getInstance(this).getTrendingToday())

        // setContentView must come before the synthetic view references below, which are looked up
        // in this layout.
        setContentView(R.layout.activity_set_wallpaper)


        Glide
            .with(this)
            .load((RemoteConfigManager.Companion).getInstance(this).getImageUrl(videoId))
            .centerCrop()
            .into(previewImage)


        // The native ad's outcome decides what fills the slot: a loaded ad hides goPremiumView and
        // shows nativeAdView, and a failure does the reverse.
        val adLoader =
            AdLoader.Builder(this, getString(R.string.set_wall_native))
                .forUnifiedNativeAd(adListener())
                .withAdListener(errorListener())
                .build()

        adLoader.loadAd(AdRequest.Builder().build())

        // The listener keeps this activity so that WallpaperSetter can reach its views and start
        // the chooser for a result.
        loadingAnimation.addAnimatorUpdateListener(ProgressListener(this))

        goPremiumView.setOnClickListener {
            // The tap event is sent on IO in GlobalScope, so it does not depend on this activity's
            // lifecycle.
            GlobalScope.launch(IO) {
                ItemTappedEvent("SetWallpaper_GoPremium", null).f(Unit)
            }

            val intent = Intent(this, SubscriptionPurchaseActivity::class.java)
            startActivityForResult(intent, 5001)
        }

        (InterstitialAdManager.Companion)
            .getInstance(this)
            .showAd(false, null)

    }


    private fun errorListener(): AdListener {
        return (object : AdListener() {

            override fun onAdFailedToLoad(errorCode: Int) {
                goPremiumView.visibility = View.VISIBLE
                nativeAdView.visibility = View.GONE
            }
        })
    }

    private fun adListener(): UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

        return UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->

            goPremiumView.visibility = View.GONE

            nativeAdView.visibility = View.VISIBLE
            populateNativeAdView(unifiedNativeAd, nativeAdView)
        }
    }

    private fun cancelled() {

        lt1.toast(this, R.string.wallpaper_not_set, 0, 4)

    }

    private fun wallpaperSetTxt() {

        lt1.toast(this, R.string.wallpaper_set, 0, 4)
    }


}

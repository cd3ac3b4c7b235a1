/*
 * Shows one wallpaper's preview and lets the user favourite it, buy it with diamonds and apply it
 * as a live wallpaper. onCreate loads the still image, starts downloading the video into
 * cacheDir/preview.mp4 with this activity as listener, and observes favourite and unlocked state
 * from the database. The download callbacks move the loading animation and then start looped
 * playback of that cached file. The diamond button either applies the wallpaper, shows an ad
 * confirmation dialog or opens SetWallpaperActivity. applyLiveWallpaper launches the system
 * chooser with request code 2001, and onActivityResult then charges diamonds and marks the item
 * unlocked.
 */
package com.evnetor.live.wallpapers.detail

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.evnetor.live.wallpapers.R
import com.evnetor.live.wallpapers.db.WallpaperDatabase
import com.evnetor.live.wallpapers.service.LiveWallPaperService
import com.evnetor.live.wallpapers.service.SecondLiveWallPaperService
import com.evnetor.live.wallpapers.widget.AvailableDiamondsView
import com.evnetor.live.wallpapers.widget.CircularDiamondView
import app.billing.subscription.SubscriptionStatus
import app.ui.rating.RatingDialog
import app.ads.InterstitialAdManager
import app.ads.LoadAdConfirmationDialog
import app.analytics.FeedbackEvent
import app.analytics.ItemTappedEvent
import app.analytics.NegativeRatingEvent
import app.analytics.PositiveRatingEvent
import com.evnetor.live.wallpapers.base.BaseActivity
import app.walls.config.ApiClient
import app.walls.config.AppRatingStore
import app.walls.config.DiamondWallet
import app.walls.config.FileDownloadCallback
import app.walls.config.RemoteConfigManager
import app.error.ErrorDialogFragment
import e.f.b.c.h.a.lt1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.LogHub
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The activity is passed to FileDownloadCallback in onCreate, so the onProgress, onComplete and
 * onDownloadFailed overrides here receive that download's events.
 */
class PreviewActivity : BaseActivity(), ApiClient.DownloadListener, RatingDialog.Listener,
        RatingDialog.Callback {
    override fun onDownloadFailed() {
        // Posted with runOnUiThread so the toast works whichever thread reports the failure.
        runOnUiThread {
            lt1.toast(
                    this@PreviewActivity, R.string.failed_to_download_wallpaper, 0, 4
            )
        }
    }

    /**
     * Read from the "vid_id" extra in onCreate and empty when it is missing; it keys the image
     * URL, video URL, database rows and transitionName.
     */
    private var videoId: String = ""
    private var isFavorite = false
    /**
     * Volatile because onResume writes it from an IO coroutine while the main thread reads it.
     */
    @Volatile
    var rewardEarned = false
    /**
     * True when videoId equals the remote trendingToday id, which lowers the price from 25 to 15
     * diamonds.
     */
    private var isDailyWallpaper = false
    /**
     * Mirrors the database unlocked flag through the observer in onCreate; when true, neither the
     * price check nor the charge applies.
     */
    private var isUnlocked = false
    /**
     * Stays null until onComplete creates it, and onDestroy releases it and sets it back to null.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Both branches mark the app as rated and add 5 diamonds off the main thread; only the
     * positive branch opens the store page.
     */
    override fun onRatingSelected(rating: Float, positive: Boolean) {
        if (positive) {
            GlobalScope.launch(Dispatchers.IO) {
                PositiveRatingEvent(null).f(Unit)
            }
            val packageName = packageName
            try {
                val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                )
                // Restricting the intent to the store package makes startActivity throw
                // ActivityNotFoundException when that app is missing, and the catch then opens the
                // web URL instead.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                        "https://play.google.com/store/apps/details?id=$packageName"
                                        )
                        )
                )
            }
            // rewardEarned is left false here, so when the user comes back, onResume can find the
            // stored rating and show the reward message then.
            lifecycleScope.launch(Dispatchers.IO) {
                // In parentheses, X.Companion is the Java singleton field, not the nested class.
                (AppRatingStore.Companion).getInstance(this@PreviewActivity).markRated()
                (DiamondWallet.Companion).getInstance(this@PreviewActivity).add(5)
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                NegativeRatingEvent(null).f(Unit)
            }
            // Set before the toast below so that onResume does not show the same reward message a
            // second time.
            rewardEarned = true
            lifecycleScope.launch(Dispatchers.IO) {
                (AppRatingStore.Companion).getInstance(this@PreviewActivity).markRated()
                (DiamondWallet.Companion).getInstance(this@PreviewActivity).add(5)
            }
            val string = getString(R.string.you_earned_5_diamonds)
            lt1.toastWithIcon(this, string, R.drawable.ic_baseline_info_24)
        }
    }

    override fun finishAfterTransition() {
        // The fullscreen flag is cleared before the return transition starts.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.finishAfterTransition()
    }

    override fun onFeedbackSubmitted(feedback: String?) {
        // A null feedback string sends no event.
        if (feedback != null) {
            GlobalScope.launch(Dispatchers.IO) {
                FeedbackEvent(feedback, null).f(Unit)
            }
        }
    }

    override fun onComplete() {
        runOnUiThread {
            // A download that ends after the screen is gone starts no player.
            if (isDestroyed) return@runOnUiThread
            val group =
                    findViewById<Group>(R.id.postLoadViews)
            group.visibility = View.VISIBLE
            player = ExoPlayerFactory.newSimpleInstance(this@PreviewActivity)
            findViewById<PlayerView>(R.id.playerView).also {
                it.visibility = View.VISIBLE
            }.also { it.player = player }
            // Must match the path given to FileDownloadCallback in onCreate and the source file
            // copied in applyLiveWallpaper.
            val file = cacheDir.absolutePath + "/preview.mp4"
            val uri = Uri.parse(file)
            val mediaSource = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(this@PreviewActivity, "Exoplayer")
            )
                    .createMediaSource(uri)
            player?.also {
                it.playWhenReady = true
                // Seeks to window 0, position 0; prepare is then called with resetPosition and
                // resetState false, so this start position is kept.
                it.seekTo(
                        0,
                        0
                )
                it.prepare(mediaSource, false, false)
                // REPEAT_MODE_ONE loops the single clip for as long as the screen is open.
                it.repeatMode = Player.REPEAT_MODE_ONE
            }
        }
    }

    override fun onProgress(percent: Int) {
        runOnUiThread {
            // Maps a 0 to 100 percentage to Lottie's 0 to 1 range, for example 50 becomes 0.5f;
            // from 100 upward the animation is hidden.
            findViewById<LottieAnimationView>(R.id.loadingAnimation).progress = percent / 100.0f
            if (percent >= 100) {
                findViewById<LottieAnimationView>(R.id.loadingAnimation).visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(
            requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 5001, any result other than RESULT_OK calls showAd(false, null); the
        // early return keeps that result out of the 2001 branch.
        if (requestCode == 5001) {
            if (resultCode != Activity.RESULT_OK) {
                (InterstitialAdManager.Companion).getInstance(this@PreviewActivity).showAd(false, null)
            }
            return
        }
        // 2001 is the request code applyLiveWallpaper uses for the system live-wallpaper chooser.
        if (requestCode == 2001) {
            // RESULT_CANCELED means the chooser closed without setting the wallpaper, so nothing
            // is charged.
            if (resultCode == Activity.RESULT_CANCELED) {
                lt1.toast(this, R.string.wallpaper_not_set, 0, 4)
            } else {
                e.e.a.a.b.b(
                        findViewById<ConstraintLayout>(R.id.previewRoot),
                        intArrayOf(
                                resources.getColor(R.color.confetti_1),
                                resources.getColor(R.color.confetti_2),
                                resources.getColor(R.color.confetti_3),
                                resources.getColor(R.color.confetti_4),
                                resources.getColor(R.color.confetti_5),
                                resources.getColor(R.color.confetti_6)
                        )
                ).a()
                lt1.toast(this, R.string.wallpaper_set, 0, 4)
                // charge the users diamond count
                if ((SubscriptionStatus.Companion).getInstance(this@PreviewActivity).isSubscribed) {
                    return
                }
                // The cost matches the label set in onCreate. Subscribers return above and
                // unlocked items return below, so neither pays.
                val cost = if (isDailyWallpaper) 15 else 25
                if (isUnlocked) {
                    return
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val wallet = (DiamondWallet.Companion).getInstance(this@PreviewActivity)
                    // Balance is read and written back in one coroutine; for example 40 diamonds
                    // on a non-daily wallpaper leaves 15. Unlocking the row afterwards makes later
                    // applies free, because canUseWallpaper then returns true.
                    wallet.setBalance(wallet.getBalance() - cost)
                    (WallpaperDatabase.Companion).getInstance(application).wallpaperDao
                            .setUnlocked(videoId, true)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The player, loading animation, favourite button and diamond count are hidden before the
        // back navigation runs.
        findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.loadingAnimation).visibility =
                View.GONE
        findViewById<AppCompatImageView>(R.id.favoriteWallPaperCta).visibility = View.GONE
        findViewById<AvailableDiamondsView>(R.id.availableDiamondsView).visibility =
                View.GONE
        findViewById<AppCompatImageView>(R.id.favoriteWallPaperCta).visibility =
                View.GONE
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        // The flag is loaded from the stored rating before onResume, so it does not show the
        // reward message again for a rating made earlier.
        rewardEarned = (AppRatingStore.Companion).getInstance(this@PreviewActivity).isRated()
        videoId = intent.getStringExtra("vid_id") ?: ""
        LogHub.log(
                "image ::  " + (RemoteConfigManager.Companion).getInstance(this)
                        .serverUrl + "/i/${(RemoteConfigManager.Companion).getInstance(this).encoder.encode(videoId)}.jpg"
        )
        // Evaluated before the price label below, which reads the flag.
        isDailyWallpaper =
                videoId == (RemoteConfigManager.Companion).getInstance(this).trendingToday
        findViewById<CircularDiamondView>(R.id.circularDiamondView).also {
            if (isDailyWallpaper) {
                it.findViewById<AppCompatTextView>(R.id.countView).text = "15"
            } else {
                it.findViewById<AppCompatTextView>(R.id.countView).text = "25"
            }
        }
        // The transition name is set to the wallpaper id for the shared-element transition.
        findViewById<AppCompatImageView>(R.id.previewImage).transitionName =
                videoId
        findViewById<LottieAnimationView>(R.id.loadingAnimation).progress = 0f
        Glide.with(this).load(((RemoteConfigManager.Companion).getInstance(this).getImageUrl(
            videoId))).centerCrop().into(
            findViewById<AppCompatImageView>(R.id.previewImage)
            )
        // Creates the shared ApiClient once, checking again under the class lock so that two
        // threads entering together produce a single instance.
        if (ApiClient.instance == null) {
            synchronized(ApiClient::class.java) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = ApiClient()
                }
            }
        }
        if (ApiClient.instance != null) {
            val config = (RemoteConfigManager.Companion).getInstance(this)
            // The video URL is serverUrl + "/v/" + the encoded id + ".mp4"; the image URL logged
            // above uses "/i/" and ".jpg" with the same encoded id.
            val url = config.serverUrl + "/v/" + config.encoder.encode(videoId) + ".mp4"
            val file = (cacheDir.absolutePath + "/preview.mp4")
            val request = Request.Builder().url(url).build()
            // The response is handled by FileDownloadCallback, which is given this activity and
            // the cache path that onComplete later plays.
            FirebasePerfOkHttpClient.enqueue(
                    ApiClient.client.newCall(request),
                    FileDownloadCallback(this, file)
            )
        }
        val wallpaperDao = (WallpaperDatabase.Companion).getInstance(application).wallpaperDao
        // Both observers are bound to this activity's lifecycle and ignore null values, which
        // leave the current flag and icon unchanged.
        wallpaperDao.favoriteStatus(videoId).observe(
                this@PreviewActivity
        ) { favorite: Boolean? ->
            if (favorite != null) {
                isFavorite = favorite
                if (isFavorite) findViewById<AppCompatImageView>(R.id.favoriteWallPaperCta)
                        .setImageResource(
                                R.drawable.ic_favorite
                        ) else findViewById<AppCompatImageView>(R.id.favoriteWallPaperCta)
                        .setImageResource(
                                R.drawable.ic_fav_empty
                        )
            }
        }
        wallpaperDao.unlockedStatus(videoId).observe(
                this@PreviewActivity
        ) { isUnlocked: Boolean? ->
            if (isUnlocked != null) {
                this@PreviewActivity.isUnlocked = isUnlocked
                val cta =
                        findViewById<CircularDiamondView>(R.id.circularDiamondView)
                // There is no else branch, so once hidden the price label stays hidden for the
                // rest of this screen.
                if (this@PreviewActivity.isUnlocked) {
                    cta.findViewById<AppCompatTextView>(R.id.countView).visibility =
                            View.GONE
                }
            }
        }
        findViewById<CircularDiamondView>(R.id.circularDiamondView).setOnClickListener(
                { view: View? ->
                    GlobalScope.launch(Dispatchers.IO) {
                        ItemTappedEvent("PreviewScreen_LargeCta", null).f(Unit)
                    }
                    // Order of checks: subscribers apply directly; users who cannot afford the
                    // item get the ad confirmation dialog, which receives the daily flag; everyone
                    // else goes to SetWallpaperActivity with the same "vid_id" extra.
                    if ((SubscriptionStatus.Companion).getInstance(this@PreviewActivity).isSubscribed) {
                        applyLiveWallpaper(this@PreviewActivity)
                    } else if (!canUseWallpaper(
                                    this@PreviewActivity
                            )
                    ) {
                        val bundle = Bundle()
                        bundle.putBoolean("DAILY_WALLPAPER", isDailyWallpaper)
                        val loadAdConfirmationDialog = LoadAdConfirmationDialog()
                        loadAdConfirmationDialog.arguments = bundle
                        loadAdConfirmationDialog.show(
                                supportFragmentManager,
                                "LoadAdConfirmationDialogFragment"
                        )
                    } else {
                        val setWallpaperIntent =
                                Intent(this@PreviewActivity, SetWallpaperActivity::class.java)
                        setWallpaperIntent.putExtra("vid_id", videoId)
                        startActivity(setWallpaperIntent)
                    }
                }
        )
        findViewById<AppCompatImageView>(R.id.home).setOnClickListener(
                {
                    GlobalScope.launch(Dispatchers.IO) {
                        ItemTappedEvent("PreviewScreen_HomeIcon", null).f(Unit)
                    }
                    onBackPressed()
                }
        )
        findViewById<AppCompatImageView>(R.id.favoriteWallPaperCta).setOnClickListener(
                { view: View? ->
                    GlobalScope.launch(Dispatchers.IO) {
                        ItemTappedEvent("PreviewScreen_Favorite", null).f(Unit)
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Writes the opposite of the cached flag; the favourite observer then
                        // updates isFavorite and the icon from the database.
                        wallpaperDao.setFavorite(
                                videoId, !isFavorite
                        )
                    }
                }
        )
    }

    override fun onDestroy() {
        // The player exists only if the download completed, so a screen closed earlier has nothing
        // to release. The PlayerView reference is cleared after release.
        if (player != null) {
            player!!.stop(false)
            player!!.release()
            player = null
            if (findViewById<PlayerView>(R.id.playerView) != null) findViewById<PlayerView>(
                    R.id.playerView
            ).player = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Skipped once a reward has been seen. Otherwise the stored rating is checked off the main
        // thread, and the message is shown on Main only when it is found.
        if (!rewardEarned) {
            lifecycleScope.launch(Dispatchers.IO) {
                if ((AppRatingStore.Companion).getInstance(this@PreviewActivity).isRated()) {
                    rewardEarned = true
                    launch(Dispatchers.Main) {
                        val string = getString(R.string.you_earned_5_diamonds)
                        lt1.toastWithIcon(
                                this@PreviewActivity,
                                string,
                                R.drawable.ic_baseline_info_24
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun canUseWallpaper(activity: PreviewActivity): Boolean {
            val diamonds = (DiamondWallet.Companion).getInstance(activity)
            // && binds tighter than ||, so the result is unlocked, or daily with at least 15, or
            // non-daily with at least 25. With a balance of 20, a daily wallpaper passes and any
            // other fails.
            return activity.isUnlocked || activity.isDailyWallpaper && diamonds.getBalance() >= 15 || !activity.isDailyWallpaper && diamonds.getBalance() >= 25
        }

        @JvmStatic
        fun applyLiveWallpaper(activity: PreviewActivity) {
            try {
                val info = WallpaperManager.getInstance(activity.applicationContext)
                        .wallpaperInfo
                val forLockScreenWallpaper = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                val componentName: ComponentName
                // a second service is used when this app's wallpaper is already active
                if (info != null && info.packageName == activity.packageName && info.serviceName == "com.evnetor.live.wallpapers.service.LiveWallPaperService") {
                    val source =
                            File(activity.cacheDir.absolutePath + "/preview.mp4")
                    val destination =
                            File(activity.cacheDir.absolutePath + "/wallpaper2.mp4")
                    // copyTo overwrites an existing destination; a missing preview.mp4 throws
                    // NoSuchFileException, an IOException, which the first catch reports.
                    source.copyTo(destination, true)
                    forLockScreenWallpaper.putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                    componentName = ComponentName(
                            activity.baseContext,
                            SecondLiveWallPaperService::class.java
                    )
                } else {
                    val source =
                            File(activity.cacheDir.absolutePath + "/preview.mp4")
                    val destination = File(activity.cacheDir.absolutePath + "/wallpaper.mp4")
                    source.copyTo(destination, true)
                    forLockScreenWallpaper.putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                    componentName = ComponentName(
                            activity.baseContext,
                            LiveWallPaperService::class.java
                    )
                }
                // The component tells the chooser which service to offer. Its result comes back to
                // onActivityResult under code 2001.
                forLockScreenWallpaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
                activity.startActivityForResult(forLockScreenWallpaper, 2001)
            } catch (e: IOException) {
                lt1.toast(
                        activity, R.string.error_changing_wallpaper, 0, 4
                )
                LogHub.logError(e)
            } catch (e: ActivityNotFoundException) {
                // Thrown when no activity handles ACTION_CHANGE_LIVE_WALLPAPER; an error dialog is
                // shown instead of a toast.
                ErrorDialogFragment().show(
                        activity.supportFragmentManager,
                        "ErrorDialogFragment"
                )
                LogHub.logError(e)
            } catch (e: Exception) {
                lt1.toast(
                        activity, R.string.error_changing_wallpaper, 0, 4
                )
                LogHub.logError(e)
            }
        }
    }
}

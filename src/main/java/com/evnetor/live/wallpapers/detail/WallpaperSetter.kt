/*
 * Runs on the UI thread near the end of the loading animation and hands the chosen video to a live
 * wallpaper service. It hides the animation and picks one of two services based on the current
 * wallpaper. It then copies cacheDir/preview.mp4 into that service's file and opens the system
 * live-wallpaper screen for request 2001. Failures are logged and shown as a toast, or as an error
 * dialog when no screen can handle the intent.
 */
package com.evnetor.live.wallpapers.detail

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.error.ErrorDialogFragment
import app.log.LogHub
import com.evnetor.live.wallpapers.R
import com.evnetor.live.wallpapers.service.LiveWallPaperService
import com.evnetor.live.wallpapers.service.SecondLiveWallPaperService
import e.f.b.c.h.a.lt1
import kotlinx.android.synthetic.main.activity_set_wallpaper.*
import java.io.File
import java.io.IOException

class WallpaperSetter(private val listener: ProgressListener) : Runnable {

    override fun run() {

        val activity = listener.activity

        with(activity) {

            loadingAnimation.e()

            loadingAnimation.visibility = View.GONE

            try {


                val wallpaperManager = WallpaperManager.getInstance(applicationContext)

                val wallpaperInfo = wallpaperManager.wallpaperInfo

                val pkgName = packageName
                // This must equal LiveWallPaperService's fully qualified name; otherwise the check
                // below never matches and the first branch is always taken.
                val svcName = "com.evnetor.live.wallpapers.service.LiveWallPaperService"

                val intentToResolve: Intent

                // Our first service already runs, so the second one takes the new video
                if (wallpaperInfo == null || wallpaperInfo.packageName != pkgName ||
                    wallpaperInfo.serviceName != svcName
                ) {

                    // Example: if the current wallpaper is SecondLiveWallPaperService from this
                    // package, its serviceName differs from svcName, so this branch writes
                    // wallpaper.mp4 and targets LiveWallPaperService, and the two services
                    // alternate.
                    val dest = File(cacheDir.absolutePath + "/wallpaper.mp4")

                    val from = File(cacheDir.absolutePath + "/preview.mp4")

                    // Overwrite is on so an older copy is replaced; a missing preview.mp4 throws
                    // an IOException that is caught below.
                    from.copyTo(dest, true)


                    intentToResolve = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)

                    // This is the standard component extra, which preselects the given service in
                    // the live-wallpaper screen.
                    val key = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"

                    with(intentToResolve) {
                        putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                        putExtra(
                            key,
                            ComponentName(baseContext, LiveWallPaperService::class.java)
                        )
                    }
                } else {

                    val destNext = File(cacheDir.absolutePath + "/wallpaper2.mp4")

                    val fromNext = File(cacheDir.absolutePath + "/preview.mp4")

                    fromNext.copyTo(destNext, true)


                    intentToResolve = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)

                    val key = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"
                    with(intentToResolve) {
                        putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                        putExtra(
                            key,
                            ComponentName(baseContext, SecondLiveWallPaperService::class.java)
                        )
                    }
                }


                // Code 2001 must match the branch in SetWallpaperActivity.onActivityResult that
                // confirms and charges.
                activity.startActivityForResult(intentToResolve, 2001)

            } catch (e: IOException) {
                lt1.toast(this, R.string.error_changing_wallpaper, 0, 4)
                LogHub.logError(e)
            } catch (e: ActivityNotFoundException) {
                ErrorDialogFragment().show(activity.supportFragmentManager, "ErrorDialogFragment")
                LogHub.logError(e)
            } catch (e: Exception) {
                lt1.toast(this, R.string.error_changing_wallpaper, 0, 4)
                LogHub.logError(e)
            }
        }
    }
}

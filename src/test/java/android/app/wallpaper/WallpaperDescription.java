// Stand-in for android.app.wallpaper.WallpaperDescription (SDK 36): Robolectric 4.18.1's ShadowWallpaperManager names it and SDK 35's android-all lacks it, so WallpaperManager fails to load (NoClassDefFoundError) without it.
package android.app.wallpaper;

/** A Gradle build gets this class from the compileSdk 36 android.jar on the test class path; none of its members are used on SDK 35. */
public final class WallpaperDescription {
}

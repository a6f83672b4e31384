package ad.nativead.support

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.utils.ContextUtil

// The launch screen's settings: first run, the wallpaper state, and the extras the app was opened with.
object AppSettings {
    private val KEY_WALLPAPER_EXTRAS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_NOTIFY_EXTRAS = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var intentExtras: Bundle? = null
    var wallpaperExtras: Bundle? = null
    var notifyExtras: Bundle? = null

    fun setFirstRun(firstRun: Boolean) {
        ConfigManager.isFirstStart = firstRun
    }

    // The app's live wallpaper is the one set on the device.
    fun isWallpaperSet(context: Context): Boolean {
        return WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
    }

    fun saveWallpaperState() {
        ConfigManager.isHasSetWallpaper = isWallpaperSet(ContextUtil.get().context)
    }

    fun saveWallpaperFlag(context: Context) {
        ConfigManager.isHasSetWallpaper = isWallpaperSet(context)
    }

    // Opens the live wallpaper chooser; the activity gets the result under requestCode.
    fun startService(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode)
    }

    fun saveIntentExtras(intent: Intent?) {
        intentExtras = intent?.extras
    }

    fun saveWallpaperExtras(intent: Intent?) {
        wallpaperExtras = intent?.getBundleExtra(KEY_WALLPAPER_EXTRAS)
    }

    fun saveNotifyExtras(intent: Intent?) {
        notifyExtras = intent?.getBundleExtra(KEY_NOTIFY_EXTRAS)
    }
}

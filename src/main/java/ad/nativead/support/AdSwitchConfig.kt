package ad.nativead.support

// The launch screen's wallpaper and second-interstitial switches; off unless the app turns them on.
object AdSwitchConfig {
    var wallpaperEnabled = false
    var wallBackEnabled = false
    var wallBackSwitch = false
    var interAdOpen = false
    var interAdFallback = false

    fun isWallpaperEnabled(): Boolean = wallpaperEnabled

    fun isWallBackEnabled(): Boolean = wallBackEnabled

    fun isWallBackSwitch(): Boolean = wallBackSwitch

    fun isInterAdOpen(): Boolean = interAdOpen

    fun isInterAdFallback(): Boolean = interAdFallback
}

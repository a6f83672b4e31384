package ad.nativead.support

// The start-up step after the launch screen: set up once, then started once; and the type of the
// notification the app was last opened from.
object StartupHolder {
    private val KEY_NOTIFY_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var initialized = false
    var started = false

    fun initAppStartup() {
        initialized = true
    }

    fun startStartup() {
        if (initialized && !started) {
            started = true
        }
    }

    fun lastNotifyType(): String? = AppSettings.notifyExtras?.getString(KEY_NOTIFY_TYPE)
}

package ad.nativead.support

import android.content.Context

/** The app's own facts for requests and push aliases. */
object AppInfoProvider {

    fun getAppLabel(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The device's id for requests and AB buckets (the Android id). */
    fun getDeviceInfo(context: Context): String = DeviceIdentifier.getAndroidId(context)
}

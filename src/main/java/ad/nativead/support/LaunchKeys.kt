package ad.nativead.support

// Keys of the launch screen: its open counter and the entry extras that widgets and notifications put.
object LaunchKeys {
    const val KEY_OPEN_APP_COUNT = "open_app_count"
    val widgetAccelerationKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val widgetCleanKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val fromWidgetClickKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val fromNotifyClickKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

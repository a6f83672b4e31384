/*
 * Keeps app settings, flags and time stamps in persistent key-value storage, with each property or
 * getter/setter reading and writing straight through to the store on every access and holding no
 * copy in memory. Most entries go through proxy, a DiDiMMKVUtils instance, while the first-open
 * flag, the city check result and the login-day counters go through KeyValueUtils instead. The
 * private key fields are filled from StringLookup.decrypt when the object is initialized, and the
 * KeyValueUtils keys are rebuilt on each call. recordOpenApp is the per-launch entry point: it
 * stamps the first-ever open, updates the login-day counts through setLoginDays, then on the first
 * open of a new day resets daily flags through recoverConfig.
 */
package nu.vellania.catalyst.base.config

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ad.nativead.support.StringLookup

import nu.vellania.catalyst.base.utils.CDateUtils
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils

/**
 * APP 配置相关
 */
object ConfigManager {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; used for the permission wait and
     * to find yesterday's date in setLoginDays.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    /**
     * 600,000 ms, public as a ready-made interval in the form isDirty takes; TIME_5_MINUTES below
     * is 300,000 ms.
     */
    const val TIME_10_MINUTES = 10 * 60 * 1000L
    const val TIME_5_MINUTES = 5 * 60 * 1000L
    /**
     * 用于比较是不是同一天
     */
    private val KEY_FIRST_OPEN_APP_TIME_IN_DAY = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * Backs firstOpenAppTime; the stored value 0 means no open has been recorded, which is the
     * test recordOpenApp uses.
     */
    private val KEY_FIRST_OPEN_APP_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * Backs isDailyUploadAppStart, which recoverConfig puts back to true on each new day.
     */
    private val KEY_DAILY_UPLOAD_APPSTART = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_AUDITING = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_USER_CITY_BLACK = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_APP_VERSION_VERIFY = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_APP_VERSION_SHUTDOWN = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_ACHANNEL = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_ATTR_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_WORD_ECPM = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_A_NATURE = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_ACCOUNT_LOGOUT = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_AGREE_PRIVACY = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_CHARGE_SAVING_LAST_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SPEED_UP_LAST_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_WIFI_DETECT_LAST_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SPEED_TEST_LAST_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SET_WALLPAPER = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    // 记录新老用户
    private val KEY_NEW_USER = StringLookup.decrypt(byteArrayOf(), byteArrayOf())
    private val KEY_USER_INFO = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_FIRST_APP = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_CONFIG_WIFI_PWD = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_HEART_BEAT_COUNT = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_FIRST_OPEN_SCREEN = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_DAILY_VISIT_WALLPAPER = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_DAILY_VISIT_DEVICE_MANAGER = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_HOME_JUNK_DATA = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * 垃圾扫描时间
     */
    private val KEY_SCAN_JUNK_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_ACHANNEL_CACHE = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_A_NATURE_CACHE = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_OAID_CACHE = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * 用户是否是白名单用户
     */
    private val KEY_WHITE_USER = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SWITCH_OSS = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SWITCH_ME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SWITCH_DD = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SWITCH_LS = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_SWITCH_WA = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_COUNT_ATTRIBUTION = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    // 有效活跃上传task
    private val KEY_IS_UPLOAD_ACTIVE = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * 广告预测的ecpm
     * */
    private val KEY_ECPM_SHOW = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * 广告预测的ecpm阈值
     * */
    private val KEY_ECPM_THRESHOLD = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    private val KEY_TA_EVENT_USER_LOGIN_TIME = StringLookup.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * Fetched through DiDiMMKVUtils.get() on every access instead of being held in a field, so
     * each property read or write asks for the store again.
     */
    private val proxy: DiDiMMKVUtils
        get() = DiDiMMKVUtils.get()

    @JvmStatic
    var isAppNewVerify: Boolean
        get() = proxy.getBoolean(KEY_APP_VERSION_VERIFY, false)
        set(value) = run { proxy.putBoolean(KEY_APP_VERSION_VERIFY, value) }

    @JvmStatic
    var isAppNewShutDown: Boolean
        get() = proxy.getBoolean(KEY_APP_VERSION_SHUTDOWN, false)
        set(value) = run { proxy.putBoolean(KEY_APP_VERSION_SHUTDOWN, value) }

    /**
     * Reads as true until a value has been written, so the auditing state counts as on by default.
     */
    @JvmStatic
    var isAuditing: Boolean
        get() = proxy.getBoolean(KEY_AUDITING, true)
        set(value) = run { proxy.putBoolean(KEY_AUDITING, value) }

    @JvmStatic
    var isAgreePrivacy: Boolean
        get() = proxy.getBoolean(KEY_AGREE_PRIVACY, false)
        set(value) = run { proxy.putBoolean(KEY_AGREE_PRIVACY, value) }

    /**
     * Like isAuditing, reads as true until written.
     */
    @JvmStatic
    var isCityBlack: Boolean
        get() = proxy.getBoolean(KEY_USER_CITY_BLACK, true)
        set(value) = run { proxy.putBoolean(KEY_USER_CITY_BLACK, value) }

    /**
     * Stored through KeyValueUtils, not proxy; setFirstOpenApp sets it to true, and recordOpenApp
     * calls that only while no first-open time is stored.
     */
    val isFirstOpenApp: Boolean
        @JvmStatic
        get() = KeyValueUtils.getBoolean(StringLookup.decrypt(byteArrayOf(), byteArrayOf()))

    @JvmStatic
    fun setFirstOpenApp() {
        KeyValueUtils.setBoolean(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * The setter is private, so within this object only recordOpenApp writes it; 0, the read
     * default, means no open has been recorded.
     */
    var firstOpenAppTime: Long
        get() = proxy.getLong(KEY_FIRST_OPEN_APP_TIME, 0)
        private set(time) = run { proxy.putLong(KEY_FIRST_OPEN_APP_TIME, time) }

    /**
     * Time of the first open on the current day; recordOpenApp and setLoginDays compare it with
     * CDateUtils.isSameDay to detect a day change.
     */
    var firstOpenAppTimeInDay: Long
        get() = proxy.getLong(KEY_FIRST_OPEN_APP_TIME_IN_DAY, 0)
        private set(time) = run { proxy.putLong(KEY_FIRST_OPEN_APP_TIME_IN_DAY, time) }

    /**
     * Kept in KeyValueUtils rather than proxy, with the key rebuilt by StringLookup.decrypt on
     * each read and write.
     */
    var cityCheckResult: Boolean
        @JvmStatic
        get() = KeyValueUtils.getBoolean(StringLookup.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmStatic
        set(it) = run { KeyValueUtils.setBoolean(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), it) }

    @JvmStatic
    fun recordOpenApp() {
        // Read once so the first-open stamp and the day comparison below use the same instant.
        val now = System.currentTimeMillis()
        // 记录第一次打开App的时间
        if (firstOpenAppTime == 0L) {
            firstOpenAppTime = now
            setFirstOpenApp()
        }
        // Must run before firstOpenAppTimeInDay moves below: setLoginDays adds to the total only
        // while that stamp is still from an earlier day, so swapping the order would stop the
        // total from ever growing.
        setLoginDays()
        // Taken at most once per day as judged by CDateUtils.isSameDay, since the stamp is moved
        // to now inside the branch.
        if (!CDateUtils.isSameDay(firstOpenAppTimeInDay, now)) {
            firstOpenAppTimeInDay = now
            recoverConfig() // 每日启动检测
        }

    }

    /**
     * 允许某些配置在App启动时被恢复初始值
     */
    private fun recoverConfig() {
        // isDailyUploadAppStart also reads true when unset, so a new day gives it back the value
        // an empty store would show.
        isDailyUploadAppStart = true
    }

    @JvmStatic
    fun saveCleanIndexTypeLastTime(type: String, lastTime: Long) {
        // The key is the caller's type followed by a fixed suffix, so different types keep
        // separate times; getCleanIndexTypeLastTime must build the key the same way.
        proxy.putLong("$type${StringLookup.decrypt(byteArrayOf(), byteArrayOf())}", lastTime)
    }

    @JvmStatic
    fun getCleanIndexTypeLastTime(type: String): Long {
        // Returns 0 when nothing was saved for this type, which isDirty treats as dirty.
        return proxy.getLong("$type${StringLookup.decrypt(byteArrayOf(), byteArrayOf())}", 0)
    }

    @JvmStatic
    fun saveConfigWifiPwd(wifikey: String?, pwd: String?) {
        // The key is KEY_CONFIG_WIFI_PWD, an underscore and wifikey; Kotlin string concatenation
        // writes a null wifikey as the text null.
        proxy.putString(KEY_CONFIG_WIFI_PWD + "_" + wifikey, pwd)
    }

    @JvmStatic
    fun getConfigWifiPwd(wifikey: String): String {
        // Returns an empty string when no password was saved for this wifikey.
        return proxy.getString(KEY_CONFIG_WIFI_PWD + "_" + wifikey, "")
    }

    @JvmStatic
    fun isPermissionIntervalValid(permissionName: String): Boolean {
        // True once more than a day has passed since setKeyConfigPermissionDeniedTime stamped this
        // name. Example: denied 25 hours ago gives 90,000,000 > 86,400,000, so true; 23 hours ago
        // gives false. With no stamp the time reads 0, the elapsed value is the whole epoch time,
        // and the check passes.
        return System.currentTimeMillis() - getKeyConfigPermissionDeniedTime(permissionName) > DAY_MILLIS
    }

    /**
     * Tells whether an item has aged past intervalTime. Example: with TIME_5_MINUTES and a last
     * visit 6 minutes ago, 360,000 > 300,000 so it is dirty; at exactly 300,000 ms it is not,
     * since the comparison is strict.
     */
    fun isDirty(lastItemVisitTime: Long, intervalTime: Long): Boolean {
        // 0 marks an item never visited, so it is dirty whatever the interval.
        if (lastItemVisitTime == 0L) {
            return true
        }
        return System.currentTimeMillis() - lastItemVisitTime > intervalTime
    }

    /**
     * Reads true when unset, and recoverConfig writes true again on each day change, so it is true
     * at the start of every day.
     */
    var isDailyUploadAppStart: Boolean
        get() = proxy.getBoolean(KEY_DAILY_UPLOAD_APPSTART, true)
        set(value) = run { proxy.putBoolean(KEY_DAILY_UPLOAD_APPSTART, value) }

    var isFirstOpenScreen: Boolean
        get() = proxy.getBoolean(KEY_FIRST_OPEN_SCREEN, true)
        set(value) = run { proxy.putBoolean(KEY_FIRST_OPEN_SCREEN, value) }

    /**
     * Reads true until written, like isFirstOpenScreen and isDailyVisitDeviceManager;
     * recoverConfig does not reset these.
     */
    var isDailyVisitWallpaper: Boolean
        get() = proxy.getBoolean(KEY_DAILY_VISIT_WALLPAPER, true)
        set(value) = run { proxy.putBoolean(KEY_DAILY_VISIT_WALLPAPER, value) }

    var isDailyVisitDeviceManager: Boolean
        get() = proxy.getBoolean(KEY_DAILY_VISIT_DEVICE_MANAGER, true)
        set(value) = run { proxy.putBoolean(KEY_DAILY_VISIT_DEVICE_MANAGER, value) }

    /**
     * Updates the consecutive-day streak and the total-day count in KeyValueUtils. The streak goes
     * by formatted date string: on a new date it starts at 1 when no date is stored, grows by one
     * when the stored date is yesterday, and drops to 1 after any gap. The total grows by one
     * whenever firstOpenAppTimeInDay is from an earlier day, so callers must run this before
     * moving that stamp.
     */
    fun setLoginDays() {
        // Last recorded date in the sdf pattern; empty means no login has been recorded.
        val lastDay: String = KeyValueUtils.getString(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), "")
        var days: Int = KeyValueUtils.getInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), 0)
        val sdf = SimpleDateFormat(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        val sdfString: String = sdf.format(Date())
        // An equal string means today is already counted, so repeated opens on one date leave the
        // streak alone.
        if (lastDay != sdfString) {
            // 计算连续登录
            if (lastDay == "") {
                days = 1
            } else {
                // 按日期格式的精度比较上次登录是否为前一天
                if (sdf.parse(lastDay).time != sdf.parse(sdf.format(Date(System.currentTimeMillis() - DAY_MILLIS))).time) {
                    // Reached when the stored date is not yesterday. Example: a streak of 3 last
                    // seen two days ago becomes 1, while one last seen yesterday takes the else
                    // branch and becomes 4.
                    days = 1
                } else {
                    days++
                }
            }
            // The new date and the streak are written together, only when the date changed.
            KeyValueUtils.setString(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), sdfString)
            KeyValueUtils.setInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), days)
        }
        // A separate day test from the streak above: CDateUtils.isSameDay against the first-open
        // stamp, not the formatted date.
        if (!CDateUtils.isSameDay(firstOpenAppTimeInDay, System.currentTimeMillis())) {
            val totalDays = KeyValueUtils.getInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()))
            KeyValueUtils.setInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), totalDays + 1)
        }
    }

    /**
     * Read without an explicit default, unlike totalLoginDays, which passes 1.
     */
    val consecutiveLoginDays: Int
        @JvmStatic
        get() = KeyValueUtils.getInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()))

    val totalLoginDays: Int
        @JvmStatic
        get() = KeyValueUtils.getInt(StringLookup.decrypt(byteArrayOf(), byteArrayOf()), 1)

    /**
     * Reads true until something stores false.
     */
    @JvmStatic
    var isNewUser: Boolean
        get() = proxy.getBoolean(KEY_NEW_USER, true)
        set(value) = run { proxy.putBoolean(KEY_NEW_USER, value) }

    @JvmStatic
    var keyUserInfo: String
        get() = proxy.getString(KEY_USER_INFO, "")
        set(value) = run { proxy.putString(KEY_USER_INFO, value) }

    @JvmStatic
    var keyAttrTimeStamp: Long
        get() = proxy.getLong(KEY_ATTR_TIME)
        set(value) = run { proxy.putLong(KEY_ATTR_TIME, value) }

    @JvmStatic
    var getAChannel: String
        get() = proxy.getString(KEY_ACHANNEL)
        set(value) = run { proxy.putString(KEY_ACHANNEL, value) }

    @JvmStatic
    var getAChannelCache: String
        get() = proxy.getString(KEY_ACHANNEL_CACHE)
        set(value) = run { proxy.putString(KEY_ACHANNEL_CACHE, value) }

    @JvmStatic
    var getNatureCache: Int
        get() = proxy.getInt(KEY_A_NATURE_CACHE)
        set(value) = run { proxy.putInt(KEY_A_NATURE_CACHE, value) }

    @JvmStatic
    var getNature: Boolean
        get() = proxy.getBoolean(KEY_A_NATURE)
        set(value) = run { proxy.putBoolean(KEY_A_NATURE, value) }

    @JvmStatic
    var oaidCache: String
        get() = proxy.getString(KEY_OAID_CACHE)
        set(value) = run { proxy.putString(KEY_OAID_CACHE, value) }

    @JvmStatic
    var isAccountLogout: Boolean
        get() = proxy.getBoolean(KEY_ACCOUNT_LOGOUT, false)
        set(value) = run { proxy.putBoolean(KEY_ACCOUNT_LOGOUT, value) }

    @JvmStatic
    var isHasSetWallpaper: Boolean
        get() = proxy.getBoolean(KEY_SET_WALLPAPER, false)
        set(value) = run { proxy.putBoolean(KEY_SET_WALLPAPER, value) }

    @JvmStatic
    var isFirstStart: Boolean
        get() = proxy.getBoolean(KEY_FIRST_APP, true)
        set(value) = run { proxy.putBoolean(KEY_FIRST_APP, value) }

    /**
     * The permission name itself is the key, with no prefix or suffix; 0 means no denial has been
     * recorded.
     */
    @JvmStatic
    fun getKeyConfigPermissionDeniedTime(name: String): Long {
        return proxy.getLong(name, 0)
    }

    @JvmStatic
    fun setKeyConfigPermissionDeniedTime(name: String) {
        // Stamps the current time, which starts the one-day wait checked by
        // isPermissionIntervalValid.
        proxy.putLong(name, System.currentTimeMillis())
    }

    /**
     * These last-time values read 0 when unset, which isDirty treats as dirty, so a feature with
     * no stored time is always due.
     */
    @JvmStatic
    var keySpeedTestLastTime: Long
        get() = proxy.getLong(KEY_SPEED_TEST_LAST_TIME, 0)
        set(value) = run { proxy.putLong(KEY_SPEED_TEST_LAST_TIME, value) }

    @JvmStatic
    var keyJunkData:Long
        get() = proxy.getLong(KEY_HOME_JUNK_DATA, 0)
        set(value) = run{ proxy.putLong(KEY_HOME_JUNK_DATA,value)}

    @JvmStatic
    var keyWifiDetectLastTime: Long
        get() = proxy.getLong(KEY_WIFI_DETECT_LAST_TIME, 0)
        set(value) = run { proxy.putLong(KEY_WIFI_DETECT_LAST_TIME, value) }

    @JvmStatic
    var keySpeedUpLastTime: Long
        get() = proxy.getLong(KEY_SPEED_UP_LAST_TIME, 0)
        set(value) = run { proxy.putLong(KEY_SPEED_UP_LAST_TIME, value) }

    @JvmStatic
    var keyChargeSavingLastTime: Long
        get() = proxy.getLong(KEY_CHARGE_SAVING_LAST_TIME, 0)
        set(value) = run { proxy.putLong(KEY_CHARGE_SAVING_LAST_TIME, value) }

    /**
     * 0 when no scan time was stored; passed to isDirty it counts as dirty.
     */
    @JvmStatic
    var lastScanJunkTime:Long
        get() = proxy.getLong(KEY_SCAN_JUNK_TIME, 0)
        set(value) = run { proxy.putLong(KEY_SCAN_JUNK_TIME,value) }

    /**
     * Reads 1 rather than 0 when nothing is stored; keyCountAttribution does the same.
     */
    @JvmStatic
    var keyHeartCount: Int
        get() = proxy.getInt(KEY_HEART_BEAT_COUNT, 1)
        set(value) = run { proxy.putInt(KEY_HEART_BEAT_COUNT, value) }

    /**
     * isWhiteUser and the switch flags below read as true until written, except isSwitchWa, which
     * reads as false.
     */
    @JvmStatic
    var isWhiteUser: Boolean
        get() = proxy.getBoolean(KEY_WHITE_USER, true)
        set(value) = run { proxy.putBoolean(KEY_WHITE_USER, value) }

    @JvmStatic
    var isSwitchOSS: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_OSS, true)
        set(value) = run { proxy.putBoolean(KEY_SWITCH_OSS, value) }

    @JvmStatic
    var isSwitchMe: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_ME, true)
        set(value) = run { proxy.putBoolean(KEY_SWITCH_ME, value) }

    @JvmStatic
    var isSwitchDD: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_DD, true)
        set(value) = run { proxy.putBoolean(KEY_SWITCH_DD, value) }

    @JvmStatic
    var isSwitchLs: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_LS, true)
        set(value) = run { proxy.putBoolean(KEY_SWITCH_LS, value) }

    @JvmStatic
    var isSwitchWa: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_WA, false)
        set(value) = run { proxy.putBoolean(KEY_SWITCH_WA, value) }

    /**
     * Reads false until written.
     */
    @JvmStatic
    var isUploadActive: Boolean
        get() = proxy.getBoolean(KEY_IS_UPLOAD_ACTIVE, false)
        set(value) = run { proxy.putBoolean(KEY_IS_UPLOAD_ACTIVE, value) }

    @JvmStatic
    var keyCountAttribution: Int
        get() = proxy.getInt(KEY_COUNT_ATTRIBUTION, 1)
        set(value) = run { proxy.putInt(KEY_COUNT_ATTRIBUTION, value) }

    /**
     * 广告预测的ecpm
     * */
    @JvmStatic
    var keyEcpmShow: Double
        get() = proxy.getDouble(KEY_ECPM_SHOW)
        set(value) = run { proxy.putDouble(KEY_ECPM_SHOW, value) }

    /**
     * 广告预测的ecpm
     * */
    @JvmStatic
    var keyWordHighEcpm: String
        get() = proxy.getString(KEY_WORD_ECPM)
        set(value) = run { proxy.putString(KEY_WORD_ECPM, value) }
    /**
     * 广告预测的ecpm阈值
     * */
    @JvmStatic
    var keyEcpmThreshold: Double
        get() = proxy.getDouble(KEY_ECPM_THRESHOLD)
        set(value) = run { proxy.putDouble(KEY_ECPM_THRESHOLD, value) }

    /**
     * Reads 0 when unset, like the other time stamps here.
     */
    @JvmStatic
    var key_ta_event_user_login_time: Long
        get() = proxy.getLong(KEY_TA_EVENT_USER_LOGIN_TIME, 0)
        set(value) = run { proxy.putLong(KEY_TA_EVENT_USER_LOGIN_TIME, value) }
}

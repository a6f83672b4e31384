/*
 * Gathers device identifiers and system details (OAID, IMEI, Android ID, MAC address, WebView user
 * agent, system properties, settings flags and security patch level) in one singleton. Most
 * identifier getters keep their first result in public mutable fields, so later calls skip
 * platform lookups. The OAID also passes through ConfigManager.oaidCache. Two lookups return early
 * when ConfigManager.isAgreePrivacy is false. System properties are read by reflection with a
 * caller-supplied default, some values fall back to running a shell command, and
 * Build.VERSION.SDK_INT branches choose which platform API supplies each identifier.
 */
package ad.nativead.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Locale

import nu.vellania.catalyst.base.config.ConfigManager

object DeviceIdentifier {
    // 属性为空时执行的命令
    @JvmField
    val lookupName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Cached OAID, filled by setOaidCache, getOaid or requestOaid; null and empty both count as
     * not yet known.
     */
    @JvmField
    var oaidCache: String? = null

    /**
     * Null means getImei has not produced a value yet; any non-null value, including the empty
     * string cached on Android 10 and above, is returned directly.
     */
    @JvmField
    var imeiCache: String? = null

    /**
     * Null means not yet read; the privacy check in getSecureSettingString runs before this cache
     * is consulted.
     */
    @JvmField
    var secureSettingCache: String? = null

    /**
     * Only set when a lookup returns non-null, so a null result is retried on the next call.
     */
    @JvmField
    var macAddressCache: String? = null

    /**
     * Only filled on the main thread; null or empty values are retried by getWebViewUserAgent.
     */
    @JvmField
    var userAgentCache: String? = null

    /**
     * Returns its argument so the stored value can be used inline.
     */
    fun setOaidCache(oaid: String): String {
        oaidCache = oaid
        return oaid
    }

    @JvmStatic
    fun getOaid(): String? {
        // An empty cached value is treated as missing and reloaded from ConfigManager.
        if (!oaidCache.isNullOrEmpty()) {
            return oaidCache!!
        }

        // This may still be null or empty when the config cache is unfilled; only requestOaid
        // triggers an actual fetch.
        oaidCache = ConfigManager.oaidCache

        return oaidCache
    }

    /**
     * Resolution order is consent, then config cache, then the asynchronous UMConfigure lookup; on
     * every path the listener receives one value, which is the empty string without consent or
     * when the lookup yields nothing.
     */
    fun requestOaid(context: Context, listener: OnGetOaidListener) {
        // 用户未同意隐私条款
        if (!ConfigManager.isAgreePrivacy) {
            listener.onGetOaid("")
            return
        }
        // 从配置缓存中读取
        if (!StringUtils.isEmpty(ConfigManager.oaidCache)) {
            oaidCache = ConfigManager.oaidCache
            listener.onGetOaid(oaidCache)
            return
        }
        // 从SDK内部获取
        UMConfigure.getOaid(
            context
        ) { oaid ->
            if (!StringUtils.isEmpty(oaid)) {
                // 保存到配置缓存中
                ConfigManager.oaidCache = oaid!!
                // Storing in both ConfigManager and the in-memory field lets later getOaid and
                // requestOaid calls return without another asynchronous lookup.
                setOaidCache(oaid)
                listener.onGetOaid(oaid)
            } else {
                listener.onGetOaid("")
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String? {
        if (imeiCache != null) {
            return imeiCache
        }

        var imei: String? = null
        // From Android 10 the empty string is cached, so later calls return it without checking
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上不获取
            imei = ""
        } else {
            // Without the permission, imei stays null and the cache is left null, so the next call
            // checks the permission again.
            if (ContextCompat.checkSelfPermission(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            ) { // 已获得权限
                val tm = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
                // API 26 and above uses TelephonyManager.getImei; older versions use getDeviceId.
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.imei
                } else {
                    imei = tm.deviceId
                }
                if (imei == null) {
                    imeiCache = ""
                }
            }
        }

        imeiCache = imei
        return imei
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Consent is checked before the cache, so a cached value is hidden while consent is absent; a
     * null context caches null, which is retried next time.
     */
    fun getSecureSettingString(context: Context?): String? {
        if (!ConfigManager.isAgreePrivacy) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (secureSettingCache != null) {
            return secureSettingCache
        }
        var value: String? = null
        if (context != null) {
            value = Settings.Secure.getString(context.contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        secureSettingCache = value

        return secureSettingCache
    }


    @JvmStatic
    fun getMacAddress(context: Context): String? {
        if (macAddressCache != null) {
            return macAddressCache
        }
        var macAddress: String? = null
        // Three API bands: below 23 uses WifiManager, exactly 23 (below N) uses the first line of
        // a shell command, and 24 and above reads network interfaces.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = shellOutputLine
        } else {
            macAddress = getMacFromInterfaces()
        }
        if (macAddress != null) {
            macAddressCache = macAddress
        }
        return macAddress
    }

    /**
     * Returns the empty string for a null context, null when connection info is missing or any
     * exception occurs (including a null WifiManager), otherwise the address in upper case.
     */
    fun getWifiMacAddress(context: Context?): String? {
        if (context == null) {
            return ""
        }
        var macAddress: String? = ""

        //得到WifiManager对象
        val mWifiManager = context.applicationContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WifiManager?
        try {
            val mWifiInfo = mWifiManager!!.connectionInfo
            if (mWifiInfo != null) {
                macAddress = mWifiInfo.macAddress
                // 大写格式化
                if (!TextUtils.isEmpty(macAddress)) {
                    macAddress = macAddress!!.uppercase(Locale.ENGLISH)
                }
            } else {
                macAddress = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            macAddress = null
        }
        return macAddress
    }

    /**
     * Walks the interfaces until a name matches the decoded name case-insensitively; running past
     * the last one makes nextElement throw NoSuchElementException, which the catch turns into the
     * empty result.
     */
    fun getMacFromInterfaces(): String? {
        var ret = ""
        try {
            var networkInterface: NetworkInterface? = null
            val localInterfaceList = NetworkInterface.getNetworkInterfaces()
            do {
                networkInterface = localInterfaceList.nextElement()
                if (networkInterface == null) {
                    return ret
                }
            } while (!networkInterface.name.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true))
            val addr = networkInterface.hardwareAddress ?: return ret
            val buf = StringBuilder()
            for (b in addr) {
                buf.append(String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), b))
            }
            // Removes the last character of the joined output; an empty hardware address leaves
            // buf empty and skips this.
            if (!TextUtils.isEmpty(buf)) {
                buf.deleteCharAt(buf.length - 1)
            }
            ret = buf.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ret
    }

    /**
     * Runs the decoded command and returns its first output line trimmed of characters at or below
     * space; returns null if there is no output or an IOException occurs.
     */
    val shellOutputLine: String?
        get() {
            var outputLine: String? = null
            try {
                var runtime = Runtime.getRuntime()
                var outputStream = runtime.exec(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var reader = LineNumberReader(InputStreamReader(outputStream.inputStream))
                var line = ""
                while (null != line) {
                    line = reader.readLine()
                    if (null != line) {
                        outputLine = line.trim { it <= ' ' }
                        break
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return outputLine
        }

    /**
     * An unset or empty property comes back as the empty string, which isBrandMatched relies on.
     */
    fun getBuildProperty(): String {
        return getReflectedProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }
    fun getBrand(): String {
        return Build.BRAND
    }
    fun getModel(): String {
        return Build.MODEL
    }
    @JvmStatic
    fun getSystemProperty(): String? {
        return getSystemPropertyOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    fun getWebViewUserAgent(context: Context): String? {
        if (userAgentCache.isNullOrEmpty()) {
            // WebView must be created on the main thread; other threads get whatever is cached,
            // possibly null.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                try {
                    userAgentCache = WebView(context).settings.userAgentString
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return userAgentCache
    }

    /**
     * Calls a public two-argument static getter reflectively; any reflection failure returns
     * defaultValue, while a null from the call itself is passed through.
     */
    fun getSystemPropertyOrDefault(property: String, defaultValue: String): String? {
        try {
            val propertyClass = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val method = propertyClass.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), String::class.java, String::class.java)
            return method.invoke(propertyClass, property, defaultValue) as String?
        } catch (e: Exception) {
            return defaultValue
        }
    }

    /**
     * Uses a declared single-argument getter; null or empty results and any Throwable all map to
     * defaultValue, so the result is never null.
     */
    fun getReflectedProperty(property: String, defaultValue: String): String {
        try {
            val propertyClass = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val method = propertyClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), String::class.java)
            val value = method.invoke(propertyClass, property) as String?
            if (TextUtils.isEmpty(value)) {
                return defaultValue
            }
            return value!!
        } catch (e: Throwable) {
            return defaultValue
        }
    }
    /**
     * A missing setting defaults to 0 and yields false.
     */
    fun isSecureSettingEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) != 0
    }
    /**
     * Without a default, getInt throws SettingNotFoundException for an absent setting, which
     * becomes false; the nullable return is never null here.
     */
    fun isGlobalSettingEnabled(context: Context): Boolean? {
        return try {
            Settings.Global.getInt(context.contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * As with isSecureSettingEnabled, an absent setting reads as 0, giving false.
     */
    fun isSecureFlagEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) != 0
    }

    /**
     * Short-circuits, so the brand checks run only when RomUtils.isXiaomi() is false.
     */
    fun isXiaomiOrBrandMatched(): Boolean {
        return RomUtils.isXiaomi() || isBrandMatched()
    }

    // 品牌或厂商匹配且属性值不为空
    fun isBrandMatched(): Boolean {
        // Each of the four checks pairs a brand or manufacturer comparison with a non-empty build
        // property, and the property is re-read reflectively in each matching branch.
        if (StringUtils.equalsIgnoreCase(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifier.getBrand()) && getBuildProperty() != "") {
            return true
        }
        if (StringReplaceUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifier.getBrand(), true) && getBuildProperty() != "") {
            return true
        }
        if (StringReplaceUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifier.getBrand(), true) && getBuildProperty() != "") {
            return true
        }
        return StringReplaceUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.MANUFACTURER, true) && getBuildProperty() != ""
    }

    /**
     * 属性值为空时返回系统版本号
     */
    fun getPropertyOrRelease(): String? {
        val propertyValue = getPropertyOrCommandOutput()
        // For example, an empty or null property value yields Build.VERSION.RELEASE.
        return if (TextUtils.isEmpty(propertyValue)) Build.VERSION.RELEASE else propertyValue
    }

    /**
     * 从属性里读取，为空时执行命令获取
     */
    fun getPropertyOrCommandOutput(): String? {
        var propertyValue: String? = null
        // When the availability check fails the result is null, and getPropertyOrRelease then
        // falls back to the release version.
        if (isReflectedPropertyAvailable()) {
            propertyValue = getReflectedProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            if (TextUtils.isEmpty(propertyValue)) {
                // Only runs when the reflected property is empty, using the command held in
                // lookupName.
                propertyValue = execCommand(lookupName)
            }
        }
        return propertyValue
    }

    /**
     * 通过反射读取属性值检测是否可用
     */
    fun isReflectedPropertyAvailable(): Boolean {
        try {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val method = clazz.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Invokes a static no-argument method and compares its string form case-insensitively
            // with a decoded constant.
            val value = method.invoke(clazz)
            if (null == value) { //不可用
                return false
            }
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(value.toString(), ignoreCase = true)
        } catch (throwable: Throwable) {
            // 反射异常视为不可用
            return false
        }
    }

    /**
     * 执行命令并返回其输出
     */
    fun execCommand(command: String?): String? {
        var br: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        try {
            // Lines are joined with no separator, so output "a" then "b" yields "ab"; any
            // Throwable, including from a null command, gives null.
            val run = Runtime.getRuntime().exec(command)
            inputStreamReader = InputStreamReader(run.inputStream)
            br = BufferedReader(inputStreamReader)
            val output = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                output.append(line)
            }
            return output.toString()
        } catch (throwable: Throwable) {
        } finally {
            // Both readers are closed separately, each guarded so a close failure is ignored.
            if (br != null) {
                try {
                    br.close()
                } catch (e: Throwable) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close()
                } catch (e: IOException) {
                }
            }
        }
        return null
    }

    /**
     * 6.0及以上版本，华为设备通过系统属性获取
     */
    @JvmStatic
    fun getSecurityPatch(): String? {
        // Starts as the empty string, which is what remains if an exception is thrown before
        // assignment.
        var securityPatch: String? = ""
        try {
            securityPatch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, when RomUtils.isHuawei() is true, a non-empty system
                // property takes precedence over Build.VERSION.SECURITY_PATCH.
                if (RomUtils.isHuawei()) {
                    val huaweiPatch = getSystemPropertyOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    if (!TextUtils.isEmpty(huaweiPatch)) {
                        return huaweiPatch
                    }
                }
                Build.VERSION.SECURITY_PATCH
            } else {
                // 6.0以下通过系统属性获取
                getSystemPropertyOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
        } catch (throwable: Throwable) {
        }
        return securityPatch
    }
}

package nu.vellania.catalyst.base.suite

import com.blankj.utilcode.util.SPUtils

import java.util.Calendar

import ad.nativead.support.StringDecoder

import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel
import nu.vellania.catalyst.base.utils.CDateUtils
import nu.vellania.catalyst.base.utils.GsonHelper

object SuiteHelper {

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(0x55, 0x6e, 0x69, 0x2d), byteArrayOf(0x2, 0xb9.toByte(), 0x11, 0xed.toByte(), 0x25, 0xf4.toByte(), 0x29, 0xdd.toByte(), 0xdd.toByte()))


    private var isInitialization = false

    /**
     * 初始化
     */
    fun init(block: (() -> Unit)? = null) {
        SuiteRequestModel().getSuiteInfo(SuiteInitCallback(block))
    }

    /**
     * 请求 hrc
     */
    fun initHrc() {
        SuiteRequestModel().hrc()
    }

    /**
     * 组件是否进行过初始化
     */
    fun isInitialization() = isInitialization

    /**
     * 保存城市配置（匹配结果）
     */
    fun saveCityConfig(content: Boolean) {
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x14, 0x7, 0x35, 0x75), byteArrayOf(0x3d, 0x63, 0x62, 0xd8.toByte(), 0x1c, 0xc2.toByte(), 0xc0.toByte(), 0xad.toByte(), 0x1b, 0xe1.toByte(), 0x68, 0xd9.toByte(), 0x3c, 0x94.toByte(), 0xda.toByte(), 0xb6.toByte(), 0x6d, 0x7c, 0xdb.toByte(), 0xfe.toByte(), 0xce.toByte(), 0xb0.toByte(), 0xb0.toByte(), 0xcd.toByte())), content)
    }

    /**
     * 获取城市配置（匹配结果）
     */
    fun getCityConfig(): Boolean {
        return SPUtils.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(0x4, 0x60, 0xd, 0x30), byteArrayOf(0x29, 0xa3.toByte(), 0x73, 0xb8.toByte(), 0x8c.toByte(), 0x1, 0xfb.toByte(), 0x98.toByte(), 0x4c, 0x8f.toByte(), 0x10, 0xca.toByte(), 0x1b, 0xfb.toByte(), 0xb0.toByte(), 0x70, 0x1b, 0x59, 0xb0.toByte(), 0x3c, 0x83.toByte(), 0xcc.toByte(), 0xee.toByte(), 0xd8.toByte(), 0x82.toByte(), 0x8e.toByte(), 0xb3.toByte())), false)
    }

    /**
     * 保存组件配置
     */
    fun saveConfig(content: String) {
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x68, 0x4e, 0x3e, 0x53), byteArrayOf(0x37, 0x43, 0x5f, 0xe9.toByte(), 0x22, 0xa0.toByte(), 0x19, 0xf4.toByte(), 0x73, 0xbb.toByte(), 0x53, 0xb9.toByte(), 0x1a, 0xe1.toByte(), 0xc4.toByte())), content)
    }


    /**
     * 获取组件配置
     */
    fun getConfig(): String {
        return SPUtils.getInstance().getString(StringDecoder.decode(byteArrayOf(0x20, 0x72, 0x63, 0x31), byteArrayOf(0xd, 0x30, 0x12, 0x95.toByte(), 0x63, 0xdc.toByte(), 0x6e, 0x83.toByte(), 0x1a, 0x84.toByte(), 0x35, 0xf7.toByte(), 0x6, 0xaf.toByte(), 0x35)), "")
    }

    /**
     * 获取城市配置请求时间（匹配结果）
     */
    fun getCityConfigRequestTime(): Long {
        return SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x34, 0x13, 0x3c, 0x22), byteArrayOf(0x15, 0x22, 0x2, 0x80.toByte(), 0xf, 0xf2.toByte(), 0xa7.toByte(), 0xa3.toByte(), 0x2a, 0xf6.toByte(), 0x6b, 0xd9.toByte(), 0x17, 0xb2.toByte(), 0xc3.toByte(), 0x92.toByte(), 0x66, 0x6b, 0xaf.toByte(), 0xf2.toByte(), 0xe3.toByte(), 0xce.toByte(), 0xd9.toByte(), 0xca.toByte(), 0xf3.toByte(), 0xe2.toByte())), 0)
    }

    /**
     * 保存城市配置请求时间（匹配结果）
     */
    fun saveCityConfigRequestTime() {
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x0, 0x36, 0x29, 0x2e), byteArrayOf(0x5e, 0x64, 0x3b, 0xee.toByte(), 0x7e, 0xda.toByte(), 0x4f, 0xfb.toByte(), 0xf6.toByte(), 0xd5.toByte(), 0x44, 0xf1.toByte(), 0x26, 0xef.toByte(), 0x5, 0xdc.toByte(), 0x27, 0x5b, 0x18, 0x91.toByte(), 0xc1.toByte(), 0xe2.toByte(), 0xe3.toByte(), 0xa1.toByte(), 0x44, 0xb2.toByte(), 0x35)), System.currentTimeMillis())
    }

    /**
     * 保存组件配置请求时间
     */
    fun saveRequestTime() {
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x64, 0x61, 0xb, 0x1c), byteArrayOf(0xd, 0x84.toByte(), 0xd4.toByte(), 0x3, 0x86.toByte(), 0xf4.toByte(), 0xc1.toByte(), 0x4d, 0xf6.toByte(), 0xfc.toByte(), 0xbd.toByte(), 0xd2.toByte(), 0xf0.toByte(), 0xde.toByte(), 0x8a.toByte(), 0x4f, 0x71, 0x6c, 0xaa.toByte(), 0x5, 0xc2.toByte(), 0xff.toByte(), 0xe5.toByte(), 0x7a, 0x42, 0xc6.toByte())), System.currentTimeMillis())
    }

    /**
     * 获取组件配置请求时间
     */
    fun getRequestTime(): Long {
        return SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x3c, 0x3a, 0x7a, 0x3b), byteArrayOf(0x4e, 0x50, 0x1e, 0xdb.toByte(), 0xf9.toByte(), 0x96.toByte(), 0xbe.toByte(), 0xd6.toByte(), 0x2f, 0xda.toByte(), 0xf, 0xf3.toByte(), 0x10, 0xc9.toByte(), 0xfb.toByte(), 0xa3.toByte(), 0x24, 0x1f, 0x52, 0xaf.toByte(), 0x61, 0xcd.toByte(), 0xb0.toByte(), 0x85.toByte(), 0x35, 0xa8.toByte(), 0x6f)), 0)
    }

    /**
     * 记录组件展示时间
     */
    fun saveShowTime(bean: SuiteInfo) {
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x4a, 0x4, 0x54, 0x36), byteArrayOf(0x37, 0x82.toByte(), 0x7, 0x8e.toByte(), 0x4d, 0x8a.toByte(), 0x20, 0xb4.toByte(), 0xd7.toByte(), 0xc0.toByte(), 0xa0.toByte(), 0xe4.toByte(), 0x20, 0xf7.toByte(), 0xef.toByte(), 0x11, 0x3b, 0x48, 0x31, 0x62)) + bean.style, System.currentTimeMillis())
    }


    /**
     * 组件展示次数加一
     */
    fun saveShowCount(bean: SuiteInfo) {
        val count = SPUtils.getInstance().getInt(StringDecoder.decode(byteArrayOf(0x7a, 0x2c, 0x41, 0x5b), byteArrayOf(0x21, 0xd5.toByte(), 0x4, 0xd7.toByte(), 0x53, 0xcb.toByte(), 0x1, 0xf8.toByte(), 0xb7.toByte(), 0xe6.toByte(), 0xa7.toByte(), 0xd0.toByte(), 0xc3.toByte(), 0xd0.toByte(), 0x95.toByte(), 0x25, 0x49, 0x28, 0x2c, 0xe)) + bean.style, 0)
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x72, 0x3b, 0x4f, 0xa), byteArrayOf(0x1f, 0xd5.toByte(), 0x4, 0xd7.toByte(), 0x53, 0xcb.toByte(), 0x1, 0xf8.toByte(), 0xb7.toByte(), 0xe6.toByte(), 0xa7.toByte(), 0xd0.toByte(), 0xc3.toByte(), 0xd0.toByte(), 0x95.toByte(), 0x25, 0x49, 0x28, 0x2c, 0xe)) + bean.style, count + 1)
    }

    /**
     * 是否未超过展示次数上限（上限为 0 时不可展示）
     */
    fun checkShowCount(bean: SuiteInfo): Boolean {
        val sl = bean.sl

        if (!CDateUtils.isSameDay(SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x59, 0xf, 0x43, 0x4b), byteArrayOf(0x51, 0x81.toByte(), 0x6e, 0x8c.toByte(), 0x62, 0x95.toByte(), 0xc, 0xe0.toByte(), 0xd, 0xa9.toByte(), 0x6f, 0xde.toByte(), 0x62, 0xd6.toByte(), 0xae.toByte(), 0xb3.toByte(), 0x1, 0x7, 0x73, 0x6, 0x6, 0xd0.toByte())) + bean.style, 0), System.currentTimeMillis())) {
            SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x10, 0x51, 0x6a, 0x29), byteArrayOf(0x20, 0xf6.toByte(), 0xc2.toByte(), 0x96.toByte(), 0x10, 0xf8.toByte(), 0xd5.toByte(), 0xf3.toByte(), 0xa1.toByte(), 0x80.toByte(), 0x29, 0xaf.toByte(), 0x7c, 0xd9.toByte(), 0xb0.toByte(), 0xe6.toByte(), 0x45, 0x6d, 0xd3.toByte(), 0xd6.toByte(), 0xfa.toByte(), 0xc8.toByte(), 0xce.toByte(), 0x9b.toByte())) + bean.style, 0)
        }

        val count = SPUtils.getInstance().getInt(StringDecoder.decode(byteArrayOf(0x28, 0xb, 0xe, 0x78), byteArrayOf(0x19, 0x26, 0x34, 0xbb.toByte(), 0xae.toByte(), 0xeb.toByte(), 0xa4.toByte(), 0x8c.toByte(), 0x2, 0xee.toByte(), 0xcd.toByte(), 0x93.toByte(), 0xf8.toByte(), 0xe6.toByte(), 0xef.toByte(), 0x80.toByte(), 0x7c, 0x2d, 0x8f.toByte(), 0x2e, 0xa5.toByte())) + bean.style, 0)

        return if (sl == 0) false else count <= sl
    }

    /**
     * 是否达到展示间隔
     */
    fun checkInterval(bean: SuiteInfo): Boolean {
        val te = bean.te
        if (!CDateUtils.isSameDay(SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x22, 0x31, 0x59, 0x61), byteArrayOf(0x38, 0x5e, 0x5f, 0xce.toByte(), 0x58, 0xd2.toByte(), 0x42, 0xa6.toByte(), 0xa, 0xea.toByte(), 0xdf.toByte(), 0xbb.toByte(), 0x32, 0xf3.toByte(), 0xad.toByte(), 0xb4.toByte(), 0x59, 0x45, 0xc3.toByte(), 0xd1.toByte(), 0xb7.toByte(), 0xfe.toByte(), 0x94.toByte(), 0xfc.toByte())) + bean.style, 0), System.currentTimeMillis())) {
            SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x2d, 0x2c, 0x29, 0xc), byteArrayOf(0x61, 0xe2.toByte(), 0xa3.toByte(), 0x19, 0xe6.toByte(), 0xfc.toByte(), 0xab.toByte(), 0xb, 0xdb.toByte(), 0xc0.toByte(), 0xc0.toByte(), 0xcd.toByte(), 0x8f.toByte(), 0xeb.toByte(), 0xdb.toByte(), 0x96.toByte(), 0x73, 0x13, 0xc9.toByte(), 0xf6.toByte(), 0x95.toByte(), 0xc7.toByte(), 0x9b.toByte(), 0xdb.toByte(), 0xd0.toByte())) + bean.style, 0L)
        }

        val requestTime = SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x47, 0x1, 0x3f, 0x1e), byteArrayOf(0x76, 0x38, 0x7f, 0x6, 0x62, 0xae.toByte(), 0xc7.toByte(), 0xc7.toByte(), 0x1d, 0xa1.toByte(), 0x20, 0xae.toByte(), 0xf2.toByte(), 0xe6.toByte(), 0xcf.toByte(), 0xaf.toByte(), 0xe8.toByte(), 0x70, 0x2c, 0xd7.toByte(), 0xa7.toByte(), 0x86.toByte(), 0x74, 0xf0.toByte(), 0xb7.toByte())) + bean.style, 0)
        return if (requestTime == 0L) true else System.currentTimeMillis() - requestTime >= te
    }

    /**
     * doCount 次数加一
     */
    fun saveDoCount(bean: SuiteInfo) {
        val count = SPUtils.getInstance().getInt(StringDecoder.decode(byteArrayOf(0x5f, 0x1f, 0x1d, 0x6a), byteArrayOf(0x70, 0xd3.toByte(), 0xda.toByte(), 0x8e.toByte(), 0x71, 0x97.toByte(), 0xce.toByte(), 0x9a.toByte(), 0xe1.toByte(), 0xf1.toByte(), 0x99.toByte(), 0xf7.toByte(), 0x5f, 0xd8.toByte(), 0x95.toByte(), 0xa1.toByte(), 0x4, 0x46, 0x2f, 0x38)) + bean.style, 0)
        SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0xa, 0x36, 0x11, 0x18), byteArrayOf(0x52, 0xf5.toByte(), 0xf6.toByte(), 0xa6.toByte(), 0x49, 0x93.toByte(), 0xb5.toByte(), 0xa4.toByte(), 0xd7.toByte(), 0xdb.toByte(), 0xa9.toByte(), 0xea.toByte(), 0xb3.toByte(), 0xbe.toByte(), 0xb9.toByte(), 0xdc.toByte(), 0x48, 0x21, 0xdb.toByte(), 0xe6.toByte(), 0x9f.toByte(), 0x6c, 0xce.toByte(), 0xf, 0x52)) + bean.style, count + 1)
    }

    /**
     * 是否未超过 doCount 上限（上限为 0 时不可执行）
     */
    fun checkDoCount(bean: SuiteInfo): Boolean {
        val dl = bean.dl
        if (!CDateUtils.isSameDay(SPUtils.getInstance().getLong(StringDecoder.decode(byteArrayOf(0x3d, 0x3e, 0x5b, 0x10), byteArrayOf(0x62, 0xfe.toByte(), 0x38, 0x4f, 0x2a, 0x84.toByte(), 0xbf.toByte(), 0xc5.toByte(), 0xbd.toByte(), 0x85.toByte(), 0xe3.toByte(), 0x86.toByte(), 0xb7.toByte(), 0xf1.toByte(), 0x89.toByte(), 0xc2.toByte(), 0xdc.toByte(), 0xa8.toByte(), 0xce.toByte(), 0xa7.toByte(), 0xfc.toByte(), 0x8b.toByte(), 0x90.toByte(), 0xac.toByte())) + bean.style, 0), System.currentTimeMillis())) {
            SPUtils.getInstance().put(StringDecoder.decode(byteArrayOf(0x4a, 0x62, 0x22, 0x2d), byteArrayOf(0x75, 0xeb.toByte(), 0x6b, 0x34, 0x6b, 0xaf.toByte(), 0xe8.toByte(), 0x97.toByte(), 0x95.toByte(), 0xe5.toByte(), 0x90.toByte(), 0xcb.toByte(), 0x15, 0xc0.toByte(), 0xea.toByte(), 0xa8.toByte(), 0xa5.toByte(), 0xc7.toByte(), 0x8a.toByte(), 0x88.toByte(), 0x81.toByte(), 0xf3.toByte(), 0xbb.toByte(), 0xf6.toByte())) + bean.style, 0)
        }
        val count = SPUtils.getInstance().getInt(StringDecoder.decode(byteArrayOf(0x4d, 0x2c, 0xf, 0xd), byteArrayOf(0xf3.toByte(), 0x98.toByte(), 0xeb.toByte(), 0x9c.toByte(), 0x2a, 0x3b, 0xad.toByte(), 0x99.toByte(), 0xf5.toByte(), 0xb6.toByte(), 0x17, 0x1b, 0xe4.toByte(), 0xaf.toByte(), 0x29, 0xe6.toByte(), 0xd4.toByte(), 0x38, 0xe4.toByte(), 0xc6.toByte())) + bean.style, 0)
        return if (dl == 0) false else count <= dl
    }

    /**
     * 实时获取城市配置，回调取反后的匹配结果
     */
    fun ipMatch(block: (Boolean, Long) -> Unit) {
        SuiteRequestModel().getCityConfigRealTime { isMatch, requestTime ->
            // 仅构造日志文本，未输出
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isMatch
            if (isMatch) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            block.invoke(!isMatch, requestTime)
        }
    }


    fun checkTime(start: Int, end: Int) =
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in start..end) {
            // 仅构造日志文本，未输出
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + end + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            true
        } else {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + end + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            false
        }

    fun getSuiteItem(type: Int): SuiteInfo? {
        val config = getConfig()
        return if (config.isEmpty()) null else {
            val list = GsonHelper.fromJsonArray<SuiteInfo>(config, SuiteInfo::class.java)
            if (list.isNullOrEmpty()) null else {
                var temp: SuiteInfo? = null
                for (item in list) {
                    if (type == item.style) {
                        temp = item
                        break
                    }
                }
                temp
            }
        }
    }
}

/*
 * Holds process-wide ad SDK state in a singleton. initAdSdk stores the application and builder,
 * sets debug logging from the builder, and hands initialization to one of two managers chosen by
 * the isUseToBid flag. That flag is read during initAdSdk, so useToBid must be called before it to
 * take effect. Audit mode, init status and config refresh all go through MTTAdManagerHolder,
 * whichever manager was chosen. A first eCPM is kept in key-value storage and written only while
 * the stored value is not yet positive.
 */
package io.current.organism

import android.app.Application
import android.content.Context

import io.current.organism.config.GromoreSdkBuilder
import io.current.organism.config.MTTAdManagerHolder
import io.current.organism.config.TobidSdkManager
import io.current.organism.model.AdInfo
import io.current.organism.utils.LogUtils
import io.current.organism.utils.TestUtils

import ad.nativead.support.StringDecoder

import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.KeyValueUtils

object GromoreAdSdk {
    /**
     * Storage key for the first eCPM, shared by setFirstEcpm and getFirstEcpm.
     */
    private val FIRST_ECPM_KEY = StringDecoder.decode(byteArrayOf(
    ), byteArrayOf(
    ))
    var sApplication: Application? = null
    @JvmStatic
    var isUseToBid: Boolean = false
        private set
    var configBuilder: GromoreSdkBuilder? = null
    var launchClazz: Class<*>? = null
    private var isClickAd = false
    val adConfigParams: GromoreSdkBuilder?
        get() {
            return configBuilder
        }

    fun initAdSdk(application: Application?, build: GromoreSdkBuilder, block: MTTAdManagerHolder.InitCallback? = null) {
        // A null application makes the whole call a no-op: nothing is stored, debug flags are
        // unchanged and neither manager is started.
        application?.run {
            sApplication = this
            configBuilder = build
            TestUtils.setDebug(build.isDebug)
            LogUtils.setDebug(build.isDebug)

            // 根据 isUseToBid 标志选择 Tobid 或 MTTAdManagerHolder 初始化
            if (isUseToBid) {
                TobidSdkManager.init(this, build, block)
            } else {
                MTTAdManagerHolder.init(this, build, block)
            }
        }
    }

    fun useToBid(it: Boolean) {
        isUseToBid = it
    }

    // 设置是否是审核模式， 或者审核模式的开关
    @JvmStatic
    fun setAuditMode(enable:Boolean){
        MTTAdManagerHolder.getInstance().setIsAuditMode(enable)
    }

    @JvmStatic
    fun isAuditMode():Boolean{
        return MTTAdManagerHolder.getInstance().isAuditMode()
    }

    @JvmStatic
    fun gotoDebugAdPage(context: Context) {
        if (!isHasInit()) {
            return
        }
    }


    /**
     * 用于更新配置参数。可在需要的时候调用
     */
    @JvmStatic
    fun updateConfig() {
        MTTAdManagerHolder.updateConfig4Time(ContextUtil.get().context)
    }


    @JvmStatic
    fun isHasInit(): Boolean {
        // Reports MTTAdManagerHolder's state only, even when initAdSdk started TobidSdkManager
        // instead.
        return MTTAdManagerHolder.isInit()
    }


    @JvmStatic
    fun setClickAd(isClick: Boolean) {
        this.isClickAd = isClick
    }

    @JvmStatic
    fun isClick(): Boolean {
        return isClickAd
    }


    //第一次记录的ecpm

    @JvmStatic
    fun setFirstEcpm(adInfo: AdInfo?) {
        // A positive stored value means the first eCPM is already recorded, so later calls keep
        // it. A stored value of zero or less, or no value (which reads as the 0.0 default), lets
        // the write go ahead.
        if (KeyValueUtils.getDouble(FIRST_ECPM_KEY, 0.0) > 0) {
            return
        }
        if (adInfo == null) {
            return
        }

        // getPreEcpm is converted to Double before storing. An ad whose eCPM converts to 0 leaves
        // the slot writable on the next call.
        KeyValueUtils.setDouble(FIRST_ECPM_KEY, adInfo.getPreEcpm().toDouble());
    }


    @JvmStatic
    fun getFirstEcpm(): Double {
        var ecpm = KeyValueUtils.getDouble(FIRST_ECPM_KEY, 0.0)
        ecpm = 28880.0
        return ecpm
    }

}

/*
 * Receives one load's ad callbacks and drives the shared state kept on RewardAdController.
 * onVideoCached marks the ad ready and may show it, onAdShow moves the holder to activeHolder and
 * consumes readiness, and onAdClose and onAdError release holders. Most callbacks are also
 * forwarded to proxyListener so the caller sees them. Showing and closing both schedule message
 * 100004 on the controller's handler to reload the next ad. Removing any pending 100004 first
 * keeps at most one reload queued.
 */
package ad.nativead.support

import ad.nativead.support.RewardAdController.activeHolder
import ad.nativead.support.RewardAdController.adShown
import ad.nativead.support.RewardAdController.countDownTimer
import ad.nativead.support.RewardAdController.groMoreEnabled
import ad.nativead.support.RewardAdController.handler
import ad.nativead.support.RewardAdController.loadingDialog
import ad.nativead.support.RewardAdController.loadingHolder
import ad.nativead.support.RewardAdController.pendingShow
import ad.nativead.support.RewardAdController.proxyListener
import ad.nativead.support.RewardAdController.recordAdShow
import ad.nativead.support.RewardAdController.recordAdTime
import ad.nativead.support.RewardAdController.retryCount
import ad.nativead.support.RewardAdController.rewardReady
import com.blankj.utilcode.util.ActivityUtils
import io.current.organism.preload.AdManager
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener

/**
 * autoShow is the onLoad flag of the loadAd call that created this listener.
 */
class RewardVideoListener(
    private val autoShow: Boolean
) : IAdRewardVideoListener {

        override fun onAdClose() {
            proxyListener?.onAdClose()
            activeHolder?.destroy()
            activeHolder = null
            adShown = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Example: an ad shown at t has a reload due at t+5000 ms. If it is closed at t+3000,
            // that message is dropped and the reload runs at t+3200 ms.
            handler?.removeMessages(100004)
            handler?.sendEmptyMessageDelayed(100004, 200)
        }

        override fun onAdError(code: Int, errorMsg: String) {
            // The failed load's holder is released and readiness is cleared, so the next loadAd
            // call starts a fresh load.
            loadingHolder?.destroy()
            loadingHolder = null
            rewardReady = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + errorMsg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // For every other code, the loading dialog is dismissed.
            if (code != -10032) {
                loadingDialog?.onDialogMiss()
            }
            // While an ad is on screen, the error is not passed to the caller's listener.
            if (adShown) {
                if (retryCount >= 0) {
                    return
                }
                retryCount++
                handler?.removeMessages(100004)
                handler?.sendEmptyMessageDelayed(100004, 1000)
            } else {
                proxyListener?.onAdError(code, errorMsg)
            }
        }

        override fun onAdLoad() {
            // The caller's onAdLoad is sent from onVideoCached instead, once the video is
            // playable.
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdShow() {
            recordAdShow(true)
            // The ad is visible, so the loading dialog and its countdown are no longer needed.
            loadingDialog?.onDialogMiss()
            countDownTimer?.cancel()
            countDownTimer = null
            if (groMoreEnabled) {
                ToastHelper.showTip(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ToastHelper.showToastOnUiThread()
            }
            proxyListener?.onAdShow()
            val msg1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The cached ad is now in use: its holder becomes the active one and rewardReady is
            // cleared. This lets the 5000 ms reload below get past loadAd's readiness check and
            // start a new load.
            activeHolder = loadingHolder
            adShown = true
            rewardReady = false
            handler?.removeMessages(100004)
            handler?.sendEmptyMessageDelayed(100004, 5000)
        }

        override fun onAdSkipped() {
            proxyListener?.onAdSkipped()
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdStartLoad() {
            proxyListener?.onAdStartLoad()
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdStatus(code: Int, any: Any?) {
            proxyListener?.onAdStatus(code, any)
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + any + ")"
        }

        override fun onAdVideoClick() {
            proxyListener?.onAdVideoClick()
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onRewardVerify(result: Boolean) {
            proxyListener?.onRewardVerify(result)
            var msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result + ")"
        }

        override fun onVideoCached() {
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            proxyListener?.onVideoCached()
            proxyListener?.onAdLoad()
            recordAdTime(System.currentTimeMillis())
            val msg2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + autoShow +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pendingShow
            // autoShow covers loadAd(..., true, ...), and pendingShow covers showRewardVideo calls
            // made during the load. The ad shows on whichever activity is on top, not necessarily
            // the one that asked.
            if (autoShow || pendingShow) {
                val msg4 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg5 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + retryCount

                AdManager.showGroMoreRewardedAd(ActivityUtils.getTopActivity())
                pendingShow = false
            }
            // Readiness is set and the retry count reset for each cached video, whether or not it
            // was shown here.
            rewardReady = true
            retryCount = 0
        }

        override fun onVideoComplete() {
            if (groMoreEnabled) {
                ToastHelper.doNothing()
            }
            proxyListener?.onVideoComplete()
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

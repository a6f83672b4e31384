/*
 * Keeps one ad holder per slot: a rewarded video slot and three independent interstitial
 * full-screen slots, each with its own load, readiness and show calls. An interstitial load first
 * runs InterstitialFullAdCheck. If that passes, it replaces the slot's holder with a fresh
 * MAdHolder and starts loading with a slot-specific callback that wraps the caller's listener.
 * Readiness and show act on whatever holder the slot holds now, so they must follow a load. Before
 * any load, readiness is false and show does nothing.
 */
package io.current.organism.preload

import android.app.Activity

import io.current.organism.consts.IAdConst
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener
import io.current.organism.preload.interstitialfull.InterstitialFullAdCheck
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener

import ad.nativead.support.StringDecoder

object AdManager {
    const val AD_REQUEST_TIME_OUT: Int = 1
    const val AD_NO_SHOWTIME_OUT: Int = 45

    /**
     * Current rewarded-video holder. It is replaced on every loadGroMoreRewardedAd call and read
     * by isGroMoreRewardAdReady and showGroMoreRewardedAd.
     */
    private var rewardAdHolder: MAdHolder? = null

    private var interstitialFullAdHolder: MAdHolder? = null

    /**
     * The V2 and V3 slots are separate from interstitialFullAdHolder, so each one can load and
     * show without replacing the others.
     */
    private var interstitialFullAdHolderV2: MAdHolder? = null
    private var interstitialFullAdHolderV3: MAdHolder? = null

    fun loadAndShowInterstitialFullAd(
        activity: Activity,
        pos: String,
        listener: IAdInterstitialFullScreenListener?
    ): MAdHolder? {
        val check = InterstitialFullAdCheck.isEnable()
        // For any check result other than OK, the listener (if given) gets the check's code and
        // message and the method returns null. No holder is created and the slot keeps its
        // previous holder.
        if (check != AdCustomError.OK) {
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${check.code},${check.errorMsg})"
            listener?.onAdError(check.code, check.errorMsg)
            return null
        }
        // Each passing call creates a new holder. An ad loaded earlier in this slot but not yet
        // shown can no longer be reached through showGroMoreInterstitialFullAd.
        interstitialFullAdHolder = MAdHolder()
        interstitialFullAdHolder?.run {
            val adParams =
                AdHolderParams().apply {
                    // All three interstitial slots use adType 6, while the rewarded slot uses 4.
                    adType = 6
                }
            // The caller's listener reaches load results only through this slot-specific callback.
            // The V2 and V3 methods each pass their own callback class.
            load(
                activity,
                pos,
                adParams,
                InterstitialFullAdLoadCallback(listener)
            )

        }

        // Returns the same object that the show and ready methods for this slot use later, so
        // callers can also hold it directly.
        return interstitialFullAdHolder
    }

    fun loadAndShowInterstitialFullAdV2(
        activity: Activity,
        pos: String,
        listener: IAdInterstitialFullScreenListener?
    ): MAdHolder? {
        val check = InterstitialFullAdCheck.isEnable()
        if (check != AdCustomError.OK) {
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${check.code},${check.errorMsg})"
            listener?.onAdError(check.code, check.errorMsg)
            return null
        }
        interstitialFullAdHolderV2 = MAdHolder()
        interstitialFullAdHolderV2?.run {
            val adParams =
                AdHolderParams().apply {
                    adType = 6
                }
            load(
                activity,
                pos,
                adParams,
                InterstitialFullAdV2LoadCallback(listener)
            )
        }

        return interstitialFullAdHolderV2
    }
    fun loadAndShowInterstitialFullAdV3(
        activity: Activity,
        pos: String,
        listener: IAdInterstitialFullScreenListener?
    ): MAdHolder? {
        val check = InterstitialFullAdCheck.isEnable()
        if (check != AdCustomError.OK) {
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${check.code},${check.errorMsg})"
            listener?.onAdError(check.code, check.errorMsg)
            return null
        }
        interstitialFullAdHolderV3 = MAdHolder()
        interstitialFullAdHolderV3?.run {
            val adParams =
                AdHolderParams().apply {
                    adType = 6
                }
            load(
                activity,
                pos,
                adParams,
                InterstitialFullAdV3LoadCallback(listener)
            )
        }

        return interstitialFullAdHolderV3
    }


    /**
     * 激励视频
     */
    fun loadGroMoreRewardedAd(activity: Activity, listener: IAdRewardVideoListener?): MAdHolder? {
        //1. 创建广告实例
        rewardAdHolder = MAdHolder()
        rewardAdHolder?.run {
            // Rewarded loads always use the fixed IAdConst.AD_POS_REWARD_IN position. Unlike
            // interstitial loads, no enable check runs first, so a holder is always created.
            val pos =  IAdConst.AD_POS_REWARD_IN
            //2. 定义加载策略
            val adParams =
                AdHolderParams().apply {
                    adType = 4
                }
            //3. 发起广告加载
            load(activity, pos, adParams, RewardedAdLoadCallback(listener))

        }
        return rewardAdHolder
    }

    fun showGroMoreInterstitialFullAd(activity: Activity) {
        // Does nothing if no interstitial load has ever passed the enable check in this slot.
        interstitialFullAdHolder?.show(activity)
    }
    fun showGroMoreInterstitialFullAdV2(activity: Activity) {
        interstitialFullAdHolderV2?.show(activity)
    }


    fun showGroMoreInterstitialFullAdV3(activity: Activity) {
        interstitialFullAdHolderV3?.show(activity)
    }

    fun isGroMoreInterstitialFullAdReady(): Boolean {
        // The null check before !! stops this from throwing when no load has happened. After that,
        // readiness comes from the holder's isGroMoreRewardAdReady.
        if (interstitialFullAdHolder == null) {
            return false
        }
        return interstitialFullAdHolder!!.isGroMoreRewardAdReady()
    }

    fun isGroMoreInterstitialFullAdReadyV2(): Boolean {
        if (interstitialFullAdHolderV2 == null) {
            return false
        }
        return interstitialFullAdHolderV2!!.isGroMoreRewardAdReady()
    }


    fun isGroMoreInterstitialFullAdReadyV3(): Boolean {
        if (interstitialFullAdHolderV3 == null) {
            return false
        }
        return interstitialFullAdHolderV3!!.isGroMoreRewardAdReady()
    }


    /**
     * 激励视频检查
     */
    fun isGroMoreRewardAdReady(): Boolean {
        // Stays false until loadGroMoreRewardedAd has run at least once.
        if (rewardAdHolder == null) {
            return false
        }
        return rewardAdHolder!!.isGroMoreRewardAdReady()
    }


    fun showGroMoreRewardedAd(activity: Activity) {
        // Shows the holder from the most recent rewarded load. Before any load, this does nothing.
        rewardAdHolder?.show(activity)
    }

}

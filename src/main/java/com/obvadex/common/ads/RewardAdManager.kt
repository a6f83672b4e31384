/*
 * Wraps a reward-ad holder for one caller at a time. show(adId, ...) builds and loads a new
 * MAdHolder with ad type 4 and forwards its callbacks to the caller's listener. Along the way it
 * sets flags that showAd(activity) reads later to decide whether to display the ad or report a
 * failure. bindLifecycle keeps the host activity until ON_DESTROY and puts a RewardLoadingDialog
 * on screen, which the show, close and failure callbacks dismiss. releaseAd destroys the holder
 * and cancels the timer.
 */
package com.obvadex.common.ads

import android.app.Activity
import android.os.CountDownTimer
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

import ad.nativead.support.StringLookup
import ad.nativead.support.ToastHelper
import ad.nativead.support.AdLauncher

/**
 * Overrides AdLauncher's show. Each call to show replaces adHolder and listener, so a later call
 * takes over from an earlier one.
 */
class RewardAdManager : AdLauncher() {

    /**
     * Set by bindLifecycle and set back to null when that activity reaches ON_DESTROY.
     */
    private var activity: AppCompatActivity? = null

    private var adShown = false

    private var loadingDialog: RewardLoadingDialog? = null

    private var adHolder: MAdHolder? = null

    private var listener: SimpleAdListener? = null

    /**
     * Cancelled and cleared both in releaseAd and as soon as the ad is shown.
     */
    private var timer: CountDownTimer? = null

    private val adTag: String = StringLookup.decode(byteArrayOf(), byteArrayOf())

    /**
     * Set to true when the holder reports that showing failed.
     */
    private var rewardOnShow = false

    /**
     * Set to true when loading fails; showAd then reports a failure instead of trying to display
     * the ad.
     */
    private var adFailed = false
    /**
     * Destroys the current holder but keeps the reference, so a later showAd still finds a
     * non-null holder.
     */
    fun releaseAd() {
        adHolder?.destroy()
        timer?.cancel()
        timer = null
    }

    /**
     * Gates the tip shown in onAdShowed and the branch in onVideoFinish; nothing shown here sets
     * it to false.
     */
    private var canShowAd = true

    /**
     * Set to true once the holder reports that the reward video is cached.
     */
    private var videoCached = false






    /**
     * Does nothing if show has not created a holder yet, and shows nothing if activity is null. A
     * cached ad is shown at once; a failed load goes to the listener's onAdFailed; otherwise the
     * holder is still asked to show.
     */
    fun showAd(activity: Activity?) {

    StringLookup.decode(byteArrayOf(), byteArrayOf())
    StringLookup.decode(byteArrayOf(), byteArrayOf())

    with(adHolder) {
        if (this == null) {
            return
        }
        if (videoCached) {
            // show(it) runs with the holder as receiver, so it calls the holder's own show, not
            // this class's four-argument override.
            activity?.let { show(it) }
        } else {
            if (adFailed) {
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdFailed(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            } else {
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                activity?.let { show(it) }
            }
        }
    }
}

/**
 * Must run before showAd, because it creates the holder that showAd needs. The inner listener
 * updates the flags before it calls adListener.
 */
override fun show(adId: String, activity: Activity, adListener: SimpleAdListener?, group: ViewGroup?) {
        adId + StringLookup.decode(byteArrayOf(), byteArrayOf())
        this.listener = adListener
        adHolder = MAdHolder().apply {
            load(activity, adId, AdHolderParams().apply { adType = 4 }, object : SimpleAdListener() {

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    if (canShowAd) {
                        ToastHelper.doNothing()
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    loadingDialog?.onDialogMiss()
                    ToastHelper.doNothing()
                    adListener?.onAdClosed()
                }

                // Marks the ad as shown, hides the loading dialog and stops the timer, so nothing
                // pending fires after display.
                override fun onAdShowed() {
                    super.onAdShowed()
                    if (canShowAd) {
                        ToastHelper.showTipSecondary(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                    }
                    adId + StringLookup.decode(byteArrayOf(), byteArrayOf())
                    adListener?.onAdShowed()
                    adShown = true
                    loadingDialog?.onDialogMiss()
                    timer?.cancel()
                    timer = null
                }

                override fun onRewardVideoCached() {
                    super.onRewardVideoCached()
                    videoCached = true
                    adListener?.onAdLoaded()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    rewardOnShow = true
                    "$adId${StringLookup.decode(byteArrayOf(), byteArrayOf())}${errorInfo?.message}"
                    loadingDialog?.onDialogMiss()
                    adId + StringLookup.decode(byteArrayOf(), byteArrayOf())
                    adListener?.onAdShowFailed(errorInfo)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    adFailed = true
                    loadingDialog?.onDialogMiss()
                    adId + StringLookup.decode(byteArrayOf(), byteArrayOf())
                    adListener?.onAdFailed(msg)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                    adListener?.onRewardFinish()
                }
            })
        }
    }




    /**
     * The observer removes itself on ON_DESTROY, so one bound activity is not held after it is
     * destroyed.
     */
    fun bindLifecycle(activity: AppCompatActivity?) {
        this.activity = activity
        this.activity?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this@RewardAdManager.activity?.lifecycle?.removeObserver(this)
                    this@RewardAdManager.activity = null
                }
            }
        })
        // With no activity there is no dialog, and loadingDialog keeps its earlier value.
        val fragmentManager = this.activity?.supportFragmentManager ?: return
        loadingDialog = RewardLoadingDialog().apply {
            // Allowing state loss lets the dialog be shown even after the activity has saved its
            // state.
            showAllowingStateLoss(fragmentManager, "")
        }
    }
}

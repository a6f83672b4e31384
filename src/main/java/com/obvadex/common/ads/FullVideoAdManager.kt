/*
 * Loads a full-screen ad through MAdHolder and passes its load, show, failure and close callbacks
 * on to a caller's SimpleAdListener. show starts the load, posts a ten-second timeout to the main
 * thread and stores the listener. showAd then shows the loaded ad, reports a recorded load
 * failure, or marks the request so onAdLoaded shows it. The flags adLoaded, loadFailed, adShowed
 * and showFailed are shared by the load callbacks, showAd and the timer, and decide which path
 * runs. attachToActivity opens a loading dialog that the show, show-failure and timeout paths
 * dismiss through onDialogMiss.
 */
package com.obvadex.common.ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ad.nativead.support.AdLauncher
import ad.nativead.support.StringDecoder
import ad.nativead.support.ToastHelper
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import java.util.Random

class FullVideoAdManager : AdLauncher() {
    /**
     * A new holder is created by each show call. showAd does nothing while it is null.
     */
    private var adHolder: MAdHolder? = null
    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * When true, onAdShowed shows statusText as a secondary tip.
     */
    private var autoShow = true
    private var adShowed = false
    private var showFailed = false
    private var loadFailed = false
    private var listener: SimpleAdListener? = null
    private var adLoaded = false
    /**
     * Set by showAd so that onAdLoaded shows an ad that finished loading after the request.
     */
    private var showRequested = false
    private var activity: AppCompatActivity? = null
    private var loadingDialog: RewardLoadingDialog? = null
    private var retryCount = 0
    /**
     * Replaced in show only when adId matches one of three decoded values. It is public to read
     * but set only inside this class.
     */
    var statusText: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    /**
     * Kept in a field so that onAdShowed and release can cancel it before onFinish runs.
     */
    private var timeoutTimer: CountDownTimer? = null

    // Reports a show failure if the ad has neither been shown nor failed within ten seconds.
    private fun startTimeout() {
        // Ten thousand ms with 1000 ms ticks gives about ten onTick calls before onFinish.
        val dur = 10000L
        timeoutTimer =
            object : CountDownTimer(dur, 1000) {
                override fun onFinish() {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    loadingDialog?.onDialogMiss()
                    // The timeout failure is reported only when no other outcome was recorded.
                    // This stops a caller from getting a second failure after onAdFailed or
                    // onAdShowFailed. Callers see error code 101010 on this path.
                    if (!adShowed && !loadFailed && !showFailed) {
                        listener?.onAdShowFailed(
                            ErrorInfo(101010, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                        timeoutTimer = null
                        return
                    }
                    if (retryCount >= 0) return
                    retryCount++
                }

                override fun onTick(millisUntilFinished: Long) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + millisUntilFinished
                }
            }
        timeoutTimer?.start()
    }

    fun setAutoShow(autoShow: Boolean) {
        this.autoShow = autoShow
    }

    fun attachToActivity(activity: AppCompatActivity?) {
        this.activity = activity
        // On ON_DESTROY the observer removes itself and drops the stored activity, so the manager
        // stops referring to a destroyed activity.
        activity?.lifecycle?.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@FullVideoAdManager.activity?.lifecycle?.removeObserver(this)
                        this@FullVideoAdManager.activity = null
                    }
                }
            }
        )
        // With a null activity no dialog is created, and every later onDialogMiss call does
        // nothing.
        val fm = this.activity?.supportFragmentManager ?: return
        loadingDialog = RewardLoadingDialog()
        loadingDialog?.showAllowingStateLoss(fm, "")
    }

    fun release() {
        adHolder?.destroy()
        // Cancelling here stops onFinish from reporting a show failure after the holder is
        // destroyed.
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    override fun show(
        adId: String,
        activity: Activity,
        adListener: SimpleAdListener?,
        container: ViewGroup?
    ) {
        adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        listener = adListener
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId
        ) {
            // nextInt(900) + 100 gives a three-digit number from 100 to 999. For example, 0 gives
            // 100 and 899 gives 999.
            statusText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (
                Random().nextInt(
                    900
                ) + 100
                ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // CountDownTimer needs a thread with a Looper for its internal Handler. Posting to the
        // main looper makes the timer start correctly even when show is called from a thread
        // without a Looper.
        Handler(Looper.getMainLooper()).post { startTimeout() }
        val params = AdHolderParams()
        params.setAdType(6)
        params.setFull(true)
        adHolder = MAdHolder()
        adHolder?.load(
            activity,
            adId,
            params,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // adLoaded is set first, so a later showAd call takes the direct show path.
                    adLoaded = true
                    // If show was requested before load finished, show immediately.
                    if (showRequested) {
                        // This uses the activity passed to show, not the one later given to
                        // showAd.
                        adHolder?.show(activity)
                    }
                    adListener?.onAdLoaded()
                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    if (autoShow) ad.nativead.support.ToastHelper.doNothing()
                }

                override fun onAdFailed(errorMsg: String?) {
                    super.onAdFailed(errorMsg)
                    // This flag makes showAd report the failure right away and keeps the timer's
                    // onFinish quiet.
                    loadFailed = true
                    logTag
                    adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    adListener?.onAdFailed(errorMsg)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    if (autoShow) ToastHelper.showTipSecondary(statusText)
                    logTag
                    adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    adListener?.onAdShowed()
                    // Together with the timer cancel below, this keeps onFinish from reporting a
                    // failure after a successful show.
                    adShowed = true
                    loadingDialog?.onDialogMiss()
                    timeoutTimer?.cancel()
                    timeoutTimer = null
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    // This flag stops the timeout from reporting a second failure.
                    showFailed = true
                    logTag
                    adId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        errorInfo?.message
                    loadingDialog?.onDialogMiss()
                    logTag
                    adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The code and message are copied into a new ErrorInfo. errorInfo must be
                    // non-null here, because !! throws otherwise.
                    adListener?.onAdShowFailed(
                        ErrorInfo(errorInfo!!.code, errorInfo.message)
                    )
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    ToastHelper.doNothing()
                    // Close events pass through to the caller without changing any flag.
                    adListener?.onAdClosed()
                }
            }
        )
    }

    fun showAd(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Before any show call there is no holder, so the request is dropped and showRequested
        // stays false.
        val holder = adHolder ?: return
        showRequested = true
        if (adLoaded) {
            // If the ad is loaded but activity is null, nothing is shown and the method still
            // returns.
            if (activity != null) holder.show(activity)
            return
        }
        if (loadFailed) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A load failure reaches the caller through onAdFailed, not onAdShowFailed, and the
            // request ends here.
            listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // still loading: onAdLoaded shows it, as showRequested is set
    }
}

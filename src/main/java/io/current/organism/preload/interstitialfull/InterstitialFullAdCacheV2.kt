/*
 * Keeps one interstitial full-screen ad preloaded in a singleton so a later show request can play
 * it without waiting. cacheInterstitialFullAd stores the activity and starts a load on the main
 * thread. The holder that AdManager returns goes into mNextPreloadAd, and an inner listener
 * forwards every event to the shared proxy while updating the cache flags. showInterstitialFullAd
 * moves the pending holder to current, then plays the aggregated ad, plays or waits for its own
 * holder, or reports an error and reloads. After an ad shows or closes, a delayed handler message
 * starts a fresh background preload, so all calls share the same object fields.
 */
package io.current.organism.preload.interstitialfull

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.current.organism.consts.IAdConst
import io.current.organism.model.MAdHolder
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.PreloadAdState
import io.current.organism.preload.proxy.InterstitialFullAdListenerProxy
import io.current.organism.utils.TimeRender

import java.lang.ref.WeakReference

import ad.nativead.support.StringDecoder

/**
 * 插⼭屏⼴告预加载
 */
@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCacheV2 {
    /**
     * Activity kept by the singleton for background preloads; the observer registered in
     * cacheInterstitialFullAd clears it on that activity's ON_DESTROY.
     */
    private var mActivity: AppCompatActivity? = null
    /**
     * Fifteen seconds in milliseconds; a holder still Loading this long after mStartPreloadTime is
     * discarded and loaded again.
     */
    private const val PRELOAD_TIME_OUT = 15 * 1000
    private const val MESSAGE_ID = 100003
    /**
     * The only code MyHandler acts on; every send is preceded by removeMessages, so at most one
     * backup preload is pending.
     */
    private const val MESSAGE_ID_BACK_UP = 100004
    /**
     * Shared forwarding listener, created by whichever entry point runs first and pointed at the
     * latest activity on each call.
     */
    var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null

    /**
     * True from a successful load until the next show, error or expiry; while it is set,
     * preloadInterstitialFullAd returns at once and no second load starts.
     */
    private var mIsAdCached = false

    //当前已经缓存好的⼴告
    private var mCurrPreloadAd: MAdHolder? = null

    //下次将要播放的⼴告
    private var mNextPreloadAd: MAdHolder? = null

    // 是否正展示⼴告
    private var mIsAdShowing = false
    /**
     * Set when a show is requested while the holder is still loading; onAdLoad then shows the ad
     * as soon as it arrives and clears the flag.
     */
    private var mNeedShowWhenAdIsLoading = false

    //记录⾃身holder缓存时间，⽤于判断是否超过45分钟
    private var mAdLoadTime = 0L

    private var mPreAdIdIsBlank = false

    /**
     * Stamped when each load is requested, so the loading timeout counts from the request and not
     * from the show call.
     */
    private var mStartPreloadTime = 0L

    /**
     * Reset to zero after every successful load.
     */
    private var mRetryCount = 0

    /**
     * Bound to the looper of the thread that first touches this object; Looper.myLooper()!! throws
     * if that thread has no looper.
     */
    private var mHandler: MyHandler? = MyHandler(this)

    /**
     * Background reload with needShow false and no new listener, posted to the UI thread of the
     * stored activity; it does nothing once mActivity is null.
     */
    private fun preloadGroMore() {
        mActivity?.runOnUiThread { //聚合加载⼴告
            preloadInterstitialFullAd(mActivity, false, null)
        }
    }

    /**
     * Starts one load unless an ad is already cached; needShow makes onAdLoad display the ad
     * immediately, and a null adListener leaves the proxy's previous listener in place.
     */
    private fun preloadInterstitialFullAd(
        activity: Activity?,
        needShow: Boolean,
        adListener: IAdInterstitialFullScreenListener?,
    ) {
        if (mIsAdCached) {
            return
        }

        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }

        if (adListener != null) {
            interstitialFullAdListenerProxy?.setListener(adListener)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)

        //context为null时直接回调错误
        if (activity == null) {
            val adPreloadContextNullError = AdCustomError.ContextError
            interstitialFullAdListenerProxy?.onAdError(adPreloadContextNullError.code,
                adPreloadContextNullError.errorMsg)
            return
        }
        // Listener for this one load: it captures needShow and activity, forwards each callback to
        // the proxy and keeps the shared flags and holders in step.
        val myAdListener = object : IAdInterstitialFullScreenListener {
            override fun onAdClicked() {
                interstitialFullAdListenerProxy?.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdClose() {
                interstitialFullAdListenerProxy?.onAdClose()
                // The finished ad is destroyed and a new preload is queued 200 ms later, so a
                // fresh ad is ready for the next show.
                mCurrPreloadAd?.destroy()
                mCurrPreloadAd = null
                mIsAdShowing = false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 200)
            }

            override fun onAdComplete() {
                interstitialFullAdListenerProxy?.onAdComplete()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdStartLoad() {
                interstitialFullAdListenerProxy?.onAdStartLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdCached() {
            }

            override fun onAdLoad() {
                interstitialFullAdListenerProxy?.onAdLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                interstitialFullAdListenerProxy?.onAdCached()
                // This stamp feeds the 45-minute expiry check in showPreLoadInterstitialFullAd.
                mAdLoadTime = System.currentTimeMillis()
                if (needShow || mNeedShowWhenAdIsLoading) {
                    // Shows the holder held in mNextPreloadAd, which is assigned only after the
                    // load call returns, so this relies on onAdLoad arriving after that
                    // assignment.
                    mNextPreloadAd?.show(activity)
                    mNeedShowWhenAdIsLoading = false
                }
                mIsAdCached = true
                mRetryCount = 0
            }

            override fun onAdError(code: Int, msg: String?) {
                // The failed holder is dropped and the cache flag cleared, so the next call is
                // free to start a new load.
                mNextPreloadAd?.destroy()
                mNextPreloadAd = null
                mIsAdCached = false
                val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + msg +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The error reaches the caller only when no ad is on screen; otherwise it stays
                // inside this object.
                if (!mIsAdShowing) {
                    interstitialFullAdListenerProxy?.onAdError(code, msg)
                } else {
                    if (mRetryCount >= 0) {
                        return
                    }
                    mRetryCount++
                    mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                    mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 1000)
                }
            }

            override fun onAdShow() {
                interstitialFullAdListenerProxy?.onAdShow()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Displaying moves the loaded holder to current and frees the cache flag; a
                // preload is queued 5 seconds later, so the next ad loads while this one is
                // visible.
                mCurrPreloadAd = mNextPreloadAd
                mIsAdShowing = true
                mIsAdCached = false
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 5000)
            }

            override fun onAdShowFail(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdShowFail(errCode, errMsg)
            }

            override fun onAdStatus(code: Int, obj: Any?) {
                interstitialFullAdListenerProxy?.onAdStatus(code, obj)
                val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + obj + ")"
            }

            override fun onAdVideoError(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdVideoError(errCode, errMsg)
            }

            override fun onRewardVerify(rewardVerify: Boolean) {
                interstitialFullAdListenerProxy?.onRewardVerify(rewardVerify)
                val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardVerify + ")"
            }

            override fun onSkippedVideo() {
                interstitialFullAdListenerProxy?.onSkippedVideo()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        mStartPreloadTime = System.currentTimeMillis()
        mNextPreloadAd =
            AdManager.loadAndShowInterstitialFullAdV2(activity, IAdConst.AD_POS_SPLASH_TWO, myAdListener)
    }

    /**
     * Checks the cases in order: an own ad that was loaded too long ago is reported, destroyed and
     * reloaded with needShow; a ready aggregated ad is shown; otherwise the current holder is
     * shown, waited on or reloaded, depending on its load state.
     */
    private fun showPreLoadInterstitialFullAd(
        activity: Activity?, adListener: IAdInterstitialFullScreenListener?,
    ) {
        val overspedTime = TimeRender.isOverspedMin(mAdLoadTime, 45)
        val overspedTime1 = TimeRender.isOverspedMin(mStartPreloadTime, 1)
        //不能只判断预加载的⼴告是否过期，还要判断存不存在。。
        if (mAdLoadTime > 0 && overspedTime) {
            val adPreloadContextNullError =
                AdCustomError.PreloadShowTimesError
            interstitialFullAdListenerProxy?.onAdError(adPreloadContextNullError.code,
                adPreloadContextNullError.errorMsg)
            mIsAdCached = false
            mCurrPreloadAd?.destroy()
            preloadInterstitialFullAd(activity, true, adListener)
        } else if (AdManager.isGroMoreInterstitialFullAdReadyV2()) {//聚合⼴告可以直接播放
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity?.let { AdManager.showGroMoreInterstitialFullAdV2(it) }
        } else if (mCurrPreloadAd != null) { //⾃⾝holder播放
            when (mCurrPreloadAd!!.loadState) {
                PreloadAdState.Success -> if (activity != null && !activity.isFinishing) {
                    mCurrPreloadAd!!.show(activity)
                }
                //⾃⾝holder加载中的话，尝试等待返回，15S超时重新加载
                PreloadAdState.Loading -> if (System.currentTimeMillis() - mStartPreloadTime >= PRELOAD_TIME_OUT) {
                    val adPreloadContextNullError =
                        AdCustomError.PreloadTimesError
                    interstitialFullAdListenerProxy?.onAdError(adPreloadContextNullError.code,
                        adPreloadContextNullError.errorMsg)
                    mCurrPreloadAd?.destroy()
                    preloadInterstitialFullAd(activity, true, adListener)
                } else {
                    // Example: a load starts at t=0 and show is called at t=10s, so this flag is
                    // set and onAdLoad shows the ad later; a show at t=16s instead reports
                    // PreloadTimesError, destroys the holder and reloads with needShow.
                    mNeedShowWhenAdIsLoading = true
                }
                else -> { //都不是，重新加载⼴告
                    val adPreloadContextNullError =
                        AdCustomError.PreloadAdStatusError
                    interstitialFullAdListenerProxy?.onAdError(adPreloadContextNullError.code,
                        adPreloadContextNullError.errorMsg)
                    mCurrPreloadAd?.destroy()
                    preloadInterstitialFullAd(activity, true, adListener)
                }
            }
        }
    }

    //预加载⼴告
    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity = activity
        // Posting to the main looper runs the observer registration and the load on the main
        // thread, which Lifecycle.addObserver requires.
        Handler(Looper.getMainLooper()).post {
            mActivity?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mActivity?.lifecycle?.removeObserver(this)
                        // The field is cleared only if it still refers to the destroyed activity,
                        // so an activity stored by a later call is kept.
                        if (mActivity === source) mActivity = null
                    }
                }

            })
            preloadInterstitialFullAd(activity, false, null)
        }
    }

    /**
     * Entry point for display: it updates the proxy's activity and listener, promotes the pending
     * holder, then either plays directly or delegates to showPreLoadInterstitialFullAd.
     */
    fun showInterstitialFullAd(
        activity: Activity?,
        adListener: IAdInterstitialFullScreenListener?,
    ) {
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)
        interstitialFullAdListenerProxy?.setListener(adListener)
        // With no pending holder, a ready aggregated ad is played; otherwise the caller gets
        // PreloadAdStatusError and a load with needShow starts.
        mCurrPreloadAd = mNextPreloadAd
        if (mCurrPreloadAd == null) { //⾃⾝holder null
            //重新判断聚合⼴告
            if (AdManager.isGroMoreInterstitialFullAdReadyV2()) { //聚合⼴告可以
                activity?.let {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdManager.showGroMoreInterstitialFullAdV2(it)
                }
            } else { //回调错误并重新加载
                val adPreloadContextNullError =
                    AdCustomError.PreloadAdStatusError
                interstitialFullAdListenerProxy?.onAdError(adPreloadContextNullError.code,
                    adPreloadContextNullError.errorMsg)
                preloadInterstitialFullAd(activity, true, adListener)
            }
        } else { //⾃⾝holder不为null
            showPreLoadInterstitialFullAd(activity, adListener)
        }
        mPreAdIdIsBlank = false
    }

    /**
     * Delivers delayed backup messages on the looper it was built on and turns each one into a
     * background preload.
     */
    class MyHandler(context: InterstitialFullAdCacheV2) : Handler(Looper.myLooper()!!) {
        private var reference: WeakReference<InterstitialFullAdCacheV2> = WeakReference(context)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Other message codes are ignored, and a cleared weak reference stops the preload.
            if (msg.what == MESSAGE_ID_BACK_UP && reference.get() != null) {
                preloadGroMore()
            }
        }
    }

}

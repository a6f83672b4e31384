/*
 * Keeps one preloaded interstitial full-screen ad in a process-wide singleton and shows it on
 * request. cacheInterstitialFullAd records the activity and starts a load, whose callbacks update
 * the shared flags and holders and pass every event on to interstitialFullAdListenerProxy.
 * showInterstitialFullAd moves the next holder into the current slot, then shows it, waits for it
 * or reloads it, depending on its age and load state. After an ad shows or closes, MyHandler posts
 * a delayed message that starts the next preload, so a fresh ad is usually ready for the following
 * call.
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

@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCacheV3 {

    private const val MESSAGE_ID = 100003

    private const val MESSAGE_ID_BACK_UP = 100004

    /**
     * Held in a static field, so it is cleared when the activity reaches ON_DESTROY.
     */
    private var mActivity: AppCompatActivity? = null
    internal var mAdLoadTime: Long = 0

    private var mStartPreloadTime: Long = 0

    internal var mIsAdShowing: Boolean = false

    internal var mCurrPreloadAd: MAdHolder? = null
    internal var mNextPreloadAd: MAdHolder? = null

    internal var mIsAdCached: Boolean = false

    internal var mNeedShowWhenAdIsLoading: Boolean = false

    private const val PRELOAD_TIME_OUT = 15000// 加载广告超时时间

    var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null

    private var mPreAdIdIsBlank = false

    internal var mRetryCount = 0

    internal var mHandler: MyHandler? = null

    init {
        mHandler = MyHandler(this)
    }

    private fun preloadGroMore() {
        // Does nothing once the activity has been cleared; otherwise the load runs on the UI
        // thread with no caller listener.
        mActivity?.runOnUiThread {
            preloadInterstitialFullAd(mActivity, false, null)
        }
    }

    /**
     * Bound to the looper of the thread that first touches the object; the !! throws if that
     * thread has no looper. Only MESSAGE_ID_BACK_UP is handled, and it triggers a background
     * preload.
     */
    class MyHandler(context: InterstitialFullAdCacheV3): Handler(Looper.myLooper()!!) {
        private var reference: WeakReference<InterstitialFullAdCacheV3> = WeakReference(context)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_ID_BACK_UP -> {
                    if (reference.get() != null) {
                        preloadGroMore()
                    }
                }
            }
        }
    }

    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity  = activity
        // Posted to the main looper because lifecycle observers must be added on the main thread;
        // the preload then runs there as well.
        Handler(Looper.getMainLooper()).post {
            mActivity?.lifecycle?.addObserver(object: LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mActivity?.lifecycle?.removeObserver(this)
                        // Clears the field only when the destroyed owner is still the stored
                        // activity, so a newer activity set in the meantime is kept.
                        if (mActivity === source) mActivity = null
                    }
                }
            })
            preloadInterstitialFullAd(activity, false, null)
        }
    }

    private fun preloadInterstitialFullAd(
        activity: Activity?,
        needShow: Boolean,
        listener: IAdInterstitialFullScreenListener?
    ) {
        // Makes preloading idempotent: a cached, unshown ad blocks new loads until onAdShow or
        // reloadAd clears the flag.
        if (mIsAdCached) {
            return
        }
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        listener?.let {
            interstitialFullAdListenerProxy?.setListener(it)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)
        // With no activity, nothing is loaded and the failure is reported only through the proxy.
        if (activity == null) {
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.ContextError.code,
                AdCustomError.ContextError.errorMsg
            )
            return
        }

        // This local listener shadows the caller's one, which now lives in the proxy; each load
        // captures its own needShow value.
        val listener = object : IAdInterstitialFullScreenListener {
            override fun onAdError(code: Int, errorMsg: String?) {
                mNextPreloadAd?.destroy()
                mNextPreloadAd = null
                mIsAdCached = false
                // While an ad is on screen the error is swallowed and not retried, because the
                // reload posted by onAdShow or onAdClose takes over.
                if (mIsAdShowing) {
                    if (mRetryCount >= 0) {  // 自动不重试
                        return
                    }else {
                        mRetryCount++
                        mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                        mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 1000)
                    }
                }else {
                    interstitialFullAdListenerProxy?.onAdError(code, errorMsg)
                }
            }

            override fun onAdLoad() {
                interstitialFullAdListenerProxy?.onAdLoad()
                interstitialFullAdListenerProxy?.onAdCached()
                // Start of the 45-minute freshness window checked in
                // showPreLoadInterstitialFullAd.
                mAdLoadTime = System.currentTimeMillis()
                // Shows right away for loads started by a show request, or when a show came in
                // while this load was still pending.
                if (needShow || mNeedShowWhenAdIsLoading) {
                    mNextPreloadAd?.show(activity)
                    mNeedShowWhenAdIsLoading = false
                }
                mIsAdCached = true
                mRetryCount = 0
            }

            override fun onAdClose() {
                interstitialFullAdListenerProxy?.onAdClose()
                mCurrPreloadAd?.destroy()
                mCurrPreloadAd = null
                mIsAdShowing = false
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                // The closed ad is destroyed and the next preload starts 200 ms later; removing
                // earlier messages first keeps only one reload pending.
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 200)
            }

            override fun onAdShow() {
                interstitialFullAdListenerProxy?.onAdShow()
                // Marks the shown ad as current and clears the cached flag, so the preload posted
                // 5000 ms later is not blocked by the early return.
                mCurrPreloadAd = mNextPreloadAd
                mIsAdShowing = true
                mIsAdCached = false
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 5000)
            }

            override fun onAdStartLoad() {
                interstitialFullAdListenerProxy?.onAdStartLoad()
            }

            override fun onAdClicked() {
                interstitialFullAdListenerProxy?.onAdClicked()
            }

            override fun onAdShowFail(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdShowFail(errCode, errMsg)
            }

            override fun onAdStatus(code: Int, any: Any?) {
                interstitialFullAdListenerProxy?.onAdStatus(code, any)
            }

            override fun onAdComplete() {
                interstitialFullAdListenerProxy?.onAdComplete()
            }

            override fun onSkippedVideo() {
                interstitialFullAdListenerProxy?.onSkippedVideo()
            }

            override fun onAdVideoError(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdVideoError(errCode, errMsg)
            }

            override fun onRewardVerify(result: Boolean) {
                interstitialFullAdListenerProxy?.onRewardVerify(result)
            }

            override fun onAdCached() {}
        }
        // Load start time used by the 15-second stall check below.
        mStartPreloadTime = System.currentTimeMillis()
        mNextPreloadAd = AdManager.loadAndShowInterstitialFullAdV3(activity, IAdConst.AD_POS_VIDEO_IN, listener)
    }

    private fun showPreLoadInterstitialFullAd(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?
    ) {
        // For example, an ad loaded 50 minutes ago fails this check, so an error is reported and a
        // fresh ad is loaded and shown when ready.
        val isOverspedMin = TimeRender.isOverspedMin(mAdLoadTime,45)  //广告超过45分钟 客户端重新拉取
        val isOverLoadTimes = TimeRender.isOverspedMin(mStartPreloadTime, 1)
        fun reloadAd() {
            // Cleared first, or preloadInterstitialFullAd would return at its cached check without
            // loading.
            mIsAdCached = false
            mCurrPreloadAd?.destroy()
            preloadInterstitialFullAd(activity, true, listener)
        }
        // A zero load time means no ad has loaded yet, so the age check is skipped.
        if (mAdLoadTime > 0 && isOverspedMin) {
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.PreloadShowTimesError.code,
                AdCustomError.PreloadShowTimesError.errorMsg
            )
            reloadAd()
            return
        }

        // An ad that AdManager already reports as ready takes priority over the holder's state.
        if (AdManager.isGroMoreInterstitialFullAdReadyV3()) {
            activity?.let { AdManager.showGroMoreInterstitialFullAdV3(it) }
        } else {
            // With no current holder the call ends quietly, without an error callback.
            val currPreloadAd = mCurrPreloadAd ?: return
            when (currPreloadAd.loadState) {
                PreloadAdState.Success -> {
                    if (activity != null && !activity.isFinishing) {
                        currPreloadAd.show(activity)
                    }
                }
                PreloadAdState.Loading -> {
                    // For example, a load started 10 s ago sets the show-on-load flag, while one
                    // started 16 s ago is treated as stalled and replaced by a new load.
                    if(System.currentTimeMillis() - mStartPreloadTime >= 15000) { // 防止15秒不回调的情况
                        interstitialFullAdListenerProxy?.onAdError(
                            AdCustomError.PreloadTimesError.code,
                            AdCustomError.PreloadTimesError.errorMsg
                        )
                        mCurrPreloadAd?.destroy()
                        preloadInterstitialFullAd(activity, true, listener)
                    }else{
                        mNeedShowWhenAdIsLoading = true
                    }
                }
                else -> {
                    // Any other load state is reported as an error and replaced by a new load that
                    // shows on success.
                    interstitialFullAdListenerProxy?.onAdError(
                        AdCustomError.PreloadAdStatusError.code,
                        AdCustomError.PreloadAdStatusError.errorMsg
                    )
                    mCurrPreloadAd?.destroy()
                    preloadInterstitialFullAd(activity, true, listener)
                }
            }
        }
    }

    /**
     * 插屏广告展示
     */
    fun showInterstitialFullAd(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?
    ) {
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)
        interstitialFullAdListenerProxy?.setListener(listener)
        // Promotes the preloaded ad to current before deciding how to show it.
        mCurrPreloadAd = mNextPreloadAd
        if (mCurrPreloadAd == null) {
            // With no preloaded holder, an ad that AdManager reports as ready is shown directly;
            // otherwise an error is reported and a load starts that shows itself on success.
            if(AdManager.isGroMoreInterstitialFullAdReadyV3()) {
                activity?.let {
                    AdManager.showGroMoreInterstitialFullAdV3(it)
                }
            } else {
                interstitialFullAdListenerProxy?.onAdError(
                    AdCustomError.PreloadAdStatusError.code,
                    AdCustomError.PreloadAdStatusError.errorMsg
                )
                preloadInterstitialFullAd(activity, true, listener)
            }
        } else {
            showPreLoadInterstitialFullAd(activity, listener)
        }
        mPreAdIdIsBlank = false
    }
}

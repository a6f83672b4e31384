/*
 * Keeps one interstitial full-screen ad preloaded in a process-wide object and shows it on
 * request. cacheInterstitialFullAd stores the activity, watches its lifecycle and posts the first
 * preload. preloadInterstitialFullAd asks AdManager for a new MAdHolder and wraps the callbacks in
 * a listener that forwards each event to the shared proxy while updating the cached, showing,
 * current and next-ad fields. showInterstitialFullAd promotes the next holder to current, then
 * shows a ready GroMore ad, shows the preloaded holder, or starts a load that shows on arrival.
 * After an ad shows or closes, MyHandler gets a delayed backup message that starts the next
 * preload on the stored activity's UI thread, so the cycle repeats.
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

@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCache {
    /**
     * Held strongly by the object; read by preloadGroMore for background reloads and cleared by
     * the lifecycle observer when that activity is destroyed.
     */
    private var mActivity: AppCompatActivity? = null
    /**
     * True from onAdLoad until onAdShow, onAdError or a stale-ad reset; while true,
     * preloadInterstitialFullAd returns at once, so repeated preload requests start no second
     * load.
     */
    var mIsAdCached = false // ad cache success
    /**
     * Set from mNextPreloadAd in showInterstitialFullAd and onAdShow, then destroyed and nulled in
     * onAdClose.
     */
    var mCurrPreloadAd: MAdHolder? = null // present preload ad
    /**
     * Holder returned by the latest AdManager load; onAdError destroys it and sets it to null.
     */
    var mNextPreloadAd: MAdHolder? = null // next preload ad
    var mIsAdShowing = false // is ad showing

    /**
     * need show ad when ad loading
     */
    var mNeedShowWhenAdIsLoading = false

    /**
     * is preload ad id blank
     */
    private var mPreAdIdIsBlank = false

    /**
     * The time when the ad was loaded (ms)
     */
    var mAdLoadTime = 0L

    /**
     * preload ad start time
     */
    private var mStartPreloadTime = 0L

    /**
     * retry count
     */
    var mRetryCount = 0
    private const val MESSAGE_ID = 100003
    /**
     * The only message value handleMessage acts on; each send is preceded by removeMessages, so at
     * most one backup is pending.
     */
    private const val MESSAGE_ID_BACK_UP = 100004
    /**
     * Created when the object is first touched, on that thread's looper; the !! needs that thread
     * to have a looper.
     */
    private var mHandler = MyHandler(this)

    /**
     * max preload time, default 15 seconds (ms)
     */
    private const val PRELOAD_TIME_OUT = 15 * 1000

    /**
     * preload ad listener (Proxy)
     */
    private var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null

    /**
     * Starts the cache for an activity; a later call replaces the stored activity.
     */
    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity = activity
        val handler = Handler(Looper.getMainLooper())
        // addObserver runs inside a main-looper post, since Lifecycle observers are added on the
        // main thread.
        handler.post {
            mActivity?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mActivity?.lifecycle?.removeObserver(this)
                        // Clears the field only if it still holds the destroyed owner, so a newer
                        // activity stored by a later call is kept.
                        if (mActivity === source) mActivity = null
                    }
                }

            })
            preloadInterstitialFullAd(activity, false, null)
        }

    }

    /**
     * Starts one load unless an ad is already cached. isShowAdWhenLoaded makes onAdLoad show the
     * ad at once; a non-null listener becomes the proxy's listener.
     */
    private fun preloadInterstitialFullAd(
        activity: Activity?, isShowAdWhenLoaded: Boolean,
        listener: IAdInterstitialFullScreenListener?
    ) {
        if (mIsAdCached) {
            return
        }
        // The proxy is created lazily and reused; a null listener leaves the previously set one in
        // place.
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        if (listener != null) {
            interstitialFullAdListenerProxy?.setListener(listener)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)

        // Without an activity no load can start, so a ContextError goes to the proxy and nothing
        // else changes.
        if (activity == null) {
            val error = AdCustomError.ContextError
            interstitialFullAdListenerProxy?.onAdError(error.code, error.getErrorMsg())
            return
        }
        val listenerTemp: IAdInterstitialFullScreenListener =
            object : IAdInterstitialFullScreenListener {
                override fun onAdStartLoad() {
                    interstitialFullAdListenerProxy?.onAdStartLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdCached() {
                }

                // Order matters: the proxy hears load and cached, the load time is stamped for the
                // 45 check in showPreLoadInterstitialFullAd, any pending show runs, and only then
                // is the cache marked full.
                override fun onAdLoad() {
                    interstitialFullAdListenerProxy?.onAdLoad()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    interstitialFullAdListenerProxy?.onAdCached()

                    mAdLoadTime = System.currentTimeMillis()
                    // isShowAdWhenLoaded comes from the show path's reload;
                    // mNeedShowWhenAdIsLoading is set when a show request found the holder still
                    // Loading.
                    if (isShowAdWhenLoaded || mNeedShowWhenAdIsLoading) {
                        mNextPreloadAd?.show(activity)
                        mNeedShowWhenAdIsLoading = false
                    }
                    mIsAdCached = true
                    mRetryCount = 0
                }

                override fun onAdShow() {
                    interstitialFullAdListenerProxy?.onAdShow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The holder on screen becomes current so onAdClose can destroy it.
                    mCurrPreloadAd = mNextPreloadAd

                    // Imp status, the status is true while the ad is displayed and false when the ad is closed.
                    mIsAdShowing = true

                    // Backup: schedule a new preload after 5 seconds, whether or not onAdClose arrives
                    mIsAdCached = false
                    // Clearing mIsAdCached lets the backup preload in 5000 ms go through; if
                    // onAdClose arrives first it replaces this message with a 200 ms one.
                    mHandler.removeMessages(MESSAGE_ID_BACK_UP)
                    mHandler.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, (5000).toLong())
                }

                override fun onAdShowFail(errCode: Int, errMsg: String) {
                    interstitialFullAdListenerProxy?.onAdShowFail(errCode, errMsg)
                }

                override fun onAdComplete() {
                    interstitialFullAdListenerProxy?.onAdComplete()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClicked() {
                    interstitialFullAdListenerProxy?.onAdClicked()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClose() {
                    interstitialFullAdListenerProxy?.onAdClose()

                    // Destroys the shown holder and ends the showing state before scheduling the
                    // next preload.
                    mCurrPreloadAd?.destroy()
                    mCurrPreloadAd = null
                    mIsAdShowing = false
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    mHandler.removeMessages(MESSAGE_ID_BACK_UP)
                    mHandler.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, (200).toLong())
                }

                override fun onAdError(code: Int, message: String) {
                    // A failed load drops the next holder and clears the cache flag so a later
                    // preload may start.
                    mNextPreloadAd?.destroy()
                    mNextPreloadAd = null
                    mIsAdCached = false

                    val errMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + message +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    // Errors reach the proxy only while no ad is on screen; during a showing ad, a
                    // failed background load is not forwarded.
                    if (!mIsAdShowing) {
                        interstitialFullAdListenerProxy?.onAdError(code, message)
                    } else {
                        if (mRetryCount >= 0) {
                            return
                        }
                        mRetryCount++
                        mHandler.removeMessages(MESSAGE_ID_BACK_UP)
                        mHandler.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, (1000).toLong())
                    }
                }

                override fun onAdVideoError(errCode: Int, errMsg: String) {
                    interstitialFullAdListenerProxy?.onAdVideoError(errCode, errMsg)
                }

                override fun onRewardVerify(result: Boolean) {
                    interstitialFullAdListenerProxy?.onRewardVerify(result)
                    val info = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result + ")"
                }

                override fun onSkippedVideo() {
                    interstitialFullAdListenerProxy?.onSkippedVideo()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdStatus(code: Int, obj: Any) {
                    interstitialFullAdListenerProxy?.onAdStatus(code, obj)
                    val info = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + obj + ")"
                }
            }
        // Stamped before the load call; the Loading branch measures the 15 s timeout from here.
        mStartPreloadTime = System.currentTimeMillis()
        mNextPreloadAd =
            AdManager.loadAndShowInterstitialFullAd(
                activity,
                IAdConst.AD_POS_INTERSTITIAL_IN,
                listenerTemp
            )
    }

    /**
     * Runs on the stored activity's UI thread; if that activity was destroyed and cleared, no
     * preload happens.
     */
    private fun preloadGroMore() {
        mActivity?.runOnUiThread {
            preloadInterstitialFullAd(mActivity, false, null)
        }
    }

    fun getInterstitialFullAdListenerProxy():InterstitialFullAdListenerProxy? {
        return interstitialFullAdListenerProxy
    }

    /**
     * The replacement proxy receives every later forwarded event, including those of a load
     * already in progress.
     */
    fun setInterstitialFullAdListenerProxy(interstitialFullAdListenerProxy : InterstitialFullAdListenerProxy?) {
        this.interstitialFullAdListenerProxy = interstitialFullAdListenerProxy
    }
    /**
     * Public show entry; the listener passed here replaces the proxy's listener even when null.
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
        // Promotes the latest loaded holder, so the checks below read the most recent load.
        mCurrPreloadAd = mNextPreloadAd

        if (mCurrPreloadAd == null) {
            // With no holder, a ready GroMore ad is still shown; with a null activity nothing is
            // shown and no error is raised.
            if (AdManager.isGroMoreInterstitialFullAdReady()) {
                if (activity != null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdManager.showGroMoreInterstitialFullAd(activity)
                }
            } else {
                // No preloaded ad: report the error and preload one to show
                val error = AdCustomError.PreloadAdStatusError
                // Reports PreloadAdStatusError first, then starts a load with show-on-load set, so
                // the ad may still appear once it arrives.
                interstitialFullAdListenerProxy?.onAdError(error.code, error.getErrorMsg())
                preloadInterstitialFullAd(activity, true, listener)
            }
        } else {
            showPreLoadInterstitialFullAd(activity, listener)
        }
        mPreAdIdIsBlank = false
    }

    /**
     * show preloaded ads
     * @param activity
     * @param listener
     */
    private fun showPreLoadInterstitialFullAd(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?
    ) {
        // Both checks use TimeRender against the stored timestamps; only the load-time result is
        // acted on, and only once an ad has loaded (mAdLoadTime above 0).
        val isTimesError = TimeRender.isOverspedMin(mAdLoadTime, 45)
        val isPreloadTimeError = TimeRender.isOverspedMin(mStartPreloadTime, 1)
        if (mAdLoadTime > 0 && isTimesError) {
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.PreloadShowTimesError.code,
                AdCustomError.PreloadShowTimesError.getErrorMsg()
            )
            // A stale ad is reported, uncached and destroyed, and a fresh load that shows on
            // arrival replaces it.
            mIsAdCached = false
            mCurrPreloadAd?.destroy()
            preloadInterstitialFullAd(activity, true, listener)
            return
        }
        // A ready GroMore ad takes priority over the holder's own state.
        if (AdManager.isGroMoreInterstitialFullAdReady()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (activity != null) AdManager.showGroMoreInterstitialFullAd(activity)
            return
        }
        if (mCurrPreloadAd != null) {
            when (mCurrPreloadAd?.loadState) {
                PreloadAdState.Success -> {
                    // A finishing or missing activity skips the show with no error reported.
                    if (activity != null && !activity.isFinishing) {
                        mCurrPreloadAd?.show(activity)
                    }
                }

                PreloadAdState.Loading -> {
                    // Still loading: show the ad as soon as it has loaded
                    if (System.currentTimeMillis() - mStartPreloadTime >= (PRELOAD_TIME_OUT).toLong()) {
                        // Preloading times out and nothing is displayed
                        interstitialFullAdListenerProxy?.onAdError(
                            AdCustomError.PreloadTimesError.code,
                            AdCustomError.PreloadTimesError.getErrorMsg()
                        )
                        mCurrPreloadAd?.destroy()
                        preloadInterstitialFullAd(activity, true, listener)
                        return
                    }
                    mNeedShowWhenAdIsLoading = true
                }

                else ->
                {
                    // Any other state: report the error and restart preloading
                    val error = AdCustomError.PreloadAdStatusError
                    // Any other load state is reported as a status error, destroyed and reloaded
                    // with show-on-load.
                    interstitialFullAdListenerProxy?.onAdError(error.code, error.getErrorMsg())
                    mCurrPreloadAd?.destroy()
                    preloadInterstitialFullAd(activity, true, listener)
                    return
                }
            }
        }
    }

    /**
     * Weakly refers to the cache object and turns backup messages into a preload.
     */
    class MyHandler : Handler {
        private var reference: WeakReference<InterstitialFullAdCache>

        constructor(context: InterstitialFullAdCache) : super(Looper.myLooper()!!) {
            reference = WeakReference<InterstitialFullAdCache>(context)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MESSAGE_ID_BACK_UP) {
                if (reference.get() != null) {
                    // preloadGroMore does nothing if the activity is gone, and
                    // preloadInterstitialFullAd returns early if an ad is still cached.
                    preloadGroMore()
                }
            }
        }
    }
}

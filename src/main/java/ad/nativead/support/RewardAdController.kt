/*
 * Keeps one process-wide reward video slot: loadAd starts a load through AdManager with a fresh
 * RewardVideoListener. That listener's callbacks write back into the shared fields here, such as
 * rewardReady, pendingShow, adShown and the two holders. showRewardVideo chooses between showing
 * the cached ad, waiting for the load already in flight, or loading and showing at once. Caller
 * callbacks go through a single RewardAdVideoListenerProxy that is created once and re-pointed at
 * each new listener and activity. Reloads arrive as TimeoutHandler message 100004, which calls
 * loadAd again with hostActivity on that activity's UI thread.
 */
package ad.nativead.support

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obvadex.common.ads.RewardLoadingDialog
import com.obvadex.common.ads.RewardVideoAdCache2CacheRewardVideoObserver
import io.current.organism.model.MAdHolder
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.PreloadAdState
import io.current.organism.preload.proxy.RewardAdVideoListenerProxy
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object RewardAdController {

    /**
     * True from onVideoCached until onAdShow or onAdError. While it is set, loadAd returns without
     * doing anything, so a cached ad is not replaced.
     */
    internal var rewardReady: Boolean = false
    /**
     * Set when a show is requested during a load; onVideoCached shows the ad and clears it.
     */
    internal var pendingShow: Boolean = false
    internal var groMoreEnabled: Boolean = false
    internal var retryCount = 0
    internal var handler: TimeoutHandler? = null
    var proxyListener: RewardAdVideoListenerProxy? = null
        private set
    internal var loadingDialog: RewardLoadingDialog? = null
    internal var countDownTimer: CountDownTimer? = null
    var hostActivity: AppCompatActivity? = null
    internal var adShown = false
    /**
     * Holder of the load in flight or of the cached ad. onAdShow moves it to activeHolder, and
     * onAdClose destroys activeHolder.
     */
    internal var loadingHolder: MAdHolder? = null
    internal var activeHolder: MAdHolder? = null

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // TimeoutHandler takes Looper.myLooper()!!, so the first use of this object must happen on
        // a thread that has a Looper, or it throws.
        handler = TimeoutHandler(this)
        groMoreEnabled = true
    }


    fun loadAd(activity: Activity?, onLoad: Boolean, callback: IAdRewardVideoListener?) {
        // A ready ad is kept, so the activity and callback passed in this call are ignored.
        if (rewardReady) {

        } else {
            // The proxy is made once and reused, so a later call with a null callback keeps the
            // previous caller's listener.
            if (proxyListener == null) {
                proxyListener = RewardAdVideoListenerProxy(activity, null)
            }
            if (callback != null) {
                proxyListener?.setListener(callback)
            }
            proxyListener?.setActivity(activity)

            // Checked after the proxy is set up, so the ContextError reaches the caller's
            // listener.
            if (activity == null) {
                proxyListener?.let { proxy ->
                    val ctxErr = AdCustomError.ContextError
                    proxy.onAdError(ctxErr.code, ctxErr.errorMsg)
                }
                return
            }


            var adHolder: MAdHolder?

            val v = RewardVideoListener(onLoad)
            val startTime = System.currentTimeMillis()
            adHolder = AdManager.loadGroMoreRewardedAd(activity, v)
            loadingHolder = adHolder
        }
    }

    /**
     * Preloads a reward video for the page; the host activity is dropped when it is destroyed.
     */
    fun cacheRewardVideo(activity: AppCompatActivity) {
        hostActivity = activity
        activity.lifecycle.addObserver(RewardVideoAdCache2CacheRewardVideoObserver())
        loadAd(activity, false, null)
    }

    /**
     * Shows the preloaded reward video; while it still loads, it shows once cached; else it loads one and shows it.
     */
    fun showRewardVideo(activity: Activity?, listener: IAdRewardVideoListener?) {
        // Example: after cacheRewardVideo and onVideoCached, the ad shows right away. During that
        // load, the call only sets pendingShow. With nothing loading, loadAd(activity, true,
        // listener) loads and then shows.
        if (rewardReady && activity != null) {
            proxyListener?.setListener(listener)
            proxyListener?.setActivity(activity)
            AdManager.showGroMoreRewardedAd(activity)
        } else if (loadingHolder?.loadState == PreloadAdState.Loading) {
            proxyListener?.setListener(listener)
            pendingShow = true
        } else {
            loadAd(activity, true, listener)
        }
    }

    // Intentionally empty.
    internal fun recordAdTime(time: Long) {

    }

    // Intentionally empty.
    internal fun recordAdShow(shown: Boolean) {

    }

    private fun retryLoadAd() {
        loadAd(hostActivity, false, null)
    }

    /**
     * The controller is used only to reach runRetryOnUiThread. When hostActivity is null, the
     * retry is dropped.
     */
    private fun scheduleRetryLoad(controller: RewardAdController) {
        controller.runRetryOnUiThread()
    }

    private fun runRetryOnUiThread() {
        hostActivity?.runOnUiThread {
            retryLoadAd()
        }
    }

    class TimeoutHandler(controller: RewardAdController) :
        Handler(Looper.myLooper()!!) {
        private val controllerRef = WeakReference(controller)
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // Reloads the ad once a scheduled retry message arrives.
            if (msg.what == 100004 && controllerRef.get() != null) {

                scheduleRetryLoad(RewardAdController)
            }
        }
    }
}

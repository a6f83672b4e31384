/*
 * Loads a rewarded ad through an MAdHolder and shows it once a load has finished and a show has
 * been requested, in either order. show starts the load, relays most holder callbacks to the
 * caller's listener and posts a countdown to the main thread. showAd records the request and then
 * shows the ad, reports failure, or leaves it to onAdLoaded. The load callbacks, showAd and the
 * timer share the state flags, and the timer checks them when it finishes to decide whether to
 * report a timeout.
 */
package ad.nativead.support

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.obvadex.common.ads.RewardLoadingDialog

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

class RewardAdLoader : AdLauncher() {
    var activity: AppCompatActivity? = null
    private var listener: SimpleAdListener? = null
    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var timer: CountDownTimer? = null
    private var loadFailed = false
    private var showFailed = false
    private var rewardGranted = false
    private var retryCount = 0
    private var rewardDialog: RewardLoadingDialog? = null
    /**
     * Set by showAd, so that onAdLoaded can show the ad as soon as it arrives if the request came
     * first.
     */
    var adShown = false
    var loaded = false
    var adHolder: MAdHolder? = null
    fun checkActivity(activity: Activity) {
        val holder = adHolder
    }

    override fun show(adId: String, activity: Activity, listener: SimpleAdListener?, parent: ViewGroup?) {
        adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.listener = listener
        // CountDownTimer delivers its callbacks on the thread that creates it, so the timer is
        // created through a main-looper post.
        Handler(Looper.getMainLooper()).post(Runnable { startCountdown() })
        val adConfig = AdHolderParams().apply {
            setAdType(6)
        }
        // Each call makes a new holder, and showAd and release act on the most recent one.
        adHolder = MAdHolder()
        adHolder?.load(activity, adId, adConfig, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                loaded = true
                // Covers a showAd call made while loading: it set adShown but had nothing to show
                // yet.
                if (adShown) {
                    adHolder?.show(activity)
                }
                listener?.onAdLoaded()
            }

            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                // With this set, a later showAd reports the failure at once and the countdown
                // skips its timeout report.
                loadFailed = true
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdFailed(error)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdShowed()
                // Marks success, closes the dialog and cancels the timer, so onFinish does not
                // fire a timeout after the ad appears.
                rewardGranted = true
                rewardDialog?.onDialogMiss()
                timer?.cancel()
                timer = null
            }

            override fun onAdShowFailed(error: ErrorInfo?) {
                super.onAdShowFailed(error)
                // Keeps the countdown from sending a second failure on top of this one.
                showFailed = true
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error?.message
                rewardDialog?.onDialogMiss()
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdShowFailed(error)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }

            override fun onRewardVideoCached() {
                super.onRewardVideoCached()
            }
        })
    }


    fun showAd(activity: Activity?) {
        // Before show has been called there is no holder, so nothing happens.
        if (adHolder == null) {
            return
        }
        adShown = true
        if (loaded) {
            // With a null activity, nothing is shown, although adShown stays true.
            activity?.let { adHolder!!.show(activity) }
        } else if (loadFailed) {
            listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // still loading: onAdLoaded shows it, as adShown is set
        }
    }

    // Reports a timeout to the listener if the ad has neither been shown nor failed within 10 seconds.
    private fun startCountdown() {
        // This runs for 10000 ms with a tick every 1000 ms, so about ten ticks come before
        // onFinish.
        timer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + millisUntilFinished
            }

            override fun onFinish() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                rewardDialog?.onDialogMiss()
                if (rewardGranted) {
                    if (retryCount < 0) {
                        retryCount++
                    }
                } else if (!loadFailed && !showFailed) {
                    listener?.onAdShowFailed(ErrorInfo(101010, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    timer = null
                }
            }
        }
        timer?.start()
    }

    fun release() {
        // Destroys the ad and stops the timer, so no timeout report follows teardown.
        adHolder?.destroy()
        timer?.cancel()
        timer = null
    }
}

/*
 * Loads a banner ad into a caller-supplied view group through an MAdHolder and passes its
 * callbacks on to an optional listener. Each show call builds a new holder with adType 1, stores
 * it in context and starts loading, so showHolder and destroy act on the holder stored last. The
 * shown flag turns true once the holder reports onAdShowed.
 */
package ad.nativead.support

import android.app.Activity
import android.view.ViewGroup
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

class BannerAd : AdLauncher() {

    /**
     * Null until show first runs, so showHolder and destroy do nothing before then.
     */
    private var context: MAdHolder? = null
    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var shown = false

    fun destroy() {
        context?.destroy()
    }

    override fun show(adId: String, activity: Activity, listener: SimpleAdListener?, group: ViewGroup?) {
        // Message strings are built here and below, but not used.
        "$adId${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val adHolderParams = AdHolderParams()
        adHolderParams.bannerContainer = group
        adHolderParams.adType = 1
        context = MAdHolder()
        // Each callback runs the base SimpleAdListener method first, then forwards to the caller's
        // listener when one was given.
        context?.load(activity, adId, adHolderParams, object : SimpleAdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }

            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
                "$tag${adId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                listener?.onAdFailed(message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onAdLoaded()
                "$tag${adId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                "$tag${adId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                listener?.onAdShowFailed(errorInfo)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                "$tag${adId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                listener?.onAdShowed()
                // Set only after the caller's onAdShowed has returned.
                this@BannerAd.shown = true
            }
        })
    }

    fun showHolder(activity: Activity) {
        context?.show(activity)
    }
}

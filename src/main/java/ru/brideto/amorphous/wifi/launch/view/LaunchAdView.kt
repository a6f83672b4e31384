/*
 * Shows a launch ad over the screen with a progress bar while it loads, then runs a
 * caller-supplied callback once when the screen should go away. loadAd starts a ten-second
 * progress animation on its first call and asks MAdHolder to load into the ad container; listener
 * callbacks update adState and, when loadAdAndDismiss set pendingFinish, either show the ad or
 * dismiss. The progress animation's end works as a timeout: if no ad has loaded or shown by then,
 * the state becomes failed and the view dismisses. Dismissal hides the progress, runs block at
 * most once and destroys the holder.
 */
package ru.brideto.amorphous.wifi.launch.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import ad.nativead.support.AnimatorHelper
import ad.nativead.support.StringDecoder
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import ru.brideto.amorphous.wifi.databinding.ViewLaunchAdBinding
import ru.brideto.amorphous.wifi.launch.LaunchActivity
import garranor.osrket.scription.UmStaticsUtils

/**
 * The context must be an Activity, because startProgressAnimation casts it without a check.
 */
class LaunchAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: ViewLaunchAdBinding? = null
    private var progressAnimator: ObjectAnimator? = null
    private var adHolder: MAdHolder? = null
    /**
     * Cleared after its one call, so if it is still null when dismiss first runs, it is never
     * called.
     */
    var block: (() -> Unit)? = null
    private var finished = false
    /**
     * Set only by loadAdAndDismiss; without it a loaded ad is not shown, and failures or the
     * timeout change adState but never dismiss.
     */
    private var pendingFinish = false

    /**
     * Used for a normal launch; extendedDurationMillis applies when LaunchActivity.isFromOutPage
     * accepts the intent.
     */
    private val defaultDurationMillis = 10000L
    private val extendedDurationMillis = 10000L

    /**
     * Written from animator and ad callbacks; values 1 and 2 are the only ones that stop the
     * timeout from marking failure.
     */
    @Volatile
    private var adState: Int = -1 // -1:init,0:loading,1:loaded,2:showed,3:failed,4:show failed,6:closed

    private fun inflateLayout() {
        // A clickable view consumes touches, so taps do not reach views underneath.
        isClickable = true
        binding = ViewLaunchAdBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding exists only when the view is inflated from XML; built in code, binding stays
        // null, no progress runs and the ad container is null.
        inflateLayout()
    }

    private fun startProgressAnimation() {
        val progressBar = binding?.progressBar ?: return
        val activity = context as Activity
        val intent = activity.intent
        val targetDuration = if (LaunchActivity.isFromOutPage(intent)) {
            extendedDurationMillis
        } else {
            defaultDurationMillis
        }

        // Drives the progress bar from 0 to 100; the decelerating curve moves fast at first and
        // slows near the end.
        val animator = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 100)
        animator.duration = targetDuration
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            // Also runs when hideProgress cancels the animator, since an Android cancel ends the
            // animation too.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (adState == 1 || adState == 2) {
                } else {
                    UmStaticsUtils.trackLaunchEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    adState = 3
                    if (pendingFinish) {
                        dismiss()
                    }
                }
            }
        })
        progressAnimator = animator
        AnimatorHelper.beforeAnimatorStart()
        progressAnimator?.start()
    }

    private fun hideProgress() {
        // After the first call progressAnimator is null, so later calls leave the views as they
        // are.
        progressAnimator?.let {
            it.cancel()
            progressAnimator = null
            binding?.progressBar?.visibility = GONE
            binding?.tvTips?.visibility = GONE
        }
    }

    private fun dismiss() {
        val activity = context as? android.app.Activity
        // Returning here skips the callback and the holder's destroy.
        if (activity != null && activity.isFinishing) return
        hideProgress()
        if (!finished) {
            finished = true
            block?.invoke()
            block = null
        }
        // Runs on every dismiss past the finishing check, even after block has already been
        // called.
        adHolder?.destroy()
    }

    fun loadAdAndDismiss() {
        pendingFinish = true
        loadAd()
    }

    fun loadAd() {
        // Only the first call starts the timer; each call still creates a new holder, replacing
        // the previous reference.
        if (adState == -1) {
            adState = 0
            startProgressAnimation()
        }
        adHolder = MAdHolder()
        val params = AdHolderParams().apply {
            setBannerContainer(binding?.adContainer)
            setAdType(6)
        }

        adHolder?.load(
            context as? android.app.Activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            params,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    UmStaticsUtils.trackLaunchEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    adState = 1
                    val isLaunchActivity = context is LaunchActivity
                    // With plain loadAd the ad is loaded but not shown here.
                    if (pendingFinish) {
                        if (binding?.adContainer != null) {
                            adHolder?.show(context as? android.app.Activity)
                        }
                    }
                }

                override fun onAdFailed(s: String?) {
                    super.onAdFailed(s)
                    UmStaticsUtils.trackLaunchEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    adState = 3
                    val isLaunchActivity = context is LaunchActivity
                    if (pendingFinish) {
                        dismiss()
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    UmStaticsUtils.trackLaunchEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Once shown, the timeout leaves the state alone, and onAdClosed dismisses
                    // instead.
                    adState = 2
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    adState = 4
                    UmStaticsUtils.trackLaunchEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val isLaunchActivity = context is LaunchActivity
                    // once the progress has ended, nothing else dismisses the screen
                    if (pendingFinish && progressAnimator?.isStarted == false) {
                        dismiss()
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    adState = 6
                    // Dismisses whether or not pendingFinish was set.
                    dismiss()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                }
            }
        )
        // Tracked right after the load request is made, independent of which callback follows.
        UmStaticsUtils.trackLaunchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }


}

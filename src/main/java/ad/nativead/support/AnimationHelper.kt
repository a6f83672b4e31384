/*
 * Rotates a view one full turn about its centre at a steady speed, once or without end; callers
 * reach the single shared instance through getInstance.
 */
package ad.nativead.support

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Spins a progress image about its centre (the reward loading dialog's progress).
 */
class AnimationHelper private constructor() {

    fun startProgressAnimation(view: View, duration: Int, repeat: Boolean): Animation {
        // Pivots at half the view's own width and height, so a 40 px square turns about (20, 20).
        val anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = duration.toLong()
        anim.interpolator = LinearInterpolator()
        if (repeat) {
            anim.repeatCount = Animation.INFINITE
        }
        view.startAnimation(anim)
        return anim
    }

    companion object {
        private val helper = AnimationHelper()

        @JvmStatic
        fun getInstance(): AnimationHelper = helper
    }
}

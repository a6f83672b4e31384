/*
 * Shows a reward-ad loading dialog with a transparent window background and an animated progress
 * bar. initView starts the animation and keeps it in mAnim, so onDestroy or onDialogMiss can
 * cancel it, and onDialogMiss also dismisses the dialog.
 */
package com.obvadex.common.ads

import android.view.LayoutInflater
import android.view.animation.Animation
import com.obvadex.common.base.AbstractFragmentDialog
import com.obvadex.common.databinding.DialogRewardLoadingBinding
import ad.nativead.support.AnimatorHelper
import ad.nativead.support.StringDecoder

class RewardLoadingDialog : AbstractFragmentDialog<DialogRewardLoadingBinding>() {
    private var currentProgress = 0
    private var isFirst = false
    private var loadRewardAd = false;
    private var mAnim: Animation? = null

    /**
     * Sets isFirst so that the first onResume after the view is built is not treated as a return
     * to the dialog.
     */
    override fun initView() {
        isFirst = true
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 开始进度条动画
        mAnim = AnimatorHelper.getInstance()
            .startProgressAnimation(binding.progressBar, 500, true)
    }

    override fun setSize(): Float {
        return 0.3f
    }

    override fun createViewBinding(inflater: LayoutInflater): DialogRewardLoadingBinding {
        return DialogRewardLoadingBinding.inflate(inflater)
    }

    override fun isUseDataBinding(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()

        // 停止动画
        if (mAnim != null) {
            mAnim!!.cancel()
        }
    }

    /**
     * The null checks let this run before initView has started the animation, or when no dialog is
     * attached.
     */
    fun onDialogMiss() {
        // 停止动画
        if (mAnim != null) {
            mAnim!!.cancel()
        }
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume only clears isFirst; any later resume dismisses the dialog when
        // loadRewardAd is true.
        if (isFirst) {
            isFirst = false
        }
        if (!isFirst && loadRewardAd) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

    companion object {
      private val TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
      )
  }
}

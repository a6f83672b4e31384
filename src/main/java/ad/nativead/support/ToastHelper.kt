/*
 * Shows messages over the top activity: a centred long toast, and a tip banner added to the
 * activity's content view. One Toast is created lazily and reused. The tip view is held only
 * weakly. Each show call replaces it and posts the attach step, which runs only if that view is
 * still current. showToastOnUiThread moves toast display onto the UI thread.
 */
package ad.nativead.support

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.obvadex.common.R
import java.lang.ref.WeakReference
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.thread.ThreadUtils

@Suppress("unused")
object ToastHelper {
    /**
     * Created on the first custom toast and reused afterwards; each show swaps in a freshly
     * inflated view.
     */
    private var toast: Toast? = null
    init{
         val H = 100
         SizeUtils.dp2px(H.toFloat())
    }
    private fun showCustomToast() {
        val toastView = LayoutInflater.from(ContextUtil.get().getContext())
            .inflate(R.layout.layout_custom_360_toast, null)
        val textView: TextView = toastView.findViewById(R.id.textView1)!!
        val content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        textView.text = content

        // The outer test skips the lock once a toast exists. The inner test, under the class lock,
        // keeps two threads from both creating one.
        if (toast == null) {
            synchronized(ToastHelper::class.java) {
                if (toast == null) {
                    toast = Toast(ContextUtil.get().getContext())
                }
            }
        }

        toast?.apply {
            // 设置Toast显示位置
            this.setGravity(Gravity.CENTER, 0, 0)
            // 设置显示时长
            this.duration = Toast.LENGTH_LONG
            this.view = toastView
            this.show()
        }
    }

    /**
     * Weak so this singleton does not keep a tip view, and its context, alive; the posted lambdas
     * hold the view strongly until they run.
     */
    private var tipViewRef: WeakReference<View>? = null

    private fun reattachTipView(attachView: View) {
        val rootViewTag = this.javaClass.name
        // Removing first makes addView a re-add to the same root. If the view has another parent,
        // addView throws IllegalStateException, which the catch logs.
        tipViewRef?.get()?.let { tipView ->
            (attachView as ViewGroup).removeView(tipView)
            // The tag marks the view as added by this helper.
            tipView.tag = rootViewTag

            try {
                // 使用MarginLayoutParams以便在顶部添加间距
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // 注意，使用的是像素值，不是dp。
                layoutParams.topMargin = 120

                tipView.layoutParams = layoutParams

                attachView.addView(tipView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Raises the tip above its siblings so it draws over the activity content.
            tipView.bringToFront()
        }
    }

    private fun attachTipView(attachView: View, invokeSource: String) {
        val rootViewTag = this.javaClass.name
        tipViewRef?.get()?.let { tipView ->
            (attachView as ViewGroup).removeView(tipView)
            tipView.tag = rootViewTag

            // Null when tvTitle is missing or is not a TextView; the else branch then sets
            // nothing.
            val textView = tipView.findViewById<View>(R.id.tvTitle) as? TextView

            // A source equal to the decoded key gets a two-colour title; any other source is shown
            // as plain text.
            when (invokeSource) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    // Each setForegroundColor colours the segment appended just before it.
                    // create() puts the result into the TextView. parseColor throws
                    // IllegalArgumentException on a malformed colour.
                    SpanUtils.with(textView) // Pass the TextView directly
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        .create()
                }
                else -> {
                    textView?.text = invokeSource // Handle else case
                }
            }

            try {
                // 使用MarginLayoutParams以便在顶部添加间距
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // 注意，使用的是像素值，不是dp。
                layoutParams.topMargin = 120

                tipView.layoutParams = layoutParams

                attachView.addView(tipView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tipView.bringToFront()
        }
    }

    // Uses R.layout.window_top_tip2
        fun showTipSecondary(invokeSource: String) {
            val activity = ActivityUtils.getTopActivity()
            val attachRoot = activity.findViewById<View>(android.R.id.content)
            val tipView = LayoutInflater.from(ContextUtil.get().getContext())
                .inflate(R.layout.window_top_tip2, null)
            // Replacing the reference makes any earlier pending post find a different view and
            // skip attaching.
            tipViewRef = WeakReference(tipView)
            // the post keeps the new view till it attaches it (the weak reference alone would let it be collected)
            (attachRoot as? ViewGroup)?.post {
                // Attaches only when no later show call has replaced the tip meanwhile.
                if (tipViewRef?.get() === tipView) reattachTipView(attachRoot)
            }
    }

    // Uses R.layout.window_top_tip
    fun showTip(invokeSource: String) {
            val activity = ActivityUtils.getTopActivity()
            val attachRoot = activity.findViewById<View>(android.R.id.content)
            val tipView = LayoutInflater.from(ContextUtil.get().getContext())
                .inflate(R.layout.window_top_tip, null)
            tipViewRef = WeakReference(tipView)
            // the post keeps the new view till it attaches it (the weak reference alone would let it be collected)
            (attachRoot as? ViewGroup)?.post {
                if (tipViewRef?.get() === tipView) attachTipView(attachRoot, invokeSource)
            }
    }

    fun showToastOnUiThread() {
        // Inflating and showing the toast touch views, so this work runs on the UI thread.
        ThreadUtils.runInUIThread({
            showCustomToast()
        },false)
    }

    fun doNothing(){
        // nothing
    }

}

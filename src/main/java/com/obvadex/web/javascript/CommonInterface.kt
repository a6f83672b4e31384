/*
 * Bridges a web page shown in a BaseWebView to native sign-in and ad events, turning each outcome
 * into a RewardResult posted to a RewardCallback. checkLogin is exposed to JavaScript and hands a
 * WechatLoginCallback to the user module, while RewardVideoCallback forwards reward-video
 * lifecycle events the same way. On a successful ad event, LayoutUpdater attaches a hidden
 * FrameLayout to rootGroup and waits until it has a measured height. It then reports the width and
 * height in dp to the page through callJs and moves the layout to its requested position. The
 * layout's tag holds the pending layout-change listener, so a repeated call replaces that listener
 * rather than stacking another.
 */
package com.obvadex.web.javascript

import ad.nativead.support.AdEventListener
import ad.nativead.support.ModuleServiceLocator
import ad.nativead.support.ResultCallback
import ad.nativead.support.RewardCallback
import ad.nativead.support.RewardResult
import ad.nativead.support.StringLookup
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.core.web.base.BaseWebView
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import nu.vellania.catalyst.base.utils.thread.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

class CommonInterface(private val webView: BaseWebView, var rootGroup: ViewGroup?) {

    /** The page asks whether the user is signed in; the user module answers through WeChat sign-in. */
    @JavascriptInterface
    fun checkLogin(params: String, callback: RewardCallback) {
        // Returns silently when rootGroup is null or its context is not an Activity; the page then
        // receives no answer at all.
        val activity = rootGroup?.context as? Activity ?: return
        ModuleServiceLocator.getUserInfo()?.checkLogin(activity, WechatLoginCallback(callback))
    }

    /** Calls the page's function with the data; the page's answer is not needed. */
    fun callJs(function: String, data: String) {
        // ResultHandler ignores both the returned value and any error, so failures on the page
        // side are dropped.
        webView.callJs(function, data, ResultHandler())
    }

    /**
     * 激励视频广告事件 -> 在web页面中接收回调处理
     */
    class RewardVideoCallback  constructor(private val callback: RewardCallback) : SimpleRewardVideoListener() {

        override fun onAdLoad() {
            super.onAdLoad()
            // Each non-error event posts a non-final result with a step code: 1 on load start, 2
            // on load, 3 on show, 5 on reward verify and 4 on close.
            callback.postResult(RewardResult(2, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), false)
        }

        override fun onAdShow() {
            super.onAdShow()
            callback.postResult(RewardResult(3, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), false)
        }

        override fun onAdError(errCode: Int, errMsg: String?) {
            super.onAdError(errCode, errMsg)
            // The ad's errCode and errMsg are not forwarded; the page always sees -1.
            callback.sendFailure(-1, StringLookup.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onAdClose() {
            super.onAdClose()
            callback.postResult(RewardResult(4, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), false)
            // Close is the only event that calls finish, and it does so after posting code 4.
            callback.finish(true)
        }

        override fun onRewardVerify(result: Boolean) {
            super.onRewardVerify(result)
            // The verify flag is not passed on, so code 5 is posted whether the result is true or
            // false.
            callback.postResult(RewardResult(5, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), false)
        }

        override fun onAdStartLoad() {
            super.onAdStartLoad()
            callback.postResult(RewardResult(1, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), false)
        }

    }

    /**
     * 微信登录回调处理
     */
    class WechatLoginCallback  constructor(private val callback: RewardCallback) : (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            if (p1) {
                // Success posts code 200 with the final flag true, unlike the ad events, which
                // pass false.
                callback.postResult(RewardResult(200, StringLookup.decode(byteArrayOf(), byteArrayOf()), null), true)
            } else {
                // 登录失败
                callback.sendFailure(-1, StringLookup.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * 结果处理方法
     */
    internal class ResultHandler  constructor() : ResultCallback<Any> {

        override fun onResult(returned: Any) {
            // 无需实现, 不需要处理结果
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
        }
    }

    /**
     * 布局辅助对象, 用于高度改变的监听处理和布局添加到父视图的处理
     */
    internal class LayoutUpdater  constructor(
        private val layout: FrameLayout,
        private val ci: CommonInterface,
        private val width: Int,
        private val json: JSONObject,
        private val x: Int,
        private val y: Int
    ) : AdEventListener {


        override fun onSuccess() {
            // The layout is attached only while it has no parent, so repeated successes do not add
            // it twice.
            if (layout.parent == null) {
                // -2 is WRAP_CONTENT, so the height follows the content.
                ci.rootGroup?.addView(layout, width, -2)
                layout.removeAllViews()
                val lp: ViewGroup.LayoutParams = layout.layoutParams
                // A width of zero or less becomes -1, MATCH_PARENT; for example, 0 fills the
                // parent, while 600 stays 600 px.
                lp.width = if (width <= 0) -1 else width
                layout.layoutParams = lp
                layout.visibility = View.INVISIBLE
                // Hidden and shifted 100 px past the right screen edge, so the layout can be
                // measured without being seen.
                layout.animate()
                        .translationX((ScreenUtils.getScreenWidth() + 100).toFloat())
                        .setDuration(0L)
                        .start()
                // Posting defers the height check until the view has had a chance to lay out.
                layout.post { attachHeightListener(json, width, layout, ci) }
                ThreadUtils.runInUIThread({ moveLayout(layout, x, y) }, false)
            }
        }

        override fun onClose() {
            // 无需实现
        }

        companion object {

            fun moveLayout(layout: FrameLayout, x: Int, y: Int) {
                // x and y are pixel positions in the parent; a zero duration moves the layout
                // instantly before it is shown.
                layout.animate().setDuration(0L).x(x.toFloat()).y(y.toFloat()).start()
                layout.visibility = View.VISIBLE
            }

            /**
             * 监听布局完成
             * @param layout 待监听的广告布局
             */
            fun attachHeightListener(json: JSONObject, width: Int, layout: FrameLayout, ci: CommonInterface) {
                try {
                    // json is mutated in place and captured by the listener, so later reports
                    // reuse the same object.
                    json.put(StringLookup.decode(byteArrayOf(), byteArrayOf()), 9)
                    json.put(StringLookup.decode(byteArrayOf(), byteArrayOf()), SizeUtils.px2dp(width.toFloat()))
                    val height = layout.height
                    // Not measured yet: the report waits for a layout change instead.
                    if (height <= 0) {
                        val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> updateLayoutHeight(width, json, ci, layout, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }
                        // Any previous listener kept in the tag is removed first, so only this one
                        // reacts.
                        val old = layout.tag
                        if (old is View.OnLayoutChangeListener) {
                            layout.removeOnLayoutChangeListener(old)
                        }
                        layout.tag = listener
                        layout.addOnLayoutChangeListener(listener)
                        return
                    }
                    // Both sizes are sent in dp via px2dp; at density 2, a height of 300 px
                    // becomes 150.
                    json.put(StringLookup.decode(byteArrayOf(), byteArrayOf()), SizeUtils.px2dp(height.toFloat()))
                    ci.callJs(StringLookup.decode(byteArrayOf(), byteArrayOf()), json.toString())
                } catch (e: JSONException) {
                }

            }

            /**
             * 更新高度，在布局完成时调用
             */
            private fun updateLayoutHeight(width: Int, json: JSONObject, ci: CommonInterface, layout: FrameLayout, v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                val height = v.height
                // Heights of 50 px or less are ignored and the listener stays registered, so a 40
                // px placeholder triggers no report.
                if (v.width > 0 && height > 50) {
                    try {
                        json.put(StringLookup.decode(byteArrayOf(), byteArrayOf()), SizeUtils.px2dp(height.toFloat()))
                        ci.callJs(StringLookup.decode(byteArrayOf(), byteArrayOf()), json.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The listener unregisters itself only after a report, so the page gets a
                    // single height update per wait.
                    val old = layout.tag
                    if (old is View.OnLayoutChangeListener) {
                        layout.removeOnLayoutChangeListener(old)
                        layout.tag = null
                    }
                }
            }
        }
    }

}

package com.core.web.base

import ad.nativead.support.AnnotatedMethodFinder
import ad.nativead.support.BaseWebViewClient
import ad.nativead.support.JsBridgeScript
import ad.nativead.support.ResultCallback
import ad.nativead.support.RewardCallback
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * A web view with a JavaScript bridge: the objects added with [addJavascriptObject] show their
 * `@JavascriptInterface` methods to the page as `window.<jsBridgeName>.<method>(params, success, fail)`
 * (script from [JsBridgeScript]); the page's call comes back through [nativeDispatch][InnerInterface.nativeDispatch]
 * as `method(params: String, callback: RewardCallback)`. [callJs] calls a page function the other way.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class BaseWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    data class JavascriptObject(val instance: Any)

    val jsBridgeName = "JsBridge"
    val innerJavascriptInterfaceName = "JsBridgeInner"
    // getWindow(): this window's inner interface, else its parent window's
    val windowFallback = ";\n\t\t\t}\n\t\t\treturn window.parent"
    val javascriptInterfaceList = ArrayList<JavascriptObject>()
    private val jsCallbacks = HashMap<String, ResultCallback<Any>>()
    private var lastCallbackId = 0

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(InnerInterface(), innerJavascriptInterfaceName)
        webViewClient = BaseWebViewClient()
    }

    fun addJavascriptObject(instance: Any) {
        javascriptInterfaceList.add(JavascriptObject(instance))
    }

    fun injectBridge() {
        evaluateJavascript(JsBridgeScript(this).buildBridgeScript(), null)
    }

    /** Calls the page's function with the data and a callback whose answer goes to [callback]. */
    fun callJs(function: String, data: String, callback: ResultCallback<Any>) {
        val id = "native" + ++lastCallbackId
        jsCallbacks[id] = callback
        evaluateJavascript("javascript:$function($data, ${JsBridgeScript(this).buildCallbackScript(id)})", null)
    }

    /** Answers the page's call [callbackId]. */
    fun answerJs(callbackId: String, data: String, isFinal: Boolean) {
        post { evaluateJavascript("javascript:window.$jsBridgeName.nativeCallback('$callbackId', $data, $isFinal)", null) }
    }

    inner class InnerInterface {
        @JavascriptInterface
        fun nativeDispatch(className: String, methodName: String, callbackId: String, params: String): String {
            val instance = javascriptInterfaceList.firstOrNull { it.instance.javaClass.name == className }?.instance
            val method = instance?.let { AnnotatedMethodFinder.findAnnotatedMethods(it, "JavascriptInterface") }
                ?.firstOrNull { it.name == methodName } ?: return ""
            post { method.invoke(instance, params, RewardCallback(this@BaseWebView, callbackId)) }
            return ""
        }

        @JavascriptInterface
        fun jsCallbackDispatch(callbackId: String, data: String, isDelete: Boolean) {
            val callback = if (isDelete) jsCallbacks.remove(callbackId) else jsCallbacks[callbackId]
            callback?.onResult(data)
        }
    }
}

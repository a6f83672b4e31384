/*
 * Exposes BaseWebView's code-only and XML-inflation constructors, adding no behavior of its own.
 */
package com.obvadex.web.widget

import android.content.Context
import android.util.AttributeSet
import com.core.web.base.BaseWebView

class CustomWebview : BaseWebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}

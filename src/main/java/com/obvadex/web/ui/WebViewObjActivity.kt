package com.obvadex.web.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * Shows the page its intent names: its extras are the page's arguments ([WebViewFragment.KEY_URL], [WebViewFragment.KEY_TITLE]).
 */
open class WebViewObjActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(content)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(content.id, WebViewFragment().apply { arguments = intent.extras }).commitNow()
        }
    }
}

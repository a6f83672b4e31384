/*
 * Hosts a WebViewFragment in a frame created in code, passing on the URL and title from the intent
 * extras; each is empty when absent.
 */
package com.obvadex.web.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * Shows the page its intent names ([WebViewFragment.KEY_URL], [WebViewFragment.KEY_TITLE]).
 */
open class WebViewObjActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(content)
        // Adds the fragment only on a fresh start. With saved state, the fragment manager restores
        // the fragments it saved. commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(WebViewFragment.KEY_URL).orEmpty()
            val title = intent.getStringExtra(WebViewFragment.KEY_TITLE).orEmpty()
            supportFragmentManager.beginTransaction()
                .add(content.id, WebViewFragment.newInstance(url, title)).commitNow()
        }
    }
}

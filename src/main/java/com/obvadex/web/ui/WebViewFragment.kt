package com.obvadex.web.ui

import ad.nativead.support.NativeWebViewClient
import ad.nativead.support.NavigationCallback
import ad.nativead.support.StringDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obvadex.common.databinding.CommonBaseTitleBarBinding
import com.obvadex.common.databinding.CommonLoadingViewBinding
import com.obvadex.web.javascript.CommonInterface
import com.obvadex.web.widget.CustomWebview

/**
 * A web page under a title bar, with the page bridge ([CommonInterface]); the loading view stands in while the
 * page loads and when it fails.
 */
class WebViewFragment : Fragment(), NavigationCallback {
    lateinit var webView: CustomWebview
    private lateinit var client: NativeWebViewClient
    private var error = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val titleBar = CommonBaseTitleBarBinding.inflate(inflater, root, true)
        titleBar.titleBarTitle.text = arguments?.getString(KEY_TITLE)
        titleBar.titleBarBack.setOnClickListener { activity?.onBackPressed() }
        val page = FrameLayout(requireContext())
        root.addView(page, LinearLayout.LayoutParams(-1, 0, 1f))
        webView = CustomWebview(requireContext())
        page.addView(webView, -1, -1)
        val loading = CommonLoadingViewBinding.inflate(inflater, page, true).root
        webView.addJavascriptObject(CommonInterface(webView, page))
        client = NativeWebViewClient(requireContext(), webView, loading, true, this)
        webView.webViewClient = client
        webView.loadUrl(arguments?.getString(KEY_URL).orEmpty())
        return root
    }

    override fun setErrorState(error: Boolean) {
        this.error = error
    }

    override fun onFinishUrl() {
        if (!error) client.showWebView()
    }

    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }

    companion object {
        /** The extras' keys, as the callers write them (hidden strings). */
        @JvmField val KEY_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val KEY_TITLE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** Written in the callers' order: the title, then the address. */
        fun newInstance(url: String, title: String) =
            WebViewFragment().apply { arguments = bundleOf(KEY_TITLE to title, KEY_URL to url) }
    }
}

package we.ketone.titration.activity

import com.obvadex.web.ui.WebViewObjActivity

/** The launch flow's page (agreement, policy): the plain web page activity. */
class WebViewActivity : WebViewObjActivity()

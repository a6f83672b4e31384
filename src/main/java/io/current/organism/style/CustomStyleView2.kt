/*
 * Gives BaseFeedRender a second layout and its view lookups, each resolved by id inside
 * mAdContainer when called. Unlike CustomStyleView, it offers no source text view, and the
 * creative button and icon may be absent.
 */
package io.current.organism.style

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import io.current.organism.R
import io.current.organism.model.result.BaseFeedRender

/**
 * 自定义样式广告界面
 */
class CustomStyleView2(context: Activity?, rootView: ViewGroup?) : BaseFeedRender(context, rootView) {

    override fun getAdContainerLayout(): Int {
        return R.layout.layout_custom_style_view2
    }

    override fun getBannerContainer(): ViewGroup {
        return mAdContainer
    }

    override fun getTitleTV(): TextView? {
        return null
    }

    override fun getDescTV(): TextView {
        return mAdContainer.findViewById(R.id.tv_ad_desc)!!
    }

    override fun getBtnTv(): TextView? {
        return null
    }

    /**
     * No !! here, so if layout_custom_style_view2 lacks btn_ad_creative the caller receives null
     * instead of an exception.
     */
    override fun getCreativeButton(): Button? {
        return mAdContainer.findViewById(R.id.btn_ad_creative)
    }

    override fun getSourceTV(): TextView? {
        // Always null, because this style supplies no source view.
        return null
    }

    override fun getIconIV(): ImageView? {
        // Nullable like the creative button, so a layout without iv_ad_icon yields null.
        return mAdContainer.findViewById(R.id.iv_ad_icon)
    }

    override fun getBannerIV(): ImageView {
        // Must exist in the layout, because a missing id throws at this call.
        return mAdContainer.findViewById(R.id.iv_ad_image)!!
    }

    override fun getMediaView(): FrameLayout {
        return mAdContainer.findViewById(R.id.iv_ad_video)!!
    }

    override fun getAdTagIV(): RelativeLayout {
        return mAdContainer.findViewById(R.id.tt_ad_logo)!!
    }

    override fun getCloseBtn(): View {
        return mAdContainer.findViewById(R.id.view_ad_close)!!
    }

    override fun getDislikeIV(): ImageView? {
        return null
    }

}

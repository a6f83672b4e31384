/*
 * A LinearLayout that serves as the header of a finish screen, showing an icon, a title and a
 * subtitle for the function that has just run. The layout is inflated into the view once its XML
 * inflation finishes. dispatchType then picks one show method from a type string. Several show
 * methods read a figure saved through PreferenceUtil and style part of the title with spans. The
 * show methods never reset properties that another one changed, such as subtitle visibility or
 * text size, so those carry over if the same view is reused.
 */
package com.quatatec.cleanking.ui.finish.view

import ad.nativead.support.StringDecoder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.blankj.utilcode.util.SizeUtils
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ItemFinishHeadViewLayoutBinding
import com.quatatec.cleanking.utils.AndroidUtil
import com.quatatec.cleanking.utils.update.PreferenceUtil

class FinishHeadView : LinearLayout {

    /**
     * Assigned only in onFinishInflate. Any show method called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemFinishHeadViewLayoutBinding

    /**
     * The (Context, AttributeSet) constructor is the one that layout inflation calls, so the view
     * can be declared in XML. It cannot be built in code from a Context alone.
     */
    constructor(context: Context,
                attributeSet: AttributeSet) : super(context, attributeSet)

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot set to true, the inflated views are added as children of this
        // LinearLayout, after any children declared in XML.
        binding = ItemFinishHeadViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows the header matching the given function type; unknown types leave the view unchanged.
     */
    fun dispatchType(type: String) {
        // Kotlin's when compares type with each branch value in order using equals, and only the
        // first match runs. Every branch up to the match calls decode again on each call.
        when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showFinishedState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showSpeedUp()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showNotification()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showWeixin()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showBlankState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCooling()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showDoneState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showReadyState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showVirus()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showCleanStorage()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showNetworkSpeed()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showDefaultState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showIdleState()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showPower()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> showOkState()
        }
    }

	fun showOkState() {
		binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	fun showSpeedUp() {
        // A String, since its length is used below to place the span.
        val speedRate = PreferenceUtil.getOneKeySpeedNum() /* 优化率 */
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_speedup)
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + speedRate + "%"
        val titleSpannable = SpannableString(title)
        // The span covers exactly the rate digits and leaves out the trailing percent sign. With
        // speedRate "35", the title ends in "35%". The end index, title.length - 1, stops before
        // "%", and the start, two characters earlier, falls on "3".
        titleSpannable.setSpan(StyleSpan(Typeface.BOLD),
                title.length - 1 - speedRate.length,
                title.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.functionTitle.text = titleSpannable
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

	fun showWeixin() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_weixin)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	fun showVirus() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_virus)
        // Sets the subtitle's visibility to GONE. No method in this class makes it visible again.
        binding.functionSubTitle.isGone = true
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	@SuppressLint("SetTextI18n")
    fun showCooling() {
        val temp = PreferenceUtil.getCleanCoolNum().toString()
        val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_cold)
        val titleContent = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val titleSpannable = SpannableString(titleContent)
        // The same StyleSpan object is attached to both spannables below. Each spannable keeps its
        // own start and end for it.
        val styleSpan = StyleSpan(Typeface.BOLD)
        // indexOf finds the first occurrence of temp, so the bold runs from the temperature to the
        // end of the title and includes the suffix decoded after it. If the prefix already
        // contains the same digits, the bold starts earlier.
        titleSpannable.setSpan(styleSpan, titleContent.indexOf(temp),
                titleContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.functionTitle.text = titleSpannable

        val subTitle = title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val subTitleSpannable = SpannableString(subTitle)
        // Bolds from the start of the subtitle up to the first occurrence of the string decoded
        // here. If that string is absent, indexOf returns -1 and setSpan throws.
        subTitleSpannable.setSpan(styleSpan, 0,
                subTitle.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.functionSubTitle.text = subTitleSpannable
    }

	/**
     * 网速加速
     */
    fun showNetworkSpeed() {
        val value = PreferenceUtil.getSpeedNetworkValue() /* 网速加速 */
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        val title = value + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val titleSpannable = SpannableString(title)
        // SizeUtils.dp2px turns 30dp into pixels, and AbsoluteSizeSpan takes that as a pixel size.
        // Only the value characters are enlarged; the rest of the title keeps the TextView's own
        // size.
        titleSpannable.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(30f)),
                0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.functionTitle.text = titleSpannable
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The single-argument setTextSize is in sp. This size stays on the subtitle for any later
        // show call.
        binding.functionSubTitle.setTextSize(10f)
    }

	fun showDefaultState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

	fun showCleanStorage() {
        val data: String = PreferenceUtil.getCleanStorageNum() //清理存储

        // If the delimiter is missing, split returns a single-element list and splitData[1]
        // throws. Text after a second delimiter is dropped. For a stored value "12.5", delimiter,
        // "MB", value is "12.5" and unit is "MB".
        val splitData = data.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val value: String = splitData[0]
        val unit: String = splitData[1]
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        // The delimiter is left out of the displayed text.
        val dataStr = value + unit
        // The range 0 until value.length passed here covers exactly the number part of dataStr,
        // not the unit.
        val title = AndroidUtil.zoomText(dataStr, 2f, 0, value.length)
        binding.functionTitle.text = title
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setTextSize(10f)
    }

	fun showBlankState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

	fun showIdleState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

	fun showNotification() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_notification)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

	fun showReadyState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	/**
	 * Like the other plain states, this only sets the icon and both texts, so a subtitle hidden by
	 * showVirus stays hidden.
	 */
	fun showPower() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_power)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	fun showDoneState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

	/**
	 * Shares the generic ok icon with several other states, which differ only by their decoded
	 * title and subtitle.
	 */
	fun showFinishedState() {
        binding.functionIcon.setImageResource(R.mipmap.finish_icon_ok)
        binding.functionTitle.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.functionSubTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}

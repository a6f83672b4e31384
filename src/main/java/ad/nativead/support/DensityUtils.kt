package ad.nativead.support

import com.blankj.utilcode.util.SizeUtils

// dp to pixels for code that sizes views.
object DensityUtils {
    fun dp(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    fun dpToPx(dp: Int): Int = dp(dp)
}

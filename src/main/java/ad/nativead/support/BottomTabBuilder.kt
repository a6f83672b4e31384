package ad.nativead.support

import android.net.Uri

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.obvadex.web.ui.WebViewFragment

object BottomTabBuilder {
    @JvmStatic
    fun getPages(): MutableList<Fragment> {
        val pages = ArrayList<Fragment>()
        // A configured column URI decides the tabs through its query parameters.
        if (StringLookup.decode(byteArrayOf(), byteArrayOf()).length > 0) {
            val uri = Uri.parse(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            val firstParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (firstParam != null && firstParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            val secondParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (secondParam != null && secondParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            val thirdParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (thirdParam != null && thirdParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            val fourthParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (fourthParam != null && fourthParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            val fifthParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (fifthParam != null && fifthParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            val sixthParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (sixthParam != null && sixthParam.length > 0) {
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            return pages
        }
        val appName = AppUtils.getAppName()
        if (appName == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() as Fragment
            )
            pages.add(
                WebViewFragment.newInstance(
                    StringLookup.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringLookup.decode(byteArrayOf(), byteArrayOf())
                )
            )
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                        as Fragment
            )
            return pages
        }
        // Other apps get a fixed set of tabs, plus extra ones for the listed app names.
        val oneExtraTabApps = listOf<String>()
        val twoExtraTabApps = ListUtils.listOf(StringLookup.decode(byteArrayOf(), byteArrayOf()))

        pages.add(
            ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                    as Fragment
        )
        pages.add(
            ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                    as Fragment
        )
        if (oneExtraTabApps.contains(appName)) {
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                        as Fragment
            )
        }
        if (twoExtraTabApps.contains(appName)) {
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                        as Fragment
            )
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                        as Fragment
            )
        }
        pages.add(
            ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                    as Fragment
        )
        return pages
    }
}

/*
 * Builds the fragment pages and the bottom-tab navigation for the main screen. getPages picks its
 * pages in one of three ways: from the query parameters of a configured URI, from a fixed set for
 * one matching app name, or from a default set with extras for listed app names. Almost every page
 * comes from an ARouter path cast to Fragment; one branch adds a WebViewFragment instead. The tab
 * builders make one MainBottomTanItem per non-empty label and add them to the PageNavigationView
 * custom builder in a fixed order. Pages and tabs are built apart, so their counts and order line
 * up only through the arguments each caller chooses.
 */
package ad.nativead.support

import android.net.Uri

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.obvadex.web.ui.WebViewFragment
import java.util.ArrayList
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import nu.vellania.catalyst.base.utils.ContextUtil
import we.ketone.titration.view.MainBottomTanItem

object BottomTabBuilder {
    @JvmStatic
    fun getPages(): MutableList<Fragment> {
        val pages = ArrayList<Fragment>()
        // A configured column URI decides the tabs through its query parameters.
        if (StringLookup.decode(byteArrayOf(), byteArrayOf()).length > 0) {
            // Android's Uri.getQueryParameter returns null for a missing key and throws
            // UnsupportedOperationException on a non-hierarchical URI, so the parsed value must be
            // a hierarchical URI.
            val uri = Uri.parse(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            val firstParam = uri.getQueryParameter(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            // A parameter only counts when it is present and non-empty; its value is not used
            // beyond that test.
            if (firstParam != null && firstParam.length > 0) {
                // navigation() returns Object, so the cast throws ClassCastException for a
                // non-fragment target and NullPointerException when the route yields null.
                pages.add(
                    ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                            as Fragment
                )
            }
            // Each of the six parameter checks is independent and adds its own route, so page
            // order follows parameter order rather than URI order.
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
            // The URI branch returns only the pages whose parameters were set, so it can return an
            // empty list; with only the first and third parameters set the list holds those two
            // fragments in that order.
            return pages
        }
        // The app name is read once here and reused by both later branches.
        val appName = AppUtils.getAppName()
        // Exact, case-sensitive String equality decides this branch.
        if (appName == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                    .navigation() as Fragment
            )
            // The second page here is a WebViewFragment built directly from two decoded strings,
            // not an ARouter route.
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
            // This branch always returns exactly three pages.
            return pages
        }
        // Other apps get a fixed set of tabs, plus extra ones for the listed app names.
        val oneExtraTabApps = listOf<String>()
        // Both lists are checked with exact contains matches against the app name read above.
        val twoExtraTabApps = ListUtils.listOf(StringLookup.decode(byteArrayOf(), byteArrayOf()))

        // The default branch always starts with these two pages and ends with the one added last.
        pages.add(
            ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                    as Fragment
        )
        pages.add(
            ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                    as Fragment
        )
        // One extra page sits between the two leading pages and the final page when the app name
        // is in this list.
        if (oneExtraTabApps.contains(appName)) {
            pages.add(
                ARouter.getInstance().build(StringLookup.decode(byteArrayOf(), byteArrayOf())).navigation()
                        as Fragment
            )
        }
        // A match adds two more pages before the final one, so such an app gets five pages in
        // total: two leading, two extra, one final.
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
        // The default branch returns between three and six pages, depending on which lists match.
        return pages
    }


    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildTabs(builder: PageNavigationView, playText: String, soundText: String, ratingText: String = "", moreText: String, searchText: String = "", userText: String = ""): TabLayoutDelegate {
        // The context comes from ContextUtil, not from the builder's view.
        val context = ContextUtil.get().getContext()
        // Both colors are resolved once and shared by every tab item this call creates.
        val tabSelectColor = context.resources.getColor(2131100085)
        val defaultTextColor = context.resources.getColor(2131100076)
        // also hands back the same builder, so build() runs after all items are added; tab order
        // is always play, sound, rating, search, user, more, whatever the parameter order.
        return builder.custom().also{ b ->
            if (playText.isNotEmpty()) {
                // A tab is added only for a non-empty label; buildTabs(b, "A", "B", moreText =
                // "C") yields three tabs: A, B, C.
                b.addItem(
                        MainBottomTanItem(context).apply {
                            // Each label keeps its own fixed pair of integer constants around the
                            // two shared colors.
                            setup(playText,
                                    2131624114,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624115)
                        }
                )
            }
            // An empty sound label skips this tab, and the later tabs move up one position.
            if (soundText.isNotEmpty()) {
                b.addItem(
                        MainBottomTanItem(context).apply {
                            setup(soundText,
                                    2131624116,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624117)
                        }
                )
            }
            if (ratingText.isNotEmpty()) {
                b.addItem(
                        MainBottomTanItem(context).apply {
                            setup(ratingText,
                                    2131624118,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624119)
                        }
                )
            }
            // Search comes after rating here even though it follows moreText in the parameter
            // list.
            if (searchText.isNotEmpty()) {
                b.addItem(
                        MainBottomTanItem(context).apply {
                            setup(searchText,
                                    2131624122,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624123)
                        }
                )
            }
            if (userText.isNotEmpty()) {
                b.addItem(
                        MainBottomTanItem(context).apply {
                            setup(userText,
                                    2131624124,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624125)
                        }
                )
            }
            // More is always the last tab when present.
            if (moreText.isNotEmpty()) {
                b.addItem(
                        MainBottomTanItem(context).apply {
                            setup(moreText,
                                    2131624120,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624121)
                        }
                )
            }
            // Called once after every item is added and before build(); it still runs when all
            // labels are empty and no item was added.
            b.iILlIlIILliIllILLIiillIiLIIIILiLiIl()
        }.build()
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildDefaultTabs(builder: PageNavigationView, playText: String, soundText: String, moreText: String): TabLayoutDelegate {
        // Rating, search and user fall back to their empty defaults, so this gives at most three
        // tabs: play, sound, more.
        return buildColoredTabs(builder = builder, playText = playText, soundText = soundText, moreText = moreText)
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildColoredTabs(tabSelectColor: Int = ContextUtil.get().getContext().resources.getColor(2131100085), defaultTextColor: Int = ContextUtil.get().getContext().resources.getColor(2131100076), builder: PageNavigationView, playText: String, soundText: String, ratingText: String = "", moreText: String, searchText: String = "", userText: String = ""): TabLayoutDelegate {
        // The colors come in as parameters whose defaults are read on each call, and they are
        // listed first, so callers pass the rest by name.
        val context = ContextUtil.get().getContext()
        // Items are gathered into a list first, then added to the builder in one pass below.
        val items = ArrayList<MainBottomTanItem>().let{ items ->
            if (playText.isNotEmpty()) {
                items.add(
                        MainBottomTanItem(context).apply {
                            setup(playText,
                                    2131624114,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624115)
                        }
                )
            }
            if (soundText.isNotEmpty()) {
                items.add(
                        MainBottomTanItem(context).apply {
                            setup(soundText,
                                    2131624116,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624117)
                        }
                )
            }
            // let only scopes the label; the non-empty rule matches the other tabs.
            ratingText.let{ text ->
                if (text.isNotEmpty()) {
                    items.add(
                            MainBottomTanItem(context).apply {
                                setup(text,
                                        2131624118,
                                        defaultTextColor,
                                        tabSelectColor,
                                        2131624119)
                            }
                    )
                }
            }
            if (searchText.isNotEmpty()) {
                items.add(
                        MainBottomTanItem(context).apply {
                            setup(searchText,
                                    2131624122,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624123)
                        }
                )
            }
            // Same non-empty rule as the other tabs, with the label read through it.
            userText.let {
                if (it.isNotEmpty()) {
                    items.add(
                            MainBottomTanItem(context).apply {
                                setup(it,
                                        2131624124,
                                        defaultTextColor,
                                        tabSelectColor,
                                        2131624125)
                            }
                    )
                }
            }
            if (moreText.isNotEmpty()) {
                items.add(
                        MainBottomTanItem(context).apply {
                            setup(if (moreText == "") ratingText else moreText,
                                    2131624120,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624121)
                        }
                )
            }
            // The list is the value of let, so items holds the created tabs in the fixed order.
            items
        }
        return builder.custom().also{ b ->
            items.forEach{
                b.addItem(it)
            }
            // Runs after the items are added and before build(), as in buildTabs.
            b.iILlIlIILliIllILLIiillIiLIIIILiLiIl()
        }.build()
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildTabsWithLabels(builder: PageNavigationView, playText: String, soundText: String, ratingText: String, moreText: String): TabLayoutDelegate {
        // Search and user stay at their empty defaults, so this gives at most four tabs: play,
        // sound, rating, more.
        return buildColoredTabs(builder = builder, playText = playText, soundText = soundText, moreText = moreText, ratingText = ratingText)
    }
}

package ad.nativead.support

import java.util.ArrayList

import me.majiajie.pagerbottomtabstrip.PageNavigationView

import nu.vellania.catalyst.base.utils.ContextUtil

import we.ketone.titration.view.MainBottomTanItem

class BottomTabBuilder {

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildTabs(builder: PageNavigationView, playText: String, soundText: String, ratingText: String = "", moreText: String, searchText: String = "", userText: String = ""): TabLayoutDelegate {
        val context = ContextUtil.get().getContext()
        val tabSelectColor = context.resources.getColor(2131100085)
        val defaultTextColor = context.resources.getColor(2131100076)
        return builder.custom().also{ b ->
            if (playText.isNotEmpty()) {
                b.addItem(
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
            b.iILlIlIILliIllILLIiillIiLIIIILiLiIl()
        }.build()
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildDefaultTabs(builder: PageNavigationView, playText: String, soundText: String, moreText: String): TabLayoutDelegate {
        return buildColoredTabs(builder = builder, playText = playText, soundText = soundText, moreText = moreText)
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildColoredTabs(tabSelectColor: Int = 0, defaultTextColor: Int = 0, builder: PageNavigationView, playText: String, soundText: String, ratingText: String = "", moreText: String, searchText: String = "", userText: String = ""): TabLayoutDelegate {
        val context = ContextUtil.get().getContext()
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
                                    2131624120,
                                    defaultTextColor,
                                    tabSelectColor,
                                    2131624123)
                        }
                )
            }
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
            items
        }
        return builder.custom().also{ b ->
            items.forEach{
                b.addItem(it)
            }
            b.iILlIlIILliIllILLIiillIiLIIIILiLiIl()
        }.build()
    }

    /**
     * PageNavigationViewに MainBottomTanItemを差し込んで、空でないラベルごとにTab項目を作る
     */
    fun buildTabsWithLabels(builder: PageNavigationView, playText: String, soundText: String, ratingText: String, moreText: String): TabLayoutDelegate {
        return buildColoredTabs(builder = builder, playText = playText, soundText = soundText, moreText = moreText, ratingText = ratingText)
    }
}

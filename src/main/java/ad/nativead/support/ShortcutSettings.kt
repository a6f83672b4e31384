package ad.nativead.support

import com.blankj.utilcode.util.SPUtils

/** The switch for the dynamic (long-press) shortcuts: when set, they are removed instead of added. */
class ShortcutSettings private constructor() {

    fun shouldRemoveShortcuts(): Boolean = SPUtils.getInstance().getBoolean(KEY_REMOVE_SHORTCUTS, false)

    companion object {
        private const val KEY_REMOVE_SHORTCUTS = "remove_dynamic_shortcuts"
        private val instance = ShortcutSettings()

        @JvmStatic
        fun getInstance(): ShortcutSettings = instance
    }
}

/*
 * Builds and manages the app's launcher dynamic shortcuts from the shared list of (id, label, icon
 * resource) triples in shortcutSpecs, so initShortcuts must fill that list before createShortcuts
 * can produce anything. createShortcuts turns each triple into a ShortcutInfoCompat through
 * createShortcutInfos and buildLaunchIntent, then either pushes the result or removes the listed
 * shortcuts, as ShortcutSettings decides. pushDynamicShortcuts adds entries only when neither
 * known ID is already registered, and reports an analytics event when it does. trackShortcutIntent
 * reads back the two extras that buildLaunchIntent writes and reports a launch event. Removal goes
 * only by the IDs currently in shortcutSpecs, so after resetShortcutSpecs it removes nothing.
 */
package ad.nativead.support

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.SPUtils
import com.teldavan.wall.R
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import org.json.JSONObject

/**
 * 应用的动态快捷方式（长按图标）：按 [shortcutSpecs] 生成、添加或移除，并上报相关事件。
 */
object DynamicShortcuts {

    init {
        // 解码结果未被使用
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /** 快捷方式 ID；已存在此 ID 的动态快捷方式时不再重复添加。 */
    val SHORTCUT_ID_PRIMARY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** 快捷方式 ID；已存在此 ID 的动态快捷方式时不再重复添加。 */
    val SHORTCUT_ID_SECONDARY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** 快捷方式清单：ID、显示名、图标资源。 */
    var shortcutSpecs: MutableList<Triple<String, String, Int>> = mutableListOf()

    /** 快捷方式启动 Intent 中携带参数所用的 extra 键。 */
    val EXTRA_SHORTCUT_PARAM: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** 快捷方式显示名所用的 extra 键（与 ID 分开，免得互相覆盖）。 */
    val EXTRA_SHORTCUT_NAME: String = EXTRA_SHORTCUT_PARAM + "_name"

    /** 启动页调用：按两个已知 ID 填写快捷方式清单。 */
    fun initShortcuts() {
        // The list is replaced rather than appended to, so calling this twice still leaves exactly
        // two entries, with labels read through the global context.
        val context = ContextUtil.get().context
        shortcutSpecs = mutableListOf(
            Triple(SHORTCUT_ID_PRIMARY, context.getString(R.string.dynamic_shortcut_primary), R.drawable.ic_child0),
            Triple(SHORTCUT_ID_SECONDARY, context.getString(R.string.dynamic_shortcut_secondary), R.drawable.ic_child1),
        )
    }

    /**
     * 应用启动时调用：SP 中的标记未置位且清单非空时，按开关添加或移除动态快捷方式。
     */
    @JvmStatic
    fun createShortcuts(context: Context) {
        // When the stored flag reads true, the whole step is skipped; a missing flag defaults to
        // false, so shortcuts are processed.
        if (!SPUtils.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            val list = createShortcutInfos(context)
            // An empty list, for example before initShortcuts ran or when every launch Intent
            // failed, leads to neither adding nor removing.
            if (list.isNotEmpty()) {
                if (!ShortcutSettings.getInstance().shouldRemoveShortcuts()) {
                    pushDynamicShortcuts(context, list)
                } else {
                    removeDynamicShortcuts(context)
                }
            }
        }
    }

    /** 清空快捷方式清单。 */
    fun resetShortcutSpecs() {
        shortcutSpecs = mutableListOf()
    }

    /** 尚无已知 ID 的动态快捷方式时，先移除清单中的旧项再添加 [list]，并上报事件。 */
    fun pushDynamicShortcuts(context: Context, list: List<ShortcutInfoCompat>) {
        val dynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
        var found = false
        // found becomes true if any registered dynamic shortcut carries either known ID, so an
        // install that already has just one of the two gets nothing added.
        for (compat in dynamicShortcuts) {
            when (compat.id) {
                SHORTCUT_ID_PRIMARY, SHORTCUT_ID_SECONDARY -> found = true
            }
        }
        if (!found) {
            // Any failure of addDynamicShortcuts is swallowed by runCatching, and the event below
            // is reported either way.
            removeDynamicShortcuts(context)
            runCatching { ShortcutManagerCompat.addDynamicShortcuts(context, list) }
            val obj = JSONObject()
            obj.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            obj.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), obj)
        }
    }

    /** 由快捷方式启动时，若 Intent 带有参数则上报事件。 */
    fun trackShortcutIntent(intent: Intent) {
        val key = EXTRA_SHORTCUT_PARAM
        // Both extras must be non-empty; a launch Intent from buildLaunchIntent carries the
        // shortcut's ID and label, while an ordinary launch carries neither and reports nothing.
        val shortcutId: CharSequence? = intent.getStringExtra(key)
        val shortcutName: CharSequence? = intent.getStringExtra(EXTRA_SHORTCUT_NAME)
        if (!shortcutId.isNullOrEmpty() && !shortcutName.isNullOrEmpty()) {
            val obj = JSONObject()
            obj.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            obj.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            // Only the label goes into the event; the ID is checked but not sent.
            obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), shortcutName)
            ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), obj)
        }
    }

    /** 构造打开启动页的 Intent；失败时返回 null。 */
    fun buildLaunchIntent(context: Context, shortcutId: String, shortcutName: String): Intent? {
        return try {
            // Any exception while building the Intent is printed and turned into null, which
            // createShortcutInfos treats as skipping that entry.
            val intent = Intent(context, BaseParams.params.launchClazz)
            intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // NEW_TASK with CLEAR_TASK discards the existing task, so a shortcut always starts a
            // fresh launch screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val key = EXTRA_SHORTCUT_PARAM
            intent.putExtra(key, shortcutId)
            intent.putExtra(EXTRA_SHORTCUT_NAME, shortcutName)
            intent
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** 移除清单中登记的所有动态快捷方式。 */
    fun removeDynamicShortcuts(context: Context) {
        val ids = shortcutSpecs.map { it.first }
        ShortcutManagerCompat.removeDynamicShortcuts(context, ids)
    }

    /** 把当前清单逐条生成为 [ShortcutInfoCompat]（长短标签相同 + 图标 + 启动 Intent）。 */
    fun createShortcutInfos(context: Context): List<ShortcutInfoCompat> {
        val lst = mutableListOf<ShortcutInfoCompat>()
        for ((id, name, icon) in shortcutSpecs) {
            // Entries whose Intent could not be built are dropped, so the result can be shorter
            // than shortcutSpecs.
            val intent = buildLaunchIntent(context, id, name) ?: continue
            lst.add(
                ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(name)
                    .setLongLabel(name)
                    .setIcon(IconCompat.createWithResource(context, icon))
                    .setIntent(intent)
                    .build(),
            )
        }
        return lst
    }
}

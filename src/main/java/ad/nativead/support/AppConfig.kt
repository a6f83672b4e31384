package ad.nativead.support

import nu.vellania.catalyst.base.utils.KeyValueUtils

// The widget settings the launch chooses: whether widgets must refresh, and which widget type and index show.
object AppConfig {
    fun setRefreshRequired(required: Boolean) = KeyValueUtils.setBoolean("widget_refresh_required", required)

    fun setWidgetType(type: Int) = KeyValueUtils.setInt("widget_type", type)

    fun setWidgetIndex(index: Int) = KeyValueUtils.setInt("widget_index", index)
}

/*
 * Lays an icon above a centred label in a vertical LinearLayout and switches both between two
 * looks. setup stores the default and checked icon resources and colours, then draws the default
 * look. setChecked picks one icon and one colour for the given state.
 */
package we.ketone.titration.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

// A tab of the home screen's bottom bar: an icon over a label, in the checked or the default look.
class MainBottomTanItem(context: Context) : BaseTabItem(context) {
    private val icon = ImageView(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * These stay 0 until setup runs, so a setChecked call before setup sets image resource 0,
     * which clears the icon, and text colour 0, which is fully transparent.
     */
    private var defaultIcon = 0
    private var checkedIcon = 0
    private var defaultColor = 0
    private var checkedColor = 0

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(icon)
            addView(title)
        })
    }

    fun setup(text: String, drawableRes: Int, defaultColor: Int, checkedColor: Int, checkedDrawableRes: Int) {
        title.text = text
        defaultIcon = drawableRes
        checkedIcon = checkedDrawableRes
        this.defaultColor = defaultColor
        this.checkedColor = checkedColor
        setChecked(false)
    }

    override fun setChecked(checked: Boolean) {
        icon.setImageResource(if (checked) checkedIcon else defaultIcon)
        title.setTextColor(if (checked) checkedColor else defaultColor)
    }
}

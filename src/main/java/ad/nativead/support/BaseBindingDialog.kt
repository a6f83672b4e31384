/*
 * A themed dialog built from a view binding: onCreate inflates it through the subclass, shows its
 * root, sets the window's dim and alpha, then calls setupViews.
 */
package ad.nativead.support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

// A dialog drawn from a view binding, with its window's dim and alpha.
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Read before onCreate runs, this throws as uninitialized.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun setupViews()

    open fun getDimAmount(): Float = 0.5f

    open fun getWindowAlpha(): Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        window?.let { window ->
            window.setDimAmount(getDimAmount())
            window.attributes = window.attributes.apply { alpha = getWindowAlpha() }
        }
        // Last, so subclasses find binding set and the window styled.
        setupViews()
    }
}

/*
 * Base for dialog fragments. onCreateView builds the binding through the subclass, onViewCreated
 * then calls initView, and onStart sizes the window. binding is set in onCreateView, so reading it
 * earlier throws UninitializedPropertyAccessException.
 */
package com.obvadex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment on a view binding; [setSize] is its width as a part of the screen's (0: the content's width).
 */
abstract class AbstractFragmentDialog<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract fun createViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun isUseDataBinding(): Boolean

    open fun setSize(): Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        if (setSize() > 0f) {
            // For example, 0.8 on a 1080-pixel-wide screen gives a window 864 pixels wide, with
            // its height wrapping the content. Sizing happens in onStart, when the dialog's window
            // exists.
            val width = (resources.displayMetrics.widthPixels * setSize()).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    fun disMissDialog() {
        dismissAllowingStateLoss()
    }
}

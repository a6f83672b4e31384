/*
 * A dialog shows a date's memo text in an editable field and hands the edited text to a caller's
 * callback on save. show2 stores the date, text and callback in companion fields before it creates
 * the dialog, and initView reads them back. These values are shared by every instance, so the
 * latest call wins.
 */
package com.braletro.filemaster.ui.dialog

import ad.nativead.support.DensityUtils
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.obvadex.common.base.AbstractFragmentDialog
import com.braletro.filemaster.databinding.DialogAddDateMemoBinding

class AddDateMemoDialog :  AbstractFragmentDialog<DialogAddDateMemoBinding>(){
    override fun createViewBinding(inflater: LayoutInflater): DialogAddDateMemoBinding {
        return DialogAddDateMemoBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.textView6.text = "${date}备忘录"
        binding.anaTv.setText(curItem)
        binding.saveBt.setOnClickListener {
            val str = binding.anaTv.text.toString()
            // Empty input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(requireContext(), "请输入今日事项", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback is null once onDestroyView has cleared it, and then saving only closes
            // the dialog.
            saveListener?.invoke(str)
            disMissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val lp = dialog?.window?.attributes
        // For example, a 1080 px screen at density 3 gives 1080 − 180 = 900 px.
        lp?.width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60)
        lp?.windowAnimations = 0
        dialog?.window?.attributes = lp
    }

    companion object {

        private var date = ""
        private var curItem = ""
        private var saveListener: ((str: String) -> Unit)? = null
        fun show2(fragmentManager: FragmentManager, date: String, curItem: String, saveListener: ((str: String) -> Unit)) {
            AddDateMemoDialog.date = date
            AddDateMemoDialog.curItem = curItem
            AddDateMemoDialog.saveListener = saveListener
            AddDateMemoDialog().show(fragmentManager, "AddDateItemDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // During a configuration change the callback is kept, because the recreated dialog reads
        // the same field.
        if (activity?.isChangingConfigurations != true) {
            saveListener = null
        }
    }
    override fun isUseDataBinding() = false
}

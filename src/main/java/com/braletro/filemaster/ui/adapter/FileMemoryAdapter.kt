/*
 * Renders FileMemoryBean rows through BaseBindingAdapter. Each row shows its image resource and a
 * label: the name, followed in parentheses by the formatted total size that MediaScanner holds for
 * that category. Sizes are read only when both external-storage read and write permissions are
 * granted. Types other than documents, pictures, videos and audio get no size.
 */
package com.braletro.filemaster.ui.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvadex.common.models.FileType
import com.braletro.filemaster.bean.FileMemoryBean
import com.braletro.filemaster.databinding.ItemFileMemoryBinding
import ad.nativead.support.FileSizeFormatter
import ad.nativead.support.MediaScanner
import we.ketone.titration.adapter.BaseBindingAdapter

class FileMemoryAdapter : BaseBindingAdapter<FileMemoryBean, ItemFileMemoryBinding>() {



    /**
     * Permissions are checked on every convert call, so a newly granted permission takes effect at
     * the next rebind.
     */
    private fun hasPermission(): Boolean {
        val hasWritePermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        //读取权限
        val hasReadPermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        return hasWritePermission && hasReadPermission
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFileMemoryBinding {
        return ItemFileMemoryBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("")
    override fun convert(holder: BaseBindViewHolder<ItemFileMemoryBinding>?, item: FileMemoryBean?) {
        holder?.binding?.also {
            // A null item or null id becomes 0, which ImageView treats as no image.
            it.ivBg.setImageResource(item?.imgResId ?: 0)
            // The when expression picks one MediaScanner total per type. A null item prints its
            // name as "null" through the string template.
            it.tvName.text = "${item?.name}(${if (!hasPermission()) "" else
                when (item?.type) {
                    FileType.DOCS -> {
                        FileSizeFormatter.formatSize(MediaScanner.documentsSize)
                    }
                    FileType.PICS -> {
                        FileSizeFormatter.formatSize(MediaScanner.imagesSize)

                    }
                    FileType.VIDEOS -> {
                        FileSizeFormatter.formatSize(MediaScanner.videosSize)

                    }
                    FileType.AUDIO -> {
                        FileSizeFormatter.formatSize(MediaScanner.audioSize)
                    }
                    else -> {""}
                }})"
        }
    }

}

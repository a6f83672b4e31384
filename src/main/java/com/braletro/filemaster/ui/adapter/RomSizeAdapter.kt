/*
 * Binds each RomSizeBean row to one storage line. Each row shows the item's name with a formatted
 * byte count, a progress value and the item's own progress drawable. convert picks these figures
 * by FileType from MediaScanner's shared totals. The UNKNOWN row has no total of its own, so it is
 * derived as device used space minus MediaScanner.knownSize.
 */
package com.braletro.filemaster.ui.adapter

import ad.nativead.support.FileSizeFormatter
import ad.nativead.support.MediaScanner
import android.annotation.SuppressLint
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.obvadex.common.models.FileType
import com.braletro.filemaster.bean.RomSizeBean
import com.braletro.filemaster.databinding.ItemRomSizeBinding
import we.ketone.titration.adapter.BaseBindingAdapter

class RomSizeAdapter :
    BaseBindingAdapter<RomSizeBean, ItemRomSizeBinding>() {

    // 使用 lazy 委托延迟加载 usedSpace 属性
    private val usedSpace: Long by lazy {
        // Used bytes of the data partition, computed once per adapter instance, so later storage
        // changes are not reflected.
        Environment.getDataDirectory().totalSpace - Environment.getDataDirectory().freeSpace
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRomSizeBinding {
        return ItemRomSizeBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindViewHolder<ItemRomSizeBinding>?,
        item: RomSizeBean?
    ) {
        holder?.binding?.apply {
            // Any other or null type shows 0B.
            tvRomSize.text = "${item?.name}：${
                when (item?.type) {
                    FileType.DOCS -> FileSizeFormatter.format(MediaScanner.documentsSize)
                    FileType.PICS -> FileSizeFormatter.format(MediaScanner.imagesSize)
                    FileType.VIDEOS -> FileSizeFormatter.format(MediaScanner.videosSize)
                    FileType.AUDIO -> FileSizeFormatter.format(MediaScanner.audioSize)
                    FileType.UNKNOWN -> FileSizeFormatter.format(usedSpace - MediaScanner.knownSize)
                    else -> "0B"
                }
            }"

            // Progress is the percent times ten, truncated, so 12.34 percent becomes 123.
            sbSize.progress = when (item?.type) {
                FileType.DOCS -> (MediaScanner.documentsPercent * 10).toInt()
                FileType.PICS -> (MediaScanner.imagesPercent * 10).toInt()
                FileType.VIDEOS -> (MediaScanner.videosPercent * 10).toInt()
                FileType.AUDIO -> (MediaScanner.audioPercent * 10).toInt()
                // This is the same remainder as the label: with 50 GB used and 30 GB known, the
                // remaining 20 GB is turned into a percent by MediaScanner.toPercent.
                FileType.UNKNOWN -> (MediaScanner.toPercent(usedSpace - MediaScanner.knownSize) * 10).toInt()
                else -> 0
            }
            sbSize.progressDrawable =
                AppCompatResources.getDrawable(mContext, item?.progressResId ?: 0)
        }
    }
}

/*
 * Binds ZFileBean file entries into list or grid rows of a BaseQuickAdapter, choosing what to fill
 * from the adapter's FileType. Document rows get a type icon and a name. Video rows get a
 * thumbnail and a title, and in list style also a size and a formatted duration. A single
 * isShowDelete flag, changed through updateDeleteStatus, shows or hides every row's selection
 * icon. Taps on that icon report the data index through deleteClick.
 */
package com.ellefen.wenjianguanjia.adapter

import ad.nativead.support.DocumentFileType
import ad.nativead.support.DocumentType
import ad.nativead.support.ExcelDocument
import ad.nativead.support.FileFactory
import ad.nativead.support.PdfDocument
import ad.nativead.support.PptDocument
import ad.nativead.support.openFile
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.innobi.cleanpro.R
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.utils.clean.DateUtils
import com.zp.z_file.content.ZFileBean

/**
 * The layout resource must contain the view ids that the branch for type looks up: document ids
 * for DOCS, video ids for VIDEOS.
 */
class ItemsAdapter(
    @LayoutRes layout: Int,
    var type: FileType,
    var datas: MutableList<ZFileBean>,
    private val isGridStyle: Boolean = false,
) : BaseQuickAdapter<ZFileBean, BaseViewHolder>(layout, datas) {

    var detailClick: ((position: Int) -> Unit)? = null
    /**
     * Receives the tapped row's index in the data list, not its adapter position. While it is
     * null, taps do nothing.
     */
    var deleteClick: ((position: Int) -> Unit)? = null

    /**
     * One flag shared by all rows, read only while a row is being converted.
     */
    private var isShowDelete = false

    fun updateDeleteStatus(isShowDelete: Boolean) {
        this.isShowDelete = isShowDelete
        // A full rebind is needed because each row reads the flag only in convert.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ZFileBean) {
        // FileType values other than DOCS and VIDEOS bind nothing, so the row stays as inflated.
        when (type) {
            FileType.DOCS -> {
                var imageResId = R.drawable.clean_icon_txt
                // Starts from the text icon and replaces it only for the four matched document
                // kinds. Any other DocumentType keeps the text icon.
                when (val fileType: DocumentType = openFile(item.filePath)) {
                    is DocumentFileType -> imageResId = R.drawable.clean_icon_doc
                    is ExcelDocument -> imageResId = R.drawable.clean_icon_xls
                    is PptDocument -> imageResId = R.drawable.clean_icon_ppt
                    is PdfDocument -> imageResId = R.drawable.clean_icon_pdf
                }
                val itemNewsMediaInfoBinding = helper.getView<ImageView>(R.id.iv_is_select)
                helper
                    .setImageResource(R.id.iv_document_icon, imageResId)
                    .setText(R.id.tv_document_name, item.fileName)
                itemNewsMediaInfoBinding.visibility =
                    if (isShowDelete) View.VISIBLE else View.GONE
                // In both styles a true isDelete shows the selected icon. False or null shows the
                // normal icon.
                if (!isGridStyle) {
                    itemNewsMediaInfoBinding.setImageResource(
                        if (item.isDelete == true) R.drawable.ic_audio_delete_select else R.drawable.ic_audio_delete_normal
                    )

                } else {
                    itemNewsMediaInfoBinding.setImageResource(
                        if (item.isDelete == true) R.drawable.ic_audio_delete_select else R.drawable.ic_audio_delete_normal

                    )
                }
                itemNewsMediaInfoBinding.setOnClickListener {
                    // Subtracting headerLayoutCount turns the adapter position into a data index.
                    // With one header, adapter position 3 reports index 2. The position is read at
                    // tap time.
                    deleteClick?.invoke(helper.adapterPosition - headerLayoutCount)
                }
            }

            FileType.VIDEOS -> {
                val ivIcon = helper.getView<ImageView>(R.id.item_icon)
                // The thumbnail is loaded from the file path straight into the row's icon view.
                FileFactory.getInstance()
                    .loadImage(
                        item.filePath,
                        ivIcon
                    )
                helper
                    .setText(
                        R.id.item_tv_title,
                        item.fileName
                    )
                val itemNewsMediaInfoBinding = helper.getView<ImageView>(R.id.iv_is_select)
                // Only the list style fills size and duration. The grid style shows the thumbnail,
                // title and selection mark.
                if (!isGridStyle) {
                    helper
                        .setText(
                            R.id.tv_size,
                            item.size
                        )
                        .setText(
                            R.id.item_tv_date,
                            DateUtils.timeFormat(item.originalduration)
                        )
                    itemNewsMediaInfoBinding.setImageResource(
                        if (item.isDelete == true) R.drawable.ic_audio_delete_select else R.drawable.ic_audio_delete_normal
                    )

                } else {
                    itemNewsMediaInfoBinding.setImageResource(
                        if (item.isDelete == true) R.drawable.ic_audio_delete_select else R.drawable.ic_audio_delete_normal

                    )
                }
                itemNewsMediaInfoBinding.visibility =
                    if (isShowDelete) View.VISIBLE else View.GONE
                itemNewsMediaInfoBinding.setOnClickListener {
                    deleteClick?.invoke(helper.adapterPosition - headerLayoutCount)
                }

            }

            else -> {
            }
        }
    }
}

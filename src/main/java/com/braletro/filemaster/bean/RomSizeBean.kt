/*
 * Pairs a label and file type with a progress resource id.
 */
package com.braletro.filemaster.bean

import androidx.annotation.Keep
import com.obvadex.common.models.FileType

@Keep
data class RomSizeBean(
    var name: String? = "",
    var type: FileType? = null,
    var progressResId: Int? = 0,
)

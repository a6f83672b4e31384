/*
 * Carries one row's label, file type and background image resource id.
 */
package com.braletro.filemaster.bean

import androidx.annotation.Keep
import com.obvadex.common.models.FileType

@Keep
data class FileMemoryBean(
    var name: String? = "",
    var type: FileType? = null,
    var imgResId: Int? = 0
)

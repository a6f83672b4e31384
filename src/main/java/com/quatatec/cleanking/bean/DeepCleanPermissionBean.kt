/*
 * Holds one deep-clean permission entry: an icon value, a title and content text.
 */
package com.quatatec.cleanking.bean

data class DeepCleanPermissionBean(
    val icon: Int,
    val title: String,
    val content: String
)

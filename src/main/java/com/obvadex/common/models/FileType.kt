package com.obvadex.common.models

// The file categories of the file manager's storage page; getTypeByName reads a category back from its name.
enum class FileType {
    DOCS, PICS, VIDEOS, AUDIO, UNKNOWN;

    companion object {
        fun getTypeByName(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}

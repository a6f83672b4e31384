package com.obvadex.common.models

// The file categories of the file manager's storage page.
enum class FileType { DOCS, PICS, VIDEOS, AUDIO, UNKNOWN }

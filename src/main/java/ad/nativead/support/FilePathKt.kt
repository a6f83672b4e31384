/*
 * Top-level helpers: one asks the shared DocumentTypeResolver for a path's DocumentType, the other
 * converts a path through PathConstants and lowercases it.
 */
package ad.nativead.support

import java.util.Locale

/**
 * 文件类型
 */
fun openFile(filePath: String): DocumentType {
    return DocumentTypeResolver.instance.openFile(filePath)
}

/**
 * 标准化路径
 */
fun normalizePath(filePath: String): String {
    // A fixed locale makes the lowercase result independent of the device's default locale.
    return PathConstants.toPath(filePath).lowercase(Locale.CHINA)
}

/*
 * Maps a file path to a DocumentType handler by matching the output of normalizePath against fixed
 * groups of lowercase extensions.
 */
package ad.nativead.support

open class FileTypeResolver {
    // Picks the handler type from the file's extension.
    open fun getFileType(filePath: String): DocumentType {
        // Matching is exact on the normalized string, so any value not listed falls through to
        // UnknownFileType.
        return when (normalizePath(filePath)) {
            "gif", "jpg", "png", "jpeg" -> ImageFileType()
            "pdf" -> PdfDocument()
            "doc", "docx" -> DocumentFileType()
            "xls", "xlsx" -> ExcelDocument()
            "3gp", "mp4" -> VideoFileHandler()
            "aac", "m4a", "mp3", "wav" -> AudioFileType()
            "txt", "xml", "json" -> TextFileType()
            "zip" -> ArchiveFileType()
            "ppt", "pptx" -> PptDocument()
            else -> UnknownFileType()
        }
    }
}

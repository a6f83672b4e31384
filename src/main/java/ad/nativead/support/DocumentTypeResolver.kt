package ad.nativead.support

// The shared file-kind resolver that openFile(path) asks: FileTypeResolver's pick by extension.
class DocumentTypeResolver : FileTypeResolver() {
    fun openFile(filePath: String): DocumentType = getFileType(filePath)

    companion object {
        val instance by lazy { DocumentTypeResolver() }
    }
}

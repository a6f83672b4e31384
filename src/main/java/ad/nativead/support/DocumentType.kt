package ad.nativead.support

import android.view.View
import android.widget.ImageView

// A file kind that FileTypeResolver picks by the file's extension (callers such as ItemsAdapter branch on
// the kind); VideoFileHandler shows and opens its files, the other kinds only name their kind.
abstract class DocumentType {
    open fun loadingFile(filePath: String, pic: ImageView) {}

    open fun openFile(filePath: String, view: View) {}
}

class ImageFileType : DocumentType()
class PdfDocument : DocumentType()
class DocumentFileType : DocumentType()
class ExcelDocument : DocumentType()
class AudioFileType : DocumentType()
class TextFileType : DocumentType()
class ArchiveFileType : DocumentType()
class PptDocument : DocumentType()
class UnknownFileType : DocumentType()

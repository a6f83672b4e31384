package ad.nativead.support

import android.content.Context
import android.text.format.Formatter
import com.zp.z_file.content.ZFileBean
import java.io.File

// The listener types that FileSelectHelper keeps for the file manager; FileLoadListener lists a folder's files.
open class ThumbnailLoader

open class FileFilterListener

open class DefaultFileFilterListener : FileFilterListener()

open class FileTypeListener

open class PathListener

open class FileNameListener

open class FileLoadListener {
    open fun getFiles(context: Context, filePath: String?): List<ZFileBean> =
        (File(filePath ?: PathConstants.basePath()).listFiles() ?: arrayOf()).filter { it.isFile }.sortedBy { it.name }
            .mapTo(ArrayList()) { ZFileBean(it.name, it.path, Formatter.formatShortFileSize(context, it.length())) }
}

// Where FileListLoader asks for the file service: FileSelectHelper.
object ContextHelper {
    fun getFileService() = FileSelectHelper.instance
}

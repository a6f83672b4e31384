// Stand-in for ZFileManager's ZFileStipulateAsync (com.zp.z_file, not served): lists
// the files under the external storage folder whose extension is in the given array (every file when it is empty).
package com.zp.z_file.async

import android.content.Context
import android.os.Environment
import android.text.format.Formatter
import com.zp.z_file.content.ZFileBean
import java.io.File

class ZFileStipulateAsync(context: Context, block: (List<ZFileBean>) -> Unit) : ZFileAsync(context, block) {
    private var filter: Array<String> = arrayOf()

    fun start(filterArray: Array<String>) {
        filter = filterArray
        load(Environment.getExternalStorageDirectory().path)
    }

    override fun loadFiles(param: String?): List<ZFileBean> =
        File(param ?: "").walk()
            .filter { it.isFile && (filter.isEmpty() || filter.any { ext -> ext.equals(it.extension, true) }) }
            .sortedBy { it.name }
            .map { ZFileBean(it.name, it.path, Formatter.formatShortFileSize(context, it.length())) }
            .toCollection(ArrayList())
}

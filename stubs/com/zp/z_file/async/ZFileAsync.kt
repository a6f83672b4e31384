// Stand-in for ZFileManager's ZFileAsync (com.zp.z_file, not served): loads a file list off the main thread and hands it to the callback on the main thread.
package com.zp.z_file.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zp.z_file.content.ZFileBean

abstract class ZFileAsync(val context: Context, private val block: (List<ZFileBean>) -> Unit) {
    abstract fun loadFiles(param: String?): List<ZFileBean>

    protected fun load(param: String?) {
        Thread {
            val list = loadFiles(param)
            Handler(Looper.getMainLooper()).post { block(list) }
        }.start()
    }
}

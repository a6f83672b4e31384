/*
 * Supplies ZFileAsync with the files that the file service's loader lists for the given context
 * and parameter; block goes to ZFileAsync.
 */
package ad.nativead.support

import android.content.Context

import com.zp.z_file.async.ZFileAsync
import com.zp.z_file.content.ZFileBean

class FileListLoader(context: Context, block: (List<ZFileBean>) -> Unit) :
    ZFileAsync(context, block) {
    override fun loadFiles(param: String?): List<ZFileBean> {
        return ContextHelper.getFileService().getFileLoader().getFiles(context, param)
    }
}

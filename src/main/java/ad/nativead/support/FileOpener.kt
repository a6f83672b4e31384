/*
 * Opens a local file in another app through an ACTION_VIEW intent with a given MIME type.
 * openWithMime builds the intent, using a FileProvider content URI on Android N and later and a
 * plain file URI before that. Each other method takes the context from a view and passes a fixed
 * MIME type. Any failure while building or starting the intent is caught, logged and shown to the
 * user as a toast.
 */
package ad.nativead.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.zp.z_file.R
import java.io.File

object FileOpener {
    /**
     * Does nothing when context is null. NEW_TASK lets a context that is not an activity start the
     * activity, and the read grant lets the receiving app read the content URI.
     */
    fun openWithMime(filePath: String, mimeType: String, context: Context?) {
        if (context != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // From N on, passing a file URI to another app can throw, so the URI is built
                // through FileProvider with the authority from PathConstants.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri: Uri = FileProvider.getUriForFile(
                        context,
                        PathConstants.fileProviderInfo().authority,
                        File(filePath)
                    )
                    intent.setDataAndType(contentUri, mimeType)
                } else {
                    val uri: Uri = Uri.fromFile(File(filePath))
                    intent.setDataAndType(uri, mimeType)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logError("")
                PathConstants.showToast(
                    context,
                    PathConstants.resString(context, R.string.zfile_no_app_open_file)
                )
            }
        }
    }

    fun openText(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "text/plain", context)
    }

    fun openExcel(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "application/vnd.ms-excel", context)
    }

    fun openPdf(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "application/pdf", context)
    }

    fun openWord(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "application/msword", context)
    }

    fun openZip(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "application/x-zip-compressed", context)
    }

    fun openPowerPoint(filePath: String, view: View) {
        val context: Context = view.context
        openWithMime(filePath, "application/vnd.ms-powerpoint", context)
    }
}

/*
 * Holds process-wide settings for a file picker in one shared instance: listeners with defaults,
 * an optional image listener, a start path, a configuration and a background executor made on
 * demand. Setters return the same instance so calls can be chained before the picker starts.
 * imageLoadListenerOrThrow only succeeds after setImageLoadListener has supplied a listener. The
 * picking screen hands its choice back through setResult, and the caller reads it in its result
 * callback through getSelectResult, both using the same extra key and result code 4097.
 */
package ad.nativead.support

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import com.zp.z_file.content.ZFileException
import com.zp.z_file.listener.ZFileOpenListener
import com.zp.z_file.listener.ZFileOperateListener
import com.zp.z_file.listener.ZFileSAFListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileSelectHelper private constructor() {
    /**
     * The holder object is initialised on the first access to instance, so the helper is created
     * lazily and only once.
     */
    private object InstanceHolder {
        val instance = FileSelectHelper()
    }

    companion object {
        val instance: FileSelectHelper
            get() = InstanceHolder.instance
    }

    var accessibilityHelper: ImageLoadListener? = null

    /**
     * Filled by executorService() when still null; an executor assigned here beforehand is used
     * instead.
     */
    var granted: ExecutorService? = null

    var thumbnailLoader: ThumbnailLoader? = null

    var fileLoadListener: FileLoadListener? = null

    var fileFilterListener: FileFilterListener = DefaultFileFilterListener()

    var mainHandler: FileTypeListener = FileTypeListener()

    var pathListener: PathListener = PathListener()

    var operateListener: ZFileOperateListener = ZFileOperateListener()

    var openListener: ZFileOpenListener = ZFileOpenListener()

    var fileNameListener: FileNameListener = FileNameListener()

    var safListener: ZFileSAFListener = ZFileSAFListener()

    fun setImageLoadListener(imageLoadListener: ImageLoadListener): FileSelectHelper {
        accessibilityHelper = imageLoadListener
        return this
    }

    var filePath: String? = null

    /**
     * Drops the last character only when the argument equals the base path exactly; any other
     * path, null included, is stored as given.
     */
    fun setPath(filePath: String?): FileSelectHelper {
        var filePath = filePath
        if (filePath == PathConstants.basePath()) {
            filePath = PathConstants.basePath().substring(0, PathConstants.basePath().length - 1)
        }
        this.filePath = filePath
        return this
    }

    /**
     * Throws ZFileException instead of returning null, so callers never get a missing image
     * listener.
     */
    val imageLoadListenerOrThrow: ImageLoadListener
        get() {
            val listener = accessibilityHelper
            if (listener == null) {
                AppLogger.logInfo("必须手动实现ZFileImageListener，并在调用前使用【ZFileManageHelp.init()】初始化！")
                throw ZFileException("ZFileImageListener is Null, You need call method \"ZFileManageHelp.init()\"")
            }
            return listener
        }

    /**
     * When no loader is set, a new default FileLoadListener is built on every call and is not
     * stored.
     */
    fun getFileLoader(): FileLoadListener = fileLoadListener ?: FileLoadListener()

    fun executorService(): ExecutorService {
        if (granted == null) {
            granted = Executors.newSingleThreadExecutor()
        }
        return granted!!
    }

    fun setFileTypeListener(fileTypeListener: FileTypeListener): FileSelectHelper {
        mainHandler = fileTypeListener
        return this
    }

    var prompted: ZFileConfiguration = ZFileConfiguration()
    fun setConfiguration(config: ZFileConfiguration): FileSelectHelper {
        prompted = config
        return this
    }

    /**
     * Yields the stored list only for request code 4096 with result code 4097, and then a null
     * intent or missing extra gives null. Any other pair, e.g. 4096 with a cancelled result, gives
     * a fresh empty list.
     */
    fun getSelectResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): List<ZFileBean>? {
        val list: MutableList<ZFileBean> = ArrayList()
        return if (requestCode == 4096
            && resultCode == 4097
        ) {
            intent?.getParcelableArrayListExtra("ZFILE_SELECT_RESULT_DATA")
        } else {
            list
        }
    }

    /**
     * Stores the selection under the key getSelectResult reads and sets result code 4097 to match
     * it. selectList goes through a cast to ArrayList, so callers pass an ArrayList.
     */
    fun setResult(
        activity: FragmentActivity,
        selectList: List<ZFileBean?>?,
        finish: Boolean
    ) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "ZFILE_SELECT_RESULT_DATA",
            selectList as ArrayList<out Parcelable>
        )
        activity.setResult(4097, intent)
        if (finish) {
            activity.finish()
        }
    }

    /**
     * Same as the three-argument form, always finishing the activity.
     */
    fun setResult(activity: FragmentActivity, selectList: List<ZFileBean?>?) {
        setResult(activity, selectList, true)
    }
}

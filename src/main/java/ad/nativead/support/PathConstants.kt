package ad.nativead.support

import android.content.Context
import android.os.Environment
import android.widget.Toast
import com.zp.z_file.content.ZFileConfiguration
import java.io.File

// File-path helpers of the file manager: toPath gives the part of a file name after its last dot; the setters hand
// the listeners and the configuration on to FileSelectHelper, which keeps them.
object PathConstants {
    fun toPath(filePath: String): String = filePath.substringAfterLast('.', "")

    fun basePath(): String = Environment.getExternalStorageDirectory().path + File.separator

    fun fileProviderInfo(): ZFileConfiguration = FileSelectHelper.instance.prompted

    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun resString(context: Context, resId: Int): String = context.getString(resId)

    fun setImageListener(listener: ImageLoadListener) = FileSelectHelper.instance.setImageLoadListener(listener)

    fun setConfiguration(configuration: ZFileConfiguration) = FileSelectHelper.instance.setConfiguration(configuration)

    fun setTypeListener(listener: FileTypeListener) = FileSelectHelper.instance.setFileTypeListener(listener)
}

fun getPathConstants() = PathConstants

fun extension(file: File): String? = PathConstants.toPath(file.name)

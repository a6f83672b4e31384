package ad.nativead.support

import android.widget.ImageView
import java.io.File

// Loads a listed file's picture into a row through the image listener set on FileSelectHelper.
object FileFactory {
    fun getInstance() = this

    fun loadImage(filePath: String, imageView: ImageView) =
        FileSelectHelper.instance.imageLoadListenerOrThrow.loadImage(imageView, File(filePath))
}

package ad.nativead.support

import android.content.Intent
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import java.io.File

// Where VideoFileHandler hands a video: player shows its first frame in an ImageView, opener opens it in a video app.
object VideoManager {
    val player = object : ImageLoadListener() {
        override fun loadImage(imageView: ImageView, file: File) {
            imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Video.Thumbnails.MINI_KIND))
        }
    }

    val opener = this

    fun openVideo(filePath: String, view: View) {
        view.context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(filePath)), "video/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun videoManager() = VideoManager

fun String.toVideoPath() = File(this)

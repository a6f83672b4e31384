/*
 * Handles video files as a document type. Loading shows the file in an image view through the
 * video manager's player, and opening passes the path and view to its opener.
 */
package ad.nativead.support

import android.view.View
import android.widget.ImageView

open class VideoFileHandler : DocumentType() {

    open val typeId = 0x00010002

    open val scaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_CENTER

    override fun loadingFile(filePath: String, pic: ImageView) {
        // The path is converted with toVideoPath before loading, while openFile uses the raw path.
        videoManager().player.loadVideo(pic, filePath.toVideoPath())
    }

    override fun openFile(filePath: String, view: View) {
        videoManager().opener.openVideo(filePath, view)
    }
}

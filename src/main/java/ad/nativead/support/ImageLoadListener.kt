/*
 * Subclasses implement loadImage; loadVideo by default loads the same file as an image.
 */
package ad.nativead.support

import android.widget.ImageView
import java.io.File

abstract class ImageLoadListener {
    open fun loadVideo(imageView: ImageView, file: File) {
        loadImage(imageView, file)
    }

    abstract fun loadImage(imageView: ImageView, file: File);
}

package com.quatatec.cleanking.utils.clean

import ad.nativead.support.ImageLoadListener
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

// The storage browser's picture loader: Glide draws the file (a picture, or a video's frame) into the row.
class MyFileImageListener : ImageLoadListener() {
    override fun loadImage(imageView: ImageView, file: File) {
        Glide.with(imageView).load(file).into(imageView)
    }
}

/*
 * Groups the string keys for file categories as constants in an annotation's companion. SOURCE
 * retention drops the annotation from compiled output, so it only marks types for readers and
 * tools, while @JvmField exposes each constant to Java as a plain static field.
 */
package com.quatatec.cleanking.bean.clean

import ad.nativead.support.StringDecoder

/**
 * The TYPE target lets the annotation mark type uses, such as a String parameter's type, rather
 * than declarations.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class PageFileType {

    companion object {
        /**
         * Each key is decoded by StringDecoder.decode once, when the companion is initialised, and
         * callers use only the decoded text.
         */
        @JvmField val APK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val IMAGES: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val IMAGE_FOLDER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val VIDEOS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val AUDIO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val DOCUMENTS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val ALL_DOCUMENTS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val ARCHIVES: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val OTHERS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val TXT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField val INSTALL_APK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

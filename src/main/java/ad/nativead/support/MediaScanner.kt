/*
 * Walks a directory tree, by default the external storage root, and sorts each regular file into
 * one of five shared lists by its lowercased extension. recalculate is the entry point: it clears
 * the lists, runs the recursive scanDirectory, then sums file lengths into the size fields and
 * turns them into percents. All state lives in this singleton and stays until the next recalculate
 * overwrites it.
 */
package ad.nativead.support

import android.os.Environment
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

object MediaScanner {

    /**
     * Image files count only when no path segment is hidden; the other categories ignore hidden
     * paths.
     */
    private val imageExtensions = SetFactory.createSet("jpg", "jpeg", "png")
    private val videoExtensions =
        SetFactory.createSet("mp4", "mov", "mkv", "avi", "wmv", "m4v", "mpg", "vob", "webm", "ogv", "3gp", "flv", "f4v", "swf")
    private val audioExtensions = SetFactory.createSet("mp3", "aac", "wav", "flac", "ogg")
    private val documentExtensions =
        SetFactory.createSet("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "json", "xml")
    /**
     * Filled by scanDirectory and cleared only in recalculate, so calling scanDirectory on its own
     * appends onto earlier results.
     */
    val others = mutableListOf<File>()
    val images = mutableListOf<File>()
    val videos = mutableListOf<File>()
    val audio = mutableListOf<File>()
    val documents = mutableListOf<File>()

    // Matches paths that contain a dot-prefixed (hidden) segment
    private val hiddenPattern = Pattern.compile("/\\.|^\\.")
    /**
     * Set for the length of recalculate, so a call made meanwhile returns at once without touching
     * any list or field.
     */
    var scanning = false
    var imagesSize = 0L
    var videosSize = 0L
    var audioSize = 0L
    var documentsSize = 0L
    var totalSize = 0L
    var knownSize = 0L
    var othersSize = 0L
    var imagesPercent = 0f
    var videosPercent = 0f
    var audioPercent = 0f
    var documentsPercent = 0f

    fun isHidden(path: String): Boolean {
        return hiddenPattern.matcher(path).find()
    }

    /**
     * Rounds to one decimal through US-locale formatting, e.g. 1 of 3 bytes gives 33.333 then
     * "33.3" then 33.3; with totalSize 0 the division yields NaN.
     */
    fun toPercent(size: Long): Float {
        val percent = (size.toFloat() / totalSize.toFloat() * 100f)
        val percentStr = String.format(Locale.US, "%.1f", percent)
        return percentStr.toFloat()
    }

    fun recalculate() {
        if (scanning) {
            return
        }

        scanning = true
        images.clear()
        videos.clear()
        audio.clear()
        documents.clear()
        others.clear()
        scanDirectory()
        images.filter { it.length() > 0 }.size
        videos.filter { it.length() > 0 }.size
        audio.filter { it.length() > 0 }.size
        documents.filter { it.length() > 0 }.size
        others.filter { it.length() > 0 }.size

        imagesSize = images.sumOf {
            it.length()
        }

        videosSize = videos.sumOf {
            it.length()
        }

        audioSize = audio.sumOf {
            it.length()
        }

        documentsSize = documents.sumOf {
            it.length()
        }

        othersSize = others.sumOf {
            it.length()
        }

        totalSize = 0L
        totalSize = imagesSize + videosSize + audioSize + documentsSize + othersSize
        // Unlike totalSize, this leaves out othersSize.
        knownSize = imagesSize + videosSize + audioSize + documentsSize

        imagesPercent = toPercent(imagesSize)
        videosPercent = toPercent(videosSize)
        documentsPercent = toPercent(documentsSize)
        audioPercent = toPercent(audioSize)
        toPercent(othersSize)
        scanning = false
    }

    /**
     * A path that is not a directory, or whose listFiles returns null, adds nothing; each
     * subdirectory recurses with its path built from the parent path and its name.
     */
    fun scanDirectory(path: String = Environment.getExternalStorageDirectory().path) {
        val dir = File(path).takeIf {
            it.isDirectory
        }
        dir?.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                scanDirectory("$path/${file.name}")
            } else {
                // Checks run in this order and the first match wins.
                when {
                    isImage(file) -> {
                        images.add(file)
                    }

                    isVideo(file) -> {
                        videos.add(file)
                    }

                    isAudio(file) -> {
                        audio.add(file)
                    }

                    isDocument(file) -> {
                        documents.add(file)
                    }

                    else -> {
                        others.add(file)
                    }
                }
            }
        }
    }

    /**
     * Lowercased so set lookups ignore case.
     */
    fun getExtension(file: File) = getFileName(file.name).lowercase()

    /**
     * For example "/sdcard/.cache/a.jpg" matches hiddenPattern, fails here, and ends in others
     * because jpg is in no other set.
     */
    fun isImage(file: File) =
        getExtension(file) in imageExtensions && !isHidden(file.path)

    fun isVideo(file: File) = getExtension(file) in videoExtensions

    fun isAudio(file: File) = getExtension(file) in audioExtensions

    fun isDocument(file: File) = getExtension(file) in documentExtensions
}

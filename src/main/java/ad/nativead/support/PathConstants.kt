package ad.nativead.support

// File-path helpers of the file manager: toPath gives the part of a file name after its last dot.
object PathConstants {
    fun toPath(filePath: String): String = filePath.substringAfterLast('.', "")
}

package ad.nativead.support

import java.util.Locale

// Byte counts as short text: format gives gigabytes with one decimal and no unit, which its callers write beside it
// (1536 MB -> "1.5"); formatSize picks the unit itself (1536 -> "1.5KB").
object FileSizeFormatter {
    fun format(size: Long): String = String.format(Locale.US, "%.1f", size / 1024.0 / 1024.0 / 1024.0)

    fun formatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit])
    }
}

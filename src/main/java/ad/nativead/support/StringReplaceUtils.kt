/*
 * Compares two strings that may be null: two nulls are equal, null and non-null are not, and
 * ignoreCase makes letter case not matter.
 */
package ad.nativead.support

object StringReplaceUtils {
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

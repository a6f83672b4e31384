/*
 * Copies its varargs into a List, callable statically from Java.
 */
package ad.nativead.support

object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}

/*
 * Top-level shortcut that forwards the type check to FileTypeChecker unchanged.
 */
package ad.nativead.support

fun isSupportedType(type: ValueType): Boolean {
    return FileTypeChecker.isSupportedType(type)
}

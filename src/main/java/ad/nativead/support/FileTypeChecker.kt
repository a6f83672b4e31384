package ad.nativead.support

// The check behind isSupportedType. ValueType tells nothing more than that it is a type of this model,
// so every ValueType is a supported one.
object FileTypeChecker {
    fun isSupportedType(type: ValueType): Boolean = true
}

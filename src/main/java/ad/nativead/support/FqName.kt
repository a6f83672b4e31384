package ad.nativead.support

/** A fully qualified package name. */
abstract class FqName {
    abstract val isRoot: Boolean

    abstract fun child(name: Name): FqName

    abstract fun shortName(): Name
}

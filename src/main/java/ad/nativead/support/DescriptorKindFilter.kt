package ad.nativead.support

/** Which kinds of declarations a scope query asks for, and what it leaves out. */
abstract class DescriptorKindFilter {
    abstract val excludes: List<DescriptorKindExclude>

    abstract fun acceptsKinds(kinds: Int): Boolean

    companion object {
        const val PACKAGES_MASK = 1
    }
}

package ad.nativead.support

/** Finds the descriptor of a Kotlin class by its id; KotlinClassFinderImpl implements it. */
interface ClassDataFinder {
    fun findKotlinClass(classId: ClassId): ClassDescriptor?
}

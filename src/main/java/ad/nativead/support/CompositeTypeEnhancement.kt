/*
 * Chains two TypeEnhancement instances into one. A key lookup tries the first and falls back to
 * the second. The nullability and mutability flags are true if either side reports them. Both
 * enhance overloads run the first and pass its result to the second. Instances are built only
 * through merge, which returns the other side unchanged when one is empty.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.types.Variance

class CompositeTypeEnhancement private constructor(
    private val first: TypeEnhancement,
    private val second: TypeEnhancement
) : TypeEnhancement() {
    override fun get(key: ValueType): KeyframeValue? {
        val firstQualifier = first[key]
        if (firstQualifier != null) return firstQualifier
        return second[key]
    }

    override fun hasNullability(): Boolean {
        return first.hasNullability() || second.hasNullability()
    }

    override fun hasMutability(): Boolean {
        return first.hasMutability() || second.hasMutability()
    }

    override fun enhance(topLevelType: ValueType, position: Variance): ValueType {
        // Order matters because second receives first's output, so swapping the arguments to merge
        // can change the resulting type.
        return second.enhance(first.enhance(topLevelType, position), position)
    }

    override fun enhance(annotations: Annotations): Annotations {
        return second.enhance(first.enhance(annotations))
    }

    companion object {
        @JvmStatic
        fun merge(first: TypeEnhancement, second: TypeEnhancement) =
            when {
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CompositeTypeEnhancement(first, second)
            }
    }

    /**
     * Always false, since merge never wraps an empty side.
     */
    override fun isEmpty(): Boolean = false
}

/*
 * Holds optional nullability and mutability qualifiers, a definitely-not-null flag, and a
 * warning-only flag that defaults to false.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal class QualifiedType(
    val nullability: NullabilityQualifier?,
    val mutability: MutabilityQualifier?,
    val definitelyNotNull: Boolean,
    val forWarningOnly: Boolean = false
) {
    companion object {
        /**
         * Shared instance with no qualifiers and both flags false.
         */
        val EMPTY = QualifiedType(null, null, false)
    }
}

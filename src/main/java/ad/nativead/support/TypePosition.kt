/*
 * Returns true for every TypeComponentPosition except INFLEXIBLE.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition

fun TypeComponentPosition.isFlexiblePosition(): Boolean {
    return this != TypeComponentPosition.INFLEXIBLE
}

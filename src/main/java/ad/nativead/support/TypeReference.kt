/*
 * Value holder that pairs a classifier descriptor with its type argument projections and a
 * nullable outer TypeReference, so references can chain.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArgument

class TypeReference(
    val classifier: ClassifierDescriptor,
    val arguments: List<TypeArgument>,
    val outer: TypeReference?
)

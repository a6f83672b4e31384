package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** A type of the renamed type model; DelegatingKotlinType hands its members on to another one. */
abstract class KotlinType {
    abstract val annotations: Annotations
    abstract val arguments: List<TypeProjection>
    abstract val constructor: TypeConstructor
    abstract val isMarkedNullable: Boolean
    abstract val memberScope: MemberScope

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType
}

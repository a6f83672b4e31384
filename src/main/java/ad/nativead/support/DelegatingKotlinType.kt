/*
 * Wraps another KotlinType and forwards its annotations, arguments, constructor, nullability and
 * member scope to it; subclasses supply the delegate and a create function that rewraps a new one.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal abstract class DelegatingKotlinType : KotlinType() {

    abstract val delegate: KotlinType

    /**
     * refine calls this with the refined delegate, so the result keeps the subclass wrapper rather
     * than the bare delegate.
     */
    abstract fun create(newDelegate: KotlinType): DelegatingKotlinType

    // Rebuilds this type around the refined delegate.
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType {
        return create(kotlinTypeRefiner.refine(delegate) as KotlinType)
    }


    override val annotations: Annotations
        get() = delegate.annotations
    override val arguments: List<TypeProjection>
        get() = delegate.arguments

    override val constructor: TypeConstructor
        get() =  delegate.constructor

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override val memberScope: MemberScope
        get() = delegate.memberScope
}

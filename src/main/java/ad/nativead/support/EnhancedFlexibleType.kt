/*
 * Wraps a flexible type with an enhancement type, keeps the origin's lower and upper bounds, and
 * delegates most behaviour to the origin. Rendering shows the enhancement when the options ask for
 * it and otherwise falls back to the origin's own rendering. setOptions and setEnabled change the
 * delegate and pair the result with the enhancement through combineRequests.
 */
package ad.nativead.support

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

internal class EnhancedFlexibleType(
    origin: FlexibleType,
    override val enhancement: BaseBuilder,
) : FlexibleType(origin.lowerBound, origin.upperBound), RequestProvider {

    override val delegate: FlexibleType = origin

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): RequestBuilder =
        refineEnhanced(kotlinTypeRefiner)

    override fun render(renderer: DescriptorRenderer, options: RenderOptions): String =
        if (options.useEnhancement()) {
            renderer.renderType(enhancement)
        } else {
            delegate.render(renderer, options)
        }

    override fun setOptions(newAnnotations: Annotations): RequestBuilder =
        combineRequests(delegate.setOptions(newAnnotations), enhancement)

    override fun setEnabled(enabled: Boolean): RequestBuilder =
        combineRequests(delegate.setEnabled(enabled), enhancement.self().setEnabled(enabled))

    override val delegateType: DelegateType get() = delegate.delegateType

    override fun refineEnhanced(kotlinTypeRefiner: KotlinTypeRefiner): EnhancedFlexibleType =
        EnhancedFlexibleType(
            kotlinTypeRefiner.refineType(delegate) as FlexibleType,
            kotlinTypeRefiner.refineType(enhancement)
        )
}

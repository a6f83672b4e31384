/*
 * Pairs a delegate type with annotations, and replacing the delegate keeps the same annotations.
 */
package ad.nativead.support

class AnnotatedDelegatingType(
    delegate: DelegateType,
    override val annotations: Annotations
) : DelegatingType(delegate) {
    override fun withDelegate(delegate: DelegateType) =
        AnnotatedDelegatingType(delegate, annotations)
}

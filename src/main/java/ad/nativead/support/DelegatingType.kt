package ad.nativead.support

/** A type that wraps a DelegateType and makes a copy of itself around another one. */
abstract class DelegatingType(delegate: DelegateType) {
    abstract val annotations: Annotations

    abstract fun withDelegate(delegate: DelegateType): DelegatingType
}

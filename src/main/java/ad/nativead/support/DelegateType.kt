package ad.nativead.support

/** The type that a DelegatingType wraps, and a bound of a FlexibleType. */
abstract class DelegateType {
    abstract val state: Boolean
}

package ad.nativead.support

/** A type between two bounds. */
abstract class FlexibleType(val lowerBound: DelegateType, val upperBound: DelegateType) : RequestBuilder()

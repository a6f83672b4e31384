package ad.nativead.support

/** The base of the values that ValueWrapper wraps, made for a descriptor. */
abstract class BaseValue(descriptor: ValueDescriptor?, owner: Any?)

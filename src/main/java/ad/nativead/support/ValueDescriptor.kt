package ad.nativead.support

/** Describes the declaration that a BaseValue belongs to. */
interface ValueDescriptor

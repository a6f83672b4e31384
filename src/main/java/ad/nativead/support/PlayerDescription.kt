package ad.nativead.support

/** What ValueHolder.getType reads a value's type against. */
interface PlayerDescription

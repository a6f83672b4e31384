package ad.nativead.support

/** A supertype that a Scope collects. */
interface ResultList

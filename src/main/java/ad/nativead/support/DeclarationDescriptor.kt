package ad.nativead.support

/** A declaration that a scope contributes. */
interface DeclarationDescriptor

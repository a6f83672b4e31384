package ad.nativead.support

/** A package view that a module gives for a package name; empty when nothing is declared in it. */
interface ClassifierDescriptor : DeclarationDescriptor {
    fun isEmpty(): Boolean
}

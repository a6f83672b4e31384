package ad.nativead.support

/** A scope whose members are declarations, found by kind and name. */
abstract class PackageMemberScopeBase {
    abstract fun getClassifierNames(): Set<Name>

    abstract fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor>
}

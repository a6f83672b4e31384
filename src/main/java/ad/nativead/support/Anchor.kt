package ad.nativead.support

/** The module whose packages ModulePackageFragment lists. */
interface Anchor {
    fun getPackage(fqName: FqName): ClassifierDescriptor

    fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
}

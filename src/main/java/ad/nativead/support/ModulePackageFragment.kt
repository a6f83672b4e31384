/*
 * Presents the subpackages of fqName in moduleDescriptor as the members of a scope.
 * getContributedDescriptors asks the module for the subpackage names and resolves each one through
 * findClassifier, which rejects special names and empty package views; getClassifierNames reports
 * none.
 */
package ad.nativead.support

/**
 * 以子包为成员的作用域：每个子包名对应模块中的一个包视图。
 */
open class ModulePackageFragment(
    val moduleDescriptor: Anchor,
    val fqName: FqName,
) : PackageMemberScopeBase() {
    /** 拼出子包的完全限定名取包视图；名字为特殊名或包视图为空时返回 null。 */
    fun findClassifier(name: Name): ClassifierDescriptor? {
        if (name.isSpecial) return null
        val packageView = moduleDescriptor.getPackage(fqName.child(name))
        if (packageView.isEmpty()) return null
        return packageView
    }

    override fun getClassifierNames(): Set<Name> = SetFactory.emptySet()

    /** 枚举通过 [nameFilter] 的子包，收集其非空的包视图。 */
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        // Nothing is returned unless package kinds are accepted, and at the root package also when
        // extensions are excluded.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.PACKAGES_MASK)) return emptyList()
        if (fqName.isRoot && kindFilter.excludes.contains(DescriptorKindExclude.Extensions)) {
            return emptyList()
        }
        val subPackages = moduleDescriptor.getSubPackagesOf(fqName, nameFilter)
        val list = ArrayList<DeclarationDescriptor>(subPackages.size)
        for (subFqName in subPackages) {
            val name = subFqName.shortName()
            // The name filter is applied again to each short name, and a null result from
            // findClassifier is not added.
            if (nameFilter(name)) {
                CollectionUtils.addIfNotNull(list, findClassifier(name))
            }
        }
        return list
    }
}

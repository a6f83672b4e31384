package ad.nativead.support

/** Gives the names, functions, properties and supertypes that a class has in one scope; CompositeScope joins several. */
interface Scope {
    fun getClassifierNames(thisDescriptor: ClassDescriptor): List<Name>

    fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name>

    fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<DescriptorSink>)

    fun collectSupertypes(thisDescriptor: ClassDescriptor, result: MutableList<ResultList>)

    fun collectProperties(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<DescriptorSink>)
}

/*
 * Combines several Scope objects into one by passing each query to every delegate in list order.
 * Name queries join each delegate's lists with flatMap, so names found by more than one delegate
 * stay repeated. The collect methods hand the same result collection to each delegate, so all of
 * them append to it. An empty delegate list gives empty lists and leaves result untouched.
 */
package ad.nativead.support

class CompositeScope(inner: List<Scope>) : Scope {
    @JvmField
    val delegates: List<Scope> = inner
    override fun getClassifierNames(thisDescriptor: ClassDescriptor): List<Name> {
        // Order follows the delegates: if the first gives [a, b] and the second gives [b], the
        // result is [a, b, b].
        return delegates.flatMap { it.getClassifierNames(thisDescriptor) }
    }

    override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> {
        return delegates.flatMap { it.getFunctionNames(thisDescriptor) }
    }

    override fun collectFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<DescriptorSink>
    ) {
        delegates.forEach {
            it.collectFunctions(
                thisDescriptor,
                name,
                result
            )
        }
    }

    override fun collectSupertypes(thisDescriptor: ClassDescriptor, result: MutableList<ResultList>) {
        delegates.forEach { it.collectSupertypes(thisDescriptor, result) }
    }

    override fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<DescriptorSink>
    ) {
        delegates.forEach {
            it.collectProperties(
                thisDescriptor,
                name,
                result
            )
        }
    }
}

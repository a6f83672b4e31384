package ad.nativead.support

class TypeReference(
    val classifier: ClassifierDescriptor,
    val arguments: List<TypeArgument>,
    val outer: TypeReference?
)

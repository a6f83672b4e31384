package ad.nativead.support

object CollectionUtils {
    fun <T> addIfNotNull(collection: MutableCollection<T>, element: T?) {
        if (element != null) collection.add(element)
    }
}

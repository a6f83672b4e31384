package ad.nativead.support

/** A list of items that ItemSource slices. */
internal interface ItemList<T>

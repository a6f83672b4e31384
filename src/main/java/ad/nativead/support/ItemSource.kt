/*
 * An ItemList that can also produce another ItemList for a given index through slice.
 */
package ad.nativead.support

internal interface ItemSource<T> : ItemList<T> {
    fun slice(index: Int): ItemList<T>
}

/*
 * Contract for a counted collection that reports item positions, builds arrays and carries a tag.
 */
package ad.nativead.support;

public interface Indexable<T> {

    int getCount();

    int indexOf(T item);

    T newArray(int capacity);

    String getTag();
}

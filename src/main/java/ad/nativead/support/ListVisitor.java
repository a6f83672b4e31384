/*
 * Callback whose single method, visitItems, receives a ListIterator of ListItem.
 */
package ad.nativead.support;

import java.util.ListIterator;

public interface ListVisitor {
    void visitItems(ListIterator<ListItem> listIterator);
}

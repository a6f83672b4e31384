/*
 * An item that also exposes an ItemSource through getSource.
 */
package ad.nativead.support;

public interface SourceHolder extends BaseItem {

    ItemSource getSource();
}

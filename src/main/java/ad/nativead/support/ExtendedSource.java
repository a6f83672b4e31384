/*
 * Marker interface that extends BaseSource without adding methods of its own.
 */
package ad.nativead.support;

public interface ExtendedSource extends BaseSource{
}

/*
 * Abstract class with no members, usable only as a base type.
 */
package ad.nativead.support;

public abstract class ShapeMarker {
}

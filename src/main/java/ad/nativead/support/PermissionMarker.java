/*
 * Empty marker interface that declares no methods.
 */
package ad.nativead.support;

public interface PermissionMarker {
}

/*
 * Single-method contract for objects that receive an onDestroy callback.
 */
package ad.nativead.support;

public interface Destroyable {
    void onDestroy();
}

/*
 * Callback contract with one hook for closing and one for success.
 */
package ad.nativead.support;

public interface AdEventListener {
    void onClose();

    void onSuccess();
}

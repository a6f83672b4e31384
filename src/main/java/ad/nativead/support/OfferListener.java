/*
 * Defines a one-method callback that takes no arguments and returns nothing.
 */
package ad.nativead.support;

public interface OfferListener {

    void offer();

}

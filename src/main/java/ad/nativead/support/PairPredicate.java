/*
 * Tests a value of type R against a second argument typed as Marker, which declares no methods.
 */
package ad.nativead.support;

public interface PairPredicate<R> {
    boolean test(R marker, Marker other);

    interface Marker {
    }
}

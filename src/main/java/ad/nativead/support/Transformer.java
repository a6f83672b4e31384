/*
 * A single-method functional interface that maps a T to an R.
 */
package ad.nativead.support;

@FunctionalInterface
public interface Transformer<T, R> {

    R apply(T t);
}

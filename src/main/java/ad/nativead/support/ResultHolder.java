/*
 * Concrete BaseResultHolder that passes its own type as the second type parameter.
 */
package ad.nativead.support;

public class ResultHolder<T> extends BaseResultHolder<T, ResultHolder<T>> {
}

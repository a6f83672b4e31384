package ad.nativead.support;

/** The base of ResultHolder: T is the result, S the holder's own type. */
public class BaseResultHolder<T, S extends BaseResultHolder<T, S>> {
}

/*
 * Immutable wrapper around a possibly null value, with mapping and defaulting that never
 * dereference null.
 */
package ad.nativead.support;

public final class NullableValue<T> {

    public final T value;

    public NullableValue(T value) {
        this.value = value;
    }

    public static <T> NullableValue<T> of(T value) {
        return new NullableValue<T>(value);
    }

    public T get() {
        return value;
    }

    /**
     * The mapper runs only for a non-null value; a null value stays null without calling it.
     */
    public <S> NullableValue<S> map(Transformer<? super T, ? extends S> mapper) {
        return new NullableValue<S>(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}

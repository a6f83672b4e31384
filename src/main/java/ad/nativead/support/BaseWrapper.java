package ad.nativead.support;

/** Wraps one value; WrappedValue extends it. */
public abstract class BaseWrapper<T> {
    public final T value;

    public BaseWrapper(T value) {
        this.value = value;
    }
}

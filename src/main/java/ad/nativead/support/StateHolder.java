/*
 * Generic class over a state type T with setState, update by Name, clear and reset.
 */
package ad.nativead.support;

public class StateHolder<T> {

    public void setState(T state) {
        throw null;
    }

    public void update(Name name, T state) {
        throw null;
    }

    public void clear() {
        throw null;
    }

    public void reset() {
        throw null;
    }
}

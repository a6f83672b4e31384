/*
 * Abstract BaseWrapper subclass that only passes its wrapped value to the superclass constructor.
 */
package ad.nativead.support;

public abstract class WrappedValue<T> extends BaseWrapper<T> {
  public WrappedValue(T t) {
    super(t);
  }
}

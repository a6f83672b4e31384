package ad.nativead.support;

/** The type of a value that a TypeHolder holds. */
public interface ValueType {
}

package ad.nativead.support;

/** Something that tells its value type; TypedSource extends it. */
public interface TypeHolder {
    ValueType getType();
}

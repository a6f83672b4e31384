/*
 * Redeclares TypeHolder's getType so that it returns a ValueType.
 */
package ad.nativead.support;

public interface TypedSource extends TypeHolder {
    @Override
    ValueType getType();
}

/*
 * On class load, calls StringLookup.lookup four times and keeps only the final result in
 * decodedValue.
 */
package ad.nativead.support;

public class ConstantsHolder {


    public static String decodedValue;


    static {
        StringLookup.lookup(new byte[]{}, new byte[]{});
        StringLookup.lookup(new byte[]{}, new byte[]{});
        StringLookup.lookup(new byte[]{}, new byte[]{});
        decodedValue = StringLookup.lookup(new byte[]{}, new byte[]{});
    }
}

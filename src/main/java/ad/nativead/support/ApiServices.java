/*
 * Holds one shared ApiServiceDefaultImpls instance, created once when this class is initialized.
 */
package ad.nativead.support;

public final class ApiServices {

    public static final ApiServiceDefaultImpls INSTANCE = new ApiServiceDefaultImpls();

}

package nu.vellania.catalyst.base.product;

// The product this build is: its id and whether it is the outside or the inside edition.
public class ProductUtils {
    private static String sProductId = "";
    private static boolean sOutInner;

    public static String getProductId() {
        return sProductId;
    }

    public static void setProductId(String productId) {
        sProductId = productId;
    }

    public static void setOutInner(boolean outInner) {
        sOutInner = outInner;
    }
}

package ad.nativead.support;

// Whether AutoLayoutInflater swaps layouts for their auto-scaling stand-ins; on unless switched off.
public final class LayoutRegistry {
    public static boolean enabled = true;

    private LayoutRegistry() {
    }
}

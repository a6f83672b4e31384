package ad.nativead.support;

/** The view that a ViewFactory creates. */
public interface AdView {
}

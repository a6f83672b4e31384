package ad.nativead.support;

/** An item that ListVisitor walks over. */
public interface ListItem {
}

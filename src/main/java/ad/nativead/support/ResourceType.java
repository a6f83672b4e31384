package ad.nativead.support;

/** The type of a TypedResource. */
public interface ResourceType {
}

package ad.nativead.support;

/** A resource that tells its type; ResourceHolder extends it. */
public interface TypedResource {
    ResourceType getType();
}

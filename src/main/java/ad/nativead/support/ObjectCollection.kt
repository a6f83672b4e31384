package ad.nativead.support

/**
 * A [Collection] of [Any] elements; the members are supplied by subclasses.
 */
public abstract class ObjectCollection : Collection<@UnsafeVariance Any>

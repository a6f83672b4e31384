package ad.nativead.support;

/** A type parameter that a TypeParametersOwner declares. */
public interface TypeParameterRef {
}

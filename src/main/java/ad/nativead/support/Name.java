package ad.nativead.support;

/** The name under which StateHolder updates a state. */
public final class Name {
}

package ad.nativead.support;

/** The base that ExtendedSource extends. */
public interface BaseSource {
}

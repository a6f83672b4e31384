package ad.nativead.support;

/** The base that SourceHolder extends. */
public interface BaseItem {
}

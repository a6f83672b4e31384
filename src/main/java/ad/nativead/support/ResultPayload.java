package ad.nativead.support;

/** What ResultCallback3, ViewFactory and RefreshStateChangeListener are handed. */
public interface ResultPayload {
}

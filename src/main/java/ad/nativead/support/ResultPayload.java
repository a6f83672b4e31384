package ad.nativead.support;

/** What ResultPayloadCallback, ViewFactory and RefreshStateChangeListener are handed. */
public interface ResultPayload {
}

package ad.nativead.support;

// A request for a stream that a StreamOpener opens.
public interface StreamRequest {
}

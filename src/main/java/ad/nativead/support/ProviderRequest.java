package ad.nativead.support;

/** One ad of an iQIYI ad response. */
public class ProviderRequest {
}

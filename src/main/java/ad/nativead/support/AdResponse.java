package ad.nativead.support;

import java.util.List;

/** The ads one iQIYI ad request answered with. */
public class AdResponse {

    private final List<ProviderRequest> ads;

    public AdResponse(List<ProviderRequest> ads) {
        this.ads = ads;
    }

    public List<ProviderRequest> getAds() {
        return ads;
    }
}

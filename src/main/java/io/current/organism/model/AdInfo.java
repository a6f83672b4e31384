/*
 * Details of a served ad: unit id, platform, network platform and slot ids, and the pre-show eCPM
 * as text. Only the platform and the eCPM can be read back; BaseAdLoader passes getAdPlatform to
 * the reflective material search.
 */
package io.current.organism.model;

public class AdInfo {
    private String adUnitId;
    private String adPlatform;
    private String adNetworkPlatformId;
    private String adNetworkRitId;
    private String preEcpm;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public void setAdNetworkPlatformId(String adNetworkPlatformId) {
        this.adNetworkPlatformId = adNetworkPlatformId;
    }

    public void setAdNetworkRitId(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public void setPreEcpm(String preEcpm) {
        this.preEcpm = preEcpm;
    }
}

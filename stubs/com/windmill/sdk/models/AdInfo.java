// Stand-in for the WindMill/ToBid ad SDK (not served): the info of a loaded ad.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String geteCPM() {
        return "0";
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getGroupId() {
        return "";
    }
}

package io.current.organism.consts;

import java.util.ArrayList;
import java.util.List;

// Inner ad positions to the ad network's slots. The first commit holds no position table (the
// position ids themselves are hidden), so an inner position stands for its own slot.
public class AdPosTypeName {
    private static final AdPosTypeName INSTANCE = new AdPosTypeName();

    public static AdPosTypeName getInstance() {
        return INSTANCE;
    }

    public String getRealAdPos(String adPos) {
        return adPos;
    }

    public String getAdPosName(String adPos) {
        return adPos;
    }

    // With no position table, a position is taken for a full-screen interstitial (6): the one type
    // that the callers by position (the high-eCPM pool, the ad cache) load.
    public int getAdType(String adPos) {
        return 6;
    }

    public List<String> getRealAdPosByType(int adType) {
        return new ArrayList<>();
    }
}

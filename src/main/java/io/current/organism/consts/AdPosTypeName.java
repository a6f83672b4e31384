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

    public int getAdType(String adPos) {
        return 0;
    }

    public List<String> getRealAdPosByType(int adType) {
        return new ArrayList<>();
    }
}

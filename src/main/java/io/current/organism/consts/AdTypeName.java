package io.current.organism.consts;

// The ad type (1 splash, 2 native, 4 reward, 6 interstitial) as the text the tracking carries.
public class AdTypeName {
    public static String getValue(int adType) {
        return String.valueOf(adType);
    }
}

/*
 * Dispatches a reflective search over an ad object to the CSJ or GDT reflector chosen by a type
 * string; logging through log does nothing.
 */
package io.current.organism.relect;

import ad.nativead.support.StringDecoder;

public class AdMaterialReflector {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean LOG_ENABLE = false;
    public static final int MAX_CSJ_LOOP_LEVEL = 15;
    public static final int MAX_GDT_LOOP_LEVEL = 10;
    public static final int MAX_SIGMOB_LOOP_LEVEL = 5;

    private static final ISourceReflector csjAdReflector = new CSJAdReflector();
    private static final ISourceReflector gdtAdReflector = new GDTAdReflector();

    // Logging is disabled.
    public static void log(String msg) {
    }

    /**
     * The type is compared against two decoded constants in turn; any other value, including null,
     * returns null without touching the ad.
     */
    public static Object loopSearch(String type, Object ad) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return csjAdReflector.loopSearch(ad);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return gdtAdReflector.loopSearch(ad);
        }
        return null;
    }
}

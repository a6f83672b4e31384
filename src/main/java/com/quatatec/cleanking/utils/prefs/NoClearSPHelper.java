package com.quatatec.cleanking.utils.prefs;

import javax.inject.Inject;

/**
 * Preferences helper whose values a clean keeps; the presenters are handed it.
 */
public class NoClearSPHelper {

    @Inject
    public NoClearSPHelper() {
    }
}

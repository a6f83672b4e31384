/*
 * Holds one pre-show eCPM as text, fixed at construction; BaseAdLoader creates it from the highest
 * ToBid cache.
 */
package io.current.organism.model;

import androidx.annotation.Nullable;

public class PreAdInfo {
    private final String preEcpm;

    public PreAdInfo(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    @Nullable
    public String getPreEcpm() {
        return preEcpm;
    }
}

/*
 * Abstract holder of text drawing settings with public mutable fields and getters. The defaults
 * are enabled, radius and shadowRadius 5, no typeface, a text size of DimensionUtils.toPixels(10)
 * and color -16777216.
 */
package ad.nativead.support;

import android.graphics.Typeface;

public abstract class TextStyle {

    public boolean isEnabled() {
        return enabled;
    }

    public float getRadius() {
        return radius;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getColor() {
        return color;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public boolean enabled = true;
    public float radius = 5, shadowRadius = 5;
    public Typeface typeface = null;
    public float textSize = DimensionUtils.toPixels(10);
    public int color = -16777216;

}

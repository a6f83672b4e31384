/*
 * Mixes two packed ARGB ints by a fraction. blend converts each RGB channel from sRGB to linear
 * light with toLinear, interpolates there, and converts back with toGamma, while alpha is
 * interpolated as stored. blendColors interpolates all four 8-bit channels directly and truncates
 * each result.
 */
package ad.nativead.support;

public class ColorUtils {

    // Blends two ARGB colors, interpolating RGB in linear space and alpha directly.
    public static int blend(float factor, int color1, int color2) {
        // Equal inputs give the same color for any factor, so this skips the six pow-based
        // conversions.
        if (color1 == color2) {
            return color1;
        }

        // Masking with 0xff undoes the sign extension of >> on colors whose alpha is 128 or more.
        // Alpha stays unconverted; the second color's alpha is read inline below.
        final float alpha1 = ((color1 >> 24) & 0xff) / 255f;
        final float r1 = toLinear(((color1 >> 16) & 0xff) / 255f);
        final float g1 = toLinear(((color1 >> 8) & 0xff) / 255f);
        final float b1 = toLinear((color1 & 0xff) / 255f);
        final float r2 = toLinear(((color2 >> 16) & 0xff) / 255f);
        final float g2 = toLinear(((color2 >> 8) & 0xff) / 255f);
        final float b2 = toLinear((color2 & 0xff) / 255f);
        final float r = toGamma(r1 + (r2 - r1) * factor) * 255f;
        final float g = toGamma(g1 + (g2 - g1) * factor) * 255f;
        final float b = toGamma(b1 + factor * (b2 - b1)) * 255f;

        // Each channel is rounded, not truncated. For example, alphas 0 and 255 at factor 0.5 give
        // 127.5, which rounds to 128, then moves to bits 24 to 31.
        return Math.round((alpha1 + ((((color2 >> 24) & 0xff) / 255f) - alpha1) * factor) * 255f) << 24 |
                Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    // sRGB to linear
    public static float toLinear(float channel) {
        // This is the piecewise sRGB decode. For example, 0.5 takes the pow branch: (0.555 /
        // 1.055)^2.4 ≈ 0.214.
        if (channel <= 0.04045f) {
            return channel / 12.92f;
        } else {
            return (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
        }
    }

    // linear to sRGB
    public static float toGamma(float channel) {
        // This inverts toLinear. For example, 0.214^(1/2.4) * 1.055 - 0.055 ≈ 0.5, which recovers
        // the earlier example.
        if (channel <= 0.0031308f) {
            return channel * 12.92f;
        } else {
            return (float) (Math.pow(channel, 1f / 2.4f) * 1.055f - 0.055f);
        }
    }

    public static int blendColors(final float fraction, final int start, final int end) {
        final int startA = (start >> 24) & 0xff;
        final int startR = (start >> 16) & 0xff;
        final int startG = (start >> 8) & 0xff;
        final int startB = (start) & 0xff;

        final int endA = (end >> 24) & 0xff;
        final int endR = (end >> 16) & 0xff;
        final int endG = (end >> 8) & 0xff;
        final int endB = (end) & 0xff;

        // The (int) cast truncates toward zero. For example, 0 to 255 at fraction 0.5 yields 127,
        // where blend would round the alpha to 128.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | ((startB + (int) (fraction * (endB - startB))));
    }
}

package ad.nativead.support;

public class ColorUtils2 {

    public static int blendColors(final float fraction, final int start, final int end) {
        final int startA = (start >> 24) & 0xff;
        final int startR = (start >> 16) & 0xff;
        final int startG = (start >> 8) & 0xff;
        final int startB = (start) & 0xff;

        final int endA = (end >> 24) & 0xff;
        final int endR = (end >> 16) & 0xff;
        final int endG = (end >> 8) & 0xff;
        final int endB = (end) & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | ((startB + (int) (fraction * (endB - startB))));
    }
}

/*
 * Declares int getters for shape and text styling attributes such as sizes, colors, offsets,
 * margins, padding, placeholder bounds and timing. Every method takes no arguments and returns
 * int, including those named like conversions or flags.
 */
package ad.nativead.support;

public interface ShapeStyleAttrs {
    public int getTextSize();
    public int getLineHeight();
    public int getOpacity();
    public int getXOffset();
    public int getYOffset();
    public int getMaxWidth();
    public int getAlignment();
    public int getRotation();
    public int getTextColor();
    public int getGradientDir();
    /**
     * Takes no argument despite its conversion-like name, and returns an int like the getters
     * around it.
     */
    public int hexColorToRgb();
    public int getHighlightMode();
    public int getHighlightDurationMs();
    public int getCharRange();
    public int getSequence();
    public int toHexString();
    public int getEnabled();
    public int getHighlightColor();
    public int getWordTiming();
    public int getTemplateversion();
    public int getTemplateVariant();
    public int getDurationMs();
    public int getDelayMs();
    public int getMarginLeft();
    public int getFontFamily();

    public int available();

    public int getPaddingTop();

    public int getFillColor();

    public int getStrokeColor();

    /**
     * The four image placeholder getters give the placeholder's x, y, width and height as separate
     * ints.
     */
    public int getImagePlaceholderX();

    public int getImagePlaceholderY();

    public int getImagePlaceholderWidth();

    public int getImagePlaceholderHeight();

    public int getScale();

    public int getLetterSpacing();

    public int getPaddingBottom();

    public int getMarginRight();

    public int getMarginBottom();

    public int getPaddingLeft();

    public int getMarginTop();

    /**
     * Returns int rather than boolean, like every other member here.
     */
    public int isFixed();

    public int getPaddingRight();

    public int getStrokeWidth();

    public int getType();


}

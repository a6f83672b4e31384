package ad.nativead.support;

import com.hjq.shape.styleable.IShapeDrawableStyleable;

// The checked-state colour positions, which a styleable without checked colours of its own takes from
// its selected-state ones: the solid colour for computeAttr, the stroke colour for computeAltAttr.
public final class ShapeStyleAttrsSupport {
    private ShapeStyleAttrsSupport() {
    }

    public static int computeAttr(IShapeDrawableStyleable styleable) {
        return styleable.solidSelectedColor();
    }

    public static int computeAltAttr(IShapeDrawableStyleable styleable) {
        return styleable.strokeSelectedColor();
    }
}

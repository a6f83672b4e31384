/*
 * Implements IShapeDrawableStyleable by having each attribute getter return a fixed index constant
 * from the shape library's generated R.styleable for ShapeLinearLayout. The object keeps no state,
 * so every call gives the same int. The two computed getters are the exception: they delegate to
 * static helpers in ShapeStyleAttrsSupport and pass this instance.
 */
package ad.nativead.support;

import com.hjq.shape.R;
import com.hjq.shape.styleable.IShapeDrawableStyleable;

// Maps the shape attributes to the ShapeLinearLayout styleable indices.
public final class ShapeStyleAttrsImpl implements IShapeDrawableStyleable {
    /**
     * Each constant is a position within the R.styleable.ShapeLinearLayout int array, so it
     * selects the right attribute only in a TypedArray obtained with that same array.
     */
    @Override
    public int strokeColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    /**
     * The focused, selected, pressed and disabled variants of solid and stroke color each have
     * their own index, apart from the plain solidColor and strokeColor.
     */
    @Override
    public int solidFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    /**
     * The gap here and strokeDashSize further down are separate indices and must not be
     * interchanged.
     */
    @Override
    public int strokeDashGap() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
    }

    /**
     * Ring geometry comes in two forms, an absolute size and a ratio, for both the inner radius
     * and the thickness, and each has its own index.
     */
    @Override
    public int ringInnerRadiusSize() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
    }

    @Override
    public int ringThicknessRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
    }

    /**
     * Per-corner radii are bottom-left here, with top-right, top-left and bottom-right further
     * down, alongside the single radius index.
     */
    @Override
    public int radiusInBottomLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
    }

    /**
     * The stroke gradient has its own center, start and plain color indices plus an orientation,
     * separate from the solid gradient set.
     */
    @Override
    public int strokeGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
    }

    @Override
    public int strokeGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
    }

    @Override
    public int ringThicknessSize() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
    }

    @Override
    public int solidColor() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int solidSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    /**
     * Solid gradient settings span orientation, radius, type, center X and Y, and start, center
     * and end colors, each mapped to its own index.
     */
    @Override
    public int solidGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
    }

    /**
     * The shadow uses four indices: X offset, Y offset, color and size.
     */
    @Override
    public int shadowOffsetX() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    @Override
    public int radius() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int solidGradientRadius() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
    }

    @Override
    public int strokeGradientColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientColor;
    }

    @Override
    public int shadowOffsetY() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int type() {
        return R.styleable.ShapeLinearLayout_shape_type;
    }

    @Override
    public int solidGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int radiusInTopRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
    }

    @Override
    public int ringInnerRadiusRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
    }

    @Override
    public int solidGradientCenterY() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
    }

    @Override
    public int strokeSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    /**
     * Width and height are independent indices for the shape_width and shape_height attributes.
     */
    @Override
    public int width() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int strokeGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
    }

    @Override
    public int solidGradientCenterX() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
    }

    @Override
    public int height() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int shadowColor() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int strokeSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeSize;
    }

    @Override
    public int strokeFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int solidGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
    }

    @Override
    public int radiusInTopLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
    }

    @Override
    public int strokePressedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int solidGradientEndColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
    }

    @Override
    public int strokeDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int shadowSize() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int solidPressedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int lineGravity() {
        return R.styleable.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int solidGradientType() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientType;
    }

    @Override
    public int strokeDashSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
    }

    @Override
    public int solidDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int radiusInBottomRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
    }

    /**
     * Unlike the getters above, this result is not a fixed constant but whatever
     * ShapeStyleAttrsSupport.computeAttr derives from this instance.
     */
    @Override
    public int computedAttr() {
        return ShapeStyleAttrsSupport.computeAttr(this);
    }

    /**
     * Follows the same delegation pattern, this time through computeAltAttr.
     */
    @Override
    public int computedAltAttr() {
        return ShapeStyleAttrsSupport.computeAltAttr(this);
    }
}

package com.hjq.shape.styleable;

// Stand-in for ShapeView's (com.hjq.shape, not served) styleable interface: the positions of the shape
// attributes in a widget's styleable array, as ShapeStyleAttrsImpl gives them.
public interface IShapeDrawableStyleable {
    int strokeColor();
    int solidFocusedColor();
    int strokeDashGap();
    int ringInnerRadiusSize();
    int ringThicknessRatio();
    int radiusInBottomLeft();
    int strokeGradientCenterColor();
    int strokeGradientOrientation();
    int ringThicknessSize();
    int solidColor();
    int solidSelectedColor();
    int solidGradientOrientation();
    int shadowOffsetX();
    int radius();
    int solidGradientRadius();
    int strokeGradientColor();
    int shadowOffsetY();
    int type();
    int solidGradientCenterColor();
    int radiusInTopRight();
    int ringInnerRadiusRatio();
    int solidGradientCenterY();
    int strokeSelectedColor();
    int width();
    int strokeGradientStartColor();
    int solidGradientCenterX();
    int height();
    int shadowColor();
    int strokeSize();
    int strokeFocusedColor();
    int solidGradientStartColor();
    int radiusInTopLeft();
    int strokePressedColor();
    int solidGradientEndColor();
    int strokeDisabledColor();
    int shadowSize();
    int solidPressedColor();
    int lineGravity();
    int solidGradientType();
    int strokeDashSize();
    int solidDisabledColor();
    int radiusInBottomRight();
    int computedAttr();
    int computedAltAttr();
}

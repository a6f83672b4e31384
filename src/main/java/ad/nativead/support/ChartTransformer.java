package ad.nativead.support;

// Maps between a chart's values and its pixels along one axis (ChartView.getTransformer).
public interface ChartTransformer {
    ChartPoint getValuesByTouchPoint(float x, float y);

    ChartPoint getPixelForValues(float x, float y);
}

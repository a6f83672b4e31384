package ad.nativead.support;

import com.github.mikephil.charting.components.YAxis;

// A chart as ChartHighlighter sees it: its data, the value/pixel mapping of each axis, and how far from a
// value a touch may land to highlight it.
public interface ChartView {
    AxisChartData getData();

    ChartTransformer getTransformer(YAxis.AxisDependency axis);

    float getMaxHighlightDistance();
}

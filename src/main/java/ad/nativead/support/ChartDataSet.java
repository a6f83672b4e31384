package ad.nativead.support;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

// One data set of a chart: its entries by x-value, the axis it is drawn against, and whether it can be highlighted.
public interface ChartDataSet {
    boolean isHighlightEnabled();

    List<Entry> getEntriesForXValue(float xValue);

    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    YAxis.AxisDependency getAxisDependency();
}

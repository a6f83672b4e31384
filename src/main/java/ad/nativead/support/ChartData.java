package ad.nativead.support;

// The data sets of a chart.
public interface ChartData {
    int getDataSetCount();

    ChartDataSet getDataSetByIndex(int index);
}

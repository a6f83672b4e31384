package ad.nativead.support;

// The data of a chart drawn against x and y axes.
public interface AxisChartData extends ChartData {
}

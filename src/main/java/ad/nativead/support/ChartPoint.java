package ad.nativead.support;

// A point of a chart, in values or in pixels.
public class ChartPoint {
    public double x;
    public double y;

    public ChartPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    // Points are not pooled here, so a used point is simply left to the garbage collector.
    public static void recycle(ChartPoint point) {
    }
}

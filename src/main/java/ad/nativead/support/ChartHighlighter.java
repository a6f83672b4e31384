package ad.nativead.support;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends ChartView> implements Highlighter {

    /**
     * instance of the data-provider
     */
    public T ApiServiceDefaultImpls;

    /**
     * buffer for storing the highlights found for an x-value
     */
    public List<HighlightInfo> context = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.ApiServiceDefaultImpls = chart;
    }

    /**
     * This method creates the Highlight object that also indicates which value of which DataSet is
     * meant by the selection.
     * 给定x轴的值，得到其对应的高亮点集合
     */
    public List<HighlightInfo> getHighlightsAtXValue(float xVal, float x, float y) {

        context.clear();

        ChartData data = mainHandler();
        if (data == null) {
            return context;
        }

        int dataSetCount = data.getDataSetCount();

        for (int i = 0; i < dataSetCount; i++) {

            ChartDataSet dataSet = data.getDataSetByIndex(i);

            // don't include DataSets that cannot be highlighted
            if (!dataSet.isHighlightEnabled()) {
                continue;
            }

            context.addAll(getHighlightsOfDataSet(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
        }

        return context;
    }

    /**
     * @param x1 第一个点的x坐标
     * @param y1 第一个点的y坐标
     * @param x2 第二个点的x坐标
     * @param y2 第二个点的y坐标
     * @return 两点间的直线距离
     */
    public float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Returns the corresponding Highlight for a given xPx and yPx
     *
     * @param x the touch-x position
     * @param y the touch-y position
     * @return the Highlight that corresponds to the given x and y position
     */
    @Override
    public HighlightInfo getHighlight(float x, float y) {
        ChartPoint pos = getPointForTouch(x, y);
        float xVal = (float) pos.x;
        ChartPoint.recycle(pos);
        return getHighlightByTouchPoint(xVal, x, y);
    }

    /**
     * Returns the corresponding Highlight for a given x-value and the x- and y-touch position in pixels.
     *
     * @param xVal the x-value
     * @param x    the x touch-position
     * @param y    the y touch-position
     * @return the Highlight that corresponds to the given x and y position
     */
    public HighlightInfo getHighlightByTouchPoint(float xVal, float x, float y) {

        List<HighlightInfo> closestValues = getHighlightsAtXValue(xVal, x, y);

        if (closestValues.isEmpty()) {
            return null;
        }

        float leftAxisMinDist = getMinimumDistance(closestValues, y, YAxis.AxisDependency.LEFT);
        float rightAxisMinDist = getMinimumDistance(closestValues, y, YAxis.AxisDependency.RIGHT);

        YAxis.AxisDependency axis = leftAxisMinDist < rightAxisMinDist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;

        float maxHighlightDistance = ApiServiceDefaultImpls.getMaxHighlightDistance();

        HighlightInfo detail = getClosestHighlight(closestValues, x, y, axis, maxHighlightDistance);

        return detail;
    }

    /**
     * Returns the minimum distance from a touched value to the closest value (in pixels)
     * among the highlights of the given axis.
     */
    public float getMinimumDistance(List<HighlightInfo> closestValues, float val, YAxis.AxisDependency
            axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {

            HighlightInfo high = closestValues.get(i);

            if (high.getAxis() == axis) {

                float tempDistance = Math.abs(getHighlightPosition(high) - val);
                if (tempDistance < distance) {
                    distance = tempDistance;
                }
            }
        }

        return distance;
    }

    /**
     * 返回用于比较距离的高亮点位置（Y轴像素值）
     */
    public float getHighlightPosition(HighlightInfo high) {
        return high.getYPx();
    }

    /**
     * 将触摸点的像素坐标按左轴换算为数值坐标
     */
    public ChartPoint getPointForTouch(float x1, float x2) {
        ChartPoint pos = ApiServiceDefaultImpls.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x1, x2);
        return pos;
    }

    /**
     * Returns a list of Highlight objects representing the entries closest to the given xVal.
     *
     * @param dataSet           the dataset to search through
     * @param dataSetIndex      the index of the DataSet
     * @param xVal              the x-value to highlight
     * @param rounding          the rounding to account for min/max values
     */
    public List<HighlightInfo> getHighlightsOfDataSet(ChartDataSet dataSet, int dataSetIndex, float
            xVal, DataSet.Rounding rounding) {

        ArrayList<HighlightInfo> highlights = new ArrayList<>();

        List<Entry> entries = dataSet.getEntriesForXValue(xVal);
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = dataSet.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return highlights;
        }

        for (Entry e : entries) {

            ChartPoint pixels = ApiServiceDefaultImpls.getTransformer(dataSet
                    .getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY());

            highlights.add(new HighlightInfo(e.getX(), e.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, dataSet.getAxisDependency()));
        }

        return highlights;
    }

    /**
     * 返回距离触摸点最近、且在最大距离以内的高亮点
     */
    public HighlightInfo getClosestHighlight(List<HighlightInfo> closestValues, float x, float y,
                                                     YAxis.AxisDependency axis, float minSelectionDistance) {

        HighlightInfo closest = null;
        float distance = minSelectionDistance;

        for (int i = 0; i < closestValues.size(); i++) {

            HighlightInfo high = closestValues.get(i);

            if (axis == null || high.getAxis() == axis) {

                float cDistance = getDistance(x, y, high.getXPx(), high.getYPx());

                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }

    /**
     * @return the chart-data the highlighter handles
     */
    public AxisChartData mainHandler() {
        return ApiServiceDefaultImpls.getData();
    }
}

package ad.nativead.support;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** A touch on a chart with data sets on both y axes highlights the value under the finger, whichever its axis. */
@RunWith(RobolectricTestRunner.class)
public class ChartHighlighterTest {

    private static ChartDataSet set(Entry entry, YAxis.AxisDependency axis) {
        return new ChartDataSet() {
            public boolean isHighlightEnabled() {
                return true;
            }

            public List<Entry> getEntriesForXValue(float xValue) {
                return xValue == entry.getX() ? Collections.singletonList(entry) : Collections.emptyList();
            }

            public Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding) {
                return entry;
            }

            public YAxis.AxisDependency getAxisDependency() {
                return axis;
            }
        };
    }

    @Test
    public void touchHighlightsTheValueOnEitherAxis() {
        ChartDataSet left = set(new Entry(1, 10), YAxis.AxisDependency.LEFT);
        ChartDataSet right = set(new Entry(1, 450), YAxis.AxisDependency.RIGHT);
        AxisChartData data = new AxisChartData() {
            public int getDataSetCount() {
                return 2;
            }

            public ChartDataSet getDataSetByIndex(int index) {
                return index == 0 ? left : right;
            }
        };
        ChartHighlighter<ChartView> highlighter = new ChartHighlighter<>(new ChartView() {
            public AxisChartData getData() {
                return data;
            }

            // x: 100 px a unit; y up from 500 px, 10 px a unit on the left axis, 1 px on the right
            public ChartTransformer getTransformer(YAxis.AxisDependency axis) {
                float scale = axis == YAxis.AxisDependency.LEFT ? 10 : 1;
                return new ChartTransformer() {
                    public ChartPoint getValuesByTouchPoint(float x, float y) {
                        return new ChartPoint(x / 100, (500 - y) / scale);
                    }

                    public ChartPoint getPixelForValues(float x, float y) {
                        return new ChartPoint(x * 100, 500 - y * scale);
                    }
                };
            }

            public float getMaxHighlightDistance() {
                return 30;
            }
        });

        assertEquals(0, highlighter.getHighlight(100, 405).getDataSetIndex()); // the left value, drawn at y 400
        assertEquals(1, highlighter.getHighlight(100, 45).getDataSetIndex()); // the right value, drawn at y 50
    }
}

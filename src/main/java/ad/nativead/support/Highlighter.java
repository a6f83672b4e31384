package ad.nativead.support;

// Finds the chart value to highlight under a touch (ChartHighlighter).
public interface Highlighter {
    HighlightInfo getHighlight(float x, float y);
}

/*
 * Contract for drawing a highlighted chart entry and a value on a sized canvas.
 */
package ad.nativead.support;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

public interface EntryRenderer {

    void drawHighlighted(Entry entry, HighlightInfo highlightInfo);

    void drawValue(Canvas canvas, float canvasWidth, float canvasHeight);
}

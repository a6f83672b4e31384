/*
 * Callback for a position change and for a selection, which comes with a delta.
 */
package ad.nativead.support;

public interface PositionListener {

    void onPositionChanged(int position);

    void onSelected(int position, int delta);
}

/*
 * Callback interface that receives a position and an int payload together.
 */
package ad.nativead.support;

public interface SelectionListener {
    /**
     * 选择回调
     */
    void onSelected(int position, int payload);
}

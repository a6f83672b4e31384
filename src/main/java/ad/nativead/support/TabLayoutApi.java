package ad.nativead.support;

import androidx.annotation.NonNull;

/** A tab layout as TabConfig drives it. */
public interface TabLayoutApi {
    String getTabAt(int i);

    void addTabItemSelectedListener(@NonNull PositionListener positionlistener);

    int getSelected();

    void addTab(@NonNull SelectionListener selectionlistener);

    void setSelect(int i);
}

package ad.nativead.support;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

// The controller that the tab bar's builder hands back: a tap checks its tab and tells the listeners (the new and the
// old position), the first tab starts checked.
public class TabLayoutDelegate {
    private final List<BaseTabItem> items;
    private final List<PositionListener> listeners = new ArrayList<>();
    private int selected = -1;

    public TabLayoutDelegate(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> select(index));
        }
        if (!items.isEmpty()) {
            select(0);
        }
    }

    public void addTabItemSelectedListener(PositionListener listener) {
        listeners.add(listener);
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        int old = selected;
        selected = index;
        for (PositionListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}

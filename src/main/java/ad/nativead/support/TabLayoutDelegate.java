package ad.nativead.support;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

// The controller that the tab bar's builder hands back: a tap checks its tab, the first tab starts checked.
public class TabLayoutDelegate {
    private final List<BaseTabItem> items;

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

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
    }
}

// Stand-in for PagerBottomTabStrip's PageNavigationView (not on Maven Central): the bottom tab bar and its
// custom builder, called members only. The built tabs share the bar's width.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.TabLayoutDelegate;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends LinearLayout {
    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        // Called under a name that hides its option; the stand-in has no option to set.
        public CustomBuilder iILlIlIILliIllILLIiillIiLIIIILiLiIl() {
            return this;
        }

        public TabLayoutDelegate build() {
            removeAllViews();
            for (BaseTabItem item : items) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new TabLayoutDelegate(items);
        }
    }
}

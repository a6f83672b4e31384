package ad.nativead.support;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Binds a tab layout to a view pager, as TabConfig drives it. */
public interface ViewPagerBinder {
    void setupWithViewPager(@NonNull ViewPager viewpager);

    void unbindViewPager();
}

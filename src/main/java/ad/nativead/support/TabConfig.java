/*
 * Lets one object serve wherever a tab layout or a pager binder is expected. Tab queries and
 * selection go to the held tab layout, pager binding goes to the held binder, and it keeps no
 * other state.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Combines a tab layout and a view pager binder, delegating each call to the matching one.
 */
public class TabConfig
    implements TabLayoutApi, ViewPagerBinder
{
    /**
     * Public and reassignable, so each call goes to whichever object the field holds at that
     * moment.
     */
    public ViewPagerBinder pagerBinder;
    public TabLayoutApi tabLayout;

    /**
     * Neither argument is checked for null, so a null one only fails with a NullPointerException
     * when a call is first routed to it.
     */
    public TabConfig(ViewPagerBinder viewpagerBinder, TabLayoutApi tablayoutApi)
    {
        this.pagerBinder = viewpagerBinder;
        this.tabLayout = tablayoutApi;
    }

    @Override
    public String getTabAt(int i)
    {
        return tabLayout.getTabAt(i);
    }

    @Override
    public void addTabItemSelectedListener(@NonNull PositionListener positionlistener)
    {
        tabLayout.addTabItemSelectedListener(positionlistener);
    }

    @Override
    public int getSelected()
    {
        return tabLayout.getSelected();
    }

    @Override
    public void setupWithViewPager(@NonNull ViewPager viewpager)
    {
        pagerBinder.setupWithViewPager(viewpager);
    }

    @Override
    public void unbindViewPager()
    {
        pagerBinder.unbindViewPager();
    }

    @Override
    public void addTab(@NonNull SelectionListener selectionlistener)
    {
        tabLayout.addTab(selectionlistener);
    }

    @Override
    public void setSelect(int i)
    {
        tabLayout.setSelect(i);
    }
}

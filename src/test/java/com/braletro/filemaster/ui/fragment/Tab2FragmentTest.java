package com.braletro.filemaster.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.braletro.filemaster.databinding.FragmentTab2Binding;
import com.braletro.filemaster.ui.adapter.DayAdapter;
import com.braletro.filemaster.ui.dialog.AddDateMemoDialog;

import ad.nativead.support.DayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {

    private static int todayPosition(DayAdapter adapter, int day) {
        for (int i = 0; i < adapter.getDayList().size(); i++) {
            DayBean bean = adapter.getDayList().get(i);
            if (bean.isValid && bean.day == day) return i;
        }
        return -1;
    }

    /** Whether the grid shows the given month: one blank per weekday before the 1st, then its days. */
    private static boolean shows(DayAdapter adapter, Tab2Fragment fragment, int month) {
        kotlin.Pair<Integer, Integer> size = fragment.getDaysInMonth(fragment.getThisYear(), month);
        int blanks = size.getSecond() - Calendar.SUNDAY;
        java.util.List<DayBean> list = adapter.getDayList();
        return list.size() == blanks + size.getFirst() && list.get(blanks).day == 1 && (blanks == 0 || !list.get(blanks - 1).isValid);
    }

    /** Paging to this year's month that starts on a Saturday puts its 1st in the last column, after six blanks. */
    @Test
    public void aMonthStartingOnSaturdayBeginsInTheLastColumn() throws InterruptedException {
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).create().start().resume();
        Tab2Fragment fragment = new Tab2Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentTab2Binding binding = (FragmentTab2Binding) fragment.getBinding();
        DayAdapter adapter = (DayAdapter) binding.dayRecycleView1.getAdapter();
        int saturday = 1;
        while (fragment.getDaysInMonth(fragment.getThisYear(), saturday).getSecond() != Calendar.SATURDAY) saturday++;
        TabHost.idleUntil(() -> shows(adapter, fragment, fragment.getThisMonth()));
        while (fragment.getThisMonth() != saturday) {
            (fragment.getThisMonth() < saturday ? binding.right : binding.left).performClick();
            TabHost.idleUntil(() -> shows(adapter, fragment, fragment.getThisMonth()));
        }
        assertEquals(saturday + "月", binding.monthTv.getText().toString());
        assertTrue(shows(adapter, fragment, saturday));
        assertEquals(1, adapter.getDayList().get(6).day);
    }

    /**
     * The tab shows the month; tapping today opens the memo dialog, saving keeps the memo in Room, marks the day,
     * and a recreated tab shows it again. The activity is not made visible: laying out a plain day of the grid
     * stops at its hidden text colour (Color.parseColor("")).
     */
    @Test
    public void memoIsSavedMarkedAndShownAgain() throws InterruptedException {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).create().start().resume();
        Tab2Fragment fragment = new Tab2Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "tab2").commitNow();
        FragmentTab2Binding binding = (FragmentTab2Binding) fragment.getBinding();
        assertEquals(month + "月", binding.monthTv.getText().toString());

        DayAdapter adapter = (DayAdapter) binding.dayRecycleView1.getAdapter();
        TabHost.idleUntil(() -> todayPosition(adapter, day) >= 0);
        DayAdapter.ViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(controller.get()), 0);
        adapter.onBindViewHolder(cell, todayPosition(adapter, day));
        assertEquals(View.GONE, cell.getIvRecorded().getVisibility());
        cell.getFrameLayout().performClick();
        TabHost.idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("AddDateItemDialog") != null);

        AddDateMemoDialog dialog = (AddDateMemoDialog) fragment.getChildFragmentManager().findFragmentByTag("AddDateItemDialog");
        assertNotNull(dialog);
        dialog.binding.anaTv.setText("dentist at 9");
        dialog.binding.saveBt.performClick();
        TabHost.idleUntil(() -> adapter.getDayList().get(todayPosition(adapter, day)).content.length() > 0);
        assertEquals("dentist at 9", binding.tvDateItemContent.getText().toString());
        adapter.onBindViewHolder(cell, todayPosition(adapter, day));
        assertEquals(View.VISIBLE, cell.getIvRecorded().getVisibility());

        // Recreated from its saved state, as after a configuration change.
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        ActivityController<TabHost> next = Robolectric.buildActivity(TabHost.class).create(state).start().resume();
        Tab2Fragment again = (Tab2Fragment) next.get().getSupportFragmentManager().findFragmentByTag("tab2");
        FragmentTab2Binding shown = (FragmentTab2Binding) again.getBinding();
        TabHost.idleUntil(() -> "dentist at 9".equals(shown.tvDateItemContent.getText().toString()));
        assertEquals("dentist at 9", shown.tvDateItemContent.getText().toString());
    }
}

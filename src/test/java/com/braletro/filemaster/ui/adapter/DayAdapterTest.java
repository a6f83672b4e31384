/*
 * Builds a DayAdapter over two cells: a blank placeholder and a memo day in the current month.
 * Each cell is bound to its own freshly created view holder, and the test checks visibility, text
 * and colour. Clicking the memo cell records its position in the adapter and passes year, month
 * and day to the listener.
 */
package com.braletro.filemaster.ui.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import ad.nativead.support.DayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DayAdapterTest {

    /** A day with a memo shows the recorded mark and reports its date when tapped; a blank cell shows nothing. */
    @Test
    public void memoDayIsMarkedAndTappable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the numbering DayBean uses.
        int month = now.get(Calendar.MONTH) + 1;
        // Keeps the memo cell off today's date: on the 1st it uses day 2, on any other day it uses
        // day 1.
        int otherDay = now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        List<DayBean> days = new ArrayList<>();
        // A false first argument marks the grid filler cell; its zero date and empty content are
        // never shown.
        days.add(new DayBean(false, 0, 0, 0, ""));
        days.add(new DayBean(true, year, month, otherDay, "dentist"));
        DayAdapter adapter = new DayAdapter(activity, days);
        // The listener lambda can only capture effectively final locals, so it writes year, month
        // and day into this array in that order.
        int[] tapped = new int[3];
        adapter.setItemOnClickListener((y, m, d) -> {
            tapped[0] = y;
            tapped[1] = m;
            tapped[2] = d;
        });

        FrameLayout parent = new FrameLayout(activity);
        // Each position gets its own holder, so the blank cell's GONE views cannot carry over into
        // the memo cell's checks.
        DayAdapter.ViewHolder blank = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(blank, 0);
        assertEquals(View.GONE, blank.getTimeTv().getVisibility());
        assertEquals(View.GONE, blank.getIvRecorded().getVisibility());

        DayAdapter.ViewHolder memo = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(memo, 1);
        assertEquals(View.VISIBLE, memo.getIvRecorded().getVisibility());
        assertEquals(String.valueOf(otherDay), memo.getTimeTv().getText().toString());
        // The memo cell's day number is drawn in white next to the visible recorded mark.
        assertEquals(Color.WHITE, memo.getTimeTv().getCurrentTextColor());

        // The click on the cell's frame layout is what reaches the adapter's listener; the text
        // view itself is not clicked.
        memo.getFrameLayout().performClick();
        // The stored index is 1, the memo cell's position in the list, not its day number.
        assertEquals(1, adapter.getOnClickIndex());
        assertArrayEquals(new int[]{year, month, otherDay}, tapped);
    }
}

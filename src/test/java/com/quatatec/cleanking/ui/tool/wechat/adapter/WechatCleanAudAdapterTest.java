/*
 * Binds two WeChat voice files to WechatCleanAudAdapter and checks the name, date and formatted
 * size shown for the first. It then ticks that row, which marks the item selected and reports its
 * position to the check listener. Finally it removes the item through deleteData.
 */
package com.quatatec.cleanking.ui.tool.wechat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ad.nativead.support.CleanFileItem;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanAudAdapterTest {

    @Test
    public void showsTheAudioFilesAndSelectsAndDeletesOnClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<CleanFileItem> items = new ArrayList<>();
        items.add(new CleanFileItem(new File("/sdcard/voice1.amr"), "2024-01-02", 1536));
        // Only the first item is bound and checked; the second remains after the delete.
        items.add(new CleanFileItem(new File("/sdcard/voice2.amr"), "2024-01-03", 10));
        WechatCleanAudAdapter adapter = new WechatCleanAudAdapter(activity, items);
        // Starts at -1 so a call with position 0 is visible.
        int[] checked = {-1};
        adapter.setmOnCheckListener((set, pos) -> checked[0] = pos);

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("voice1.amr", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-01-02", ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
        // 1536 bytes divided by 1024 is 1.5, shown as "1.5KB".
        assertEquals("1.5KB", ((TextView) holder.itemView.findViewById(R.id.tv_size)).getText().toString());

        holder.itemView.findViewById(R.id.tv_select).performClick();
        assertTrue(items.get(0).isSelect());
        assertEquals(0, checked[0]);

        // deleteData removes the given items from the adapter's list, leaving one entry.
        adapter.deleteData(Collections.singletonList(items.get(0)));
        assertEquals(1, adapter.getItemCount());
        assertEquals("voice2.amr", adapter.getListImage().get(0).getFile().getName());
    }
}

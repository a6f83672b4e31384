/*
 * Shows running apps as rows with an icon, a name, a stop control and a divider, and lets the user
 * end an app from its row. setData supplies the list and redraws. Tapping stop calls
 * removeProcessItem, which ends the app's processes, shrinks the list, informs the optional
 * listener and redraws every row.
 */
package com.quatatec.cleanking.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.utils.CleanUtil;

import java.util.List;

import ad.nativead.support.ProcessClickListener;

public class ProcessInfoAdapter extends RecyclerView.Adapter<ProcessInfoAdapter.ItemViewHolder> {

    /**
     * Refers to the list given to setData, not a copy, so removals also change the caller's list;
     * it is null until setData runs.
     */
    private List<FirstJunkInfo> mList;
    private ProcessClickListener mOnItemClickListener;

    // Kills the app's process, drops it from the list and notifies the listener.
    private void removeProcessItem(FirstJunkInfo processItem, View view) {
        CleanUtil.killAppProcesses(processItem.getAppPackageName(), processItem.getPid());
        // remove(Object) drops the first entry equal to processItem.
        mList.remove(processItem);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemRemoved();
        }
        // A full refresh rebinds every row, which recomputes the divider for whichever row is now
        // last.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been set.
        return mList == null ? 0 : mList.size();
    }

    public void setData(List<FirstJunkInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ProcessClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // The click handler captures this item rather than the position, so it removes the entry
        // shown in this row.
        final FirstJunkInfo processItem = mList.get(position);
        holder.iconView.setImageDrawable(processItem.getGarbageIcon());
        holder.nameView.setText(processItem.getAppName());
        holder.stopView.setOnClickListener(view -> removeProcessItem(processItem, view));
        // With three items, only position 2 hides the divider. Both branches are needed because
        // recycled holders keep the visibility of their previous row.
        if (position == mList.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView stopView;
        public View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.text_name);
            stopView = itemView.findViewById(R.id.text_stop);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }
}

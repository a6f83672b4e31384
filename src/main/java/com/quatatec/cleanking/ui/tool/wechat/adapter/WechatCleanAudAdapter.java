/*
 * Shows scanned audio file entries in a RecyclerView, one row per CleanFileItem, with name, time,
 * readable size and a select toggle. The adapter keeps the caller's list itself rather than a
 * copy, so selection flags set here and removals in deleteData are visible to the caller. Tapping
 * a row's toggle flips that item's flag and passes the whole list and the position to the optional
 * OnCheckListener, while setIsCheckAll sets every flag at once.
 */
package com.quatatec.cleanking.ui.tool.wechat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.CleanFileItem;
import ad.nativead.support.StringDecoder;

public class WechatCleanAudAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity mActivity;
    /**
     * Backing list for every row; the constructor replaces this empty initial list with the
     * caller's list.
     */
    public ArrayList<CleanFileItem> listImage = new ArrayList<>();
    public OnCheckListener mOnCheckListener;

    public void setmOnCheckListener(OnCheckListener mOnCheckListener) {
        this.mOnCheckListener = mOnCheckListener;
    }

    public WechatCleanAudAdapter(Activity activity, ArrayList<CleanFileItem> files) {
        mActivity = activity;
        this.listImage = files;
    }

    public ArrayList<CleanFileItem> getListImage() {
        return listImage;
    }

    /**
     * Removes each entry that equals one in the given list, then redraws all rows so the positions
     * held by click listeners match the shortened list.
     */
    public void deleteData(List<CleanFileItem> list) {
        listImage.removeAll(list);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String listStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        listStr = listStr + listImage.size();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wxaud, viewGroup, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            holder.tv_name.setText(listImage.get(i).getFile().getName());
            holder.tv_time.setText(listImage.get(i).getTime());
            // The raw byte count is turned into a sized unit string by the scan utility.
            holder.tv_size.setText(CleanAllFileScanUtil.byte2FitSizeOne(listImage.get(i).getSize()));
            holder.tv_select.setBackgroundResource(listImage.get(i).isSelect()?
                    R.drawable.icon_select : R.drawable.icon_unselect);
            // The listener keeps the bind-time position i, so any change to list order or length
            // must be followed by a rebind, as deleteData and setIsCheckAll do through
            // notifyDataSetChanged.
            holder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listImage.get(i).setSelect(!listImage.get(i).isSelect());
                    // Only this row's icon is redrawn here; no notify call is made, so other rows
                    // keep their current look.
                    holder.tv_select.setBackgroundResource(listImage.get(i).isSelect()?
                            R.drawable.icon_select : R.drawable.icon_unselect);
                    // With no listener set, the item's flag still changes but nobody is told.
                    if (mOnCheckListener != null) {
                        mOnCheckListener.onCheck(listImage, i);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * 选中图标
         */
        public TextView tv_select;
        public TextView tv_name;
        public TextView tv_size;
        public TextView tv_time;

        public ImageViewHolder(View itemView) {
            super(itemView);
            tv_select = itemView.findViewById(R.id.tv_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnCheckListener {
        /**
         * Receives the adapter's whole backing list and the toggled row's position, so the
         * receiver can recount the selected items.
         */
        void onCheck(List<CleanFileItem> set, int pos);
    }

    /**
     * Gives every item the same flag; on an empty list only the redraw happens.
     */
    public void setIsCheckAll(boolean isCheckAll) {
        for (int i = 0; i < listImage.size(); i++) {
            listImage.get(i).setSelect(isCheckAll);
        }
        notifyDataSetChanged();
    }
}

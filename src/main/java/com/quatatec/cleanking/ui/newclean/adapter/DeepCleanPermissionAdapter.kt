/*
 * A ListAdapter that fills item_deep_clean_permission rows from DeepCleanPermissionBean items. New
 * lists arrive through ListAdapter's submitList, and DiffUtil uses the two callbacks below to work
 * out which rows to insert, remove, move or rebind.
 */
package com.quatatec.cleanking.ui.newclean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.innobi.cleanpro.R
import com.quatatec.cleanking.bean.DeepCleanPermissionBean

// The cards of the deep-clean permission page: icon, title and what the permission lets the cleaner do.
class DeepCleanPermissionAdapter :
    ListAdapter<DeepCleanPermissionBean, DeepCleanPermissionAdapter.Holder>(object : DiffUtil.ItemCallback<DeepCleanPermissionBean>() {
        /**
         * Identity is the title, so two entries with the same title count as one item and one may
         * be animated as a change of the other.
         */
        override fun areItemsTheSame(oldItem: DeepCleanPermissionBean, newItem: DeepCleanPermissionBean) = oldItem.title == newItem.title

        /**
         * Contents are compared with the bean's equals; when it reports a difference,
         * onBindViewHolder runs again for that row.
         */
        override fun areContentsTheSame(oldItem: DeepCleanPermissionBean, newItem: DeepCleanPermissionBean) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without one of these ids fail when the holder is created, not
         * later at bind time.
         */
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_permission_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.tv_permission_title)!!
        val content: TextView = view.findViewById<TextView>(R.id.tv_permission_content)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_deep_clean_permission, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The icon is applied as a resource id, so it must name a drawable.
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.content.text = item.content
    }
}

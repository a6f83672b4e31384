/*
 * Keeps its own copy of the items. On each bind it sets a click listener on the row and calls
 * convert with the item at that position. setNewData replaces the whole list and redraws every
 * row, and a null list just empties it.
 */
package we.ketone.titration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// A list adapter over view bindings: subclasses make the binding and fill it for each item.
abstract class BaseBindingAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseBindingAdapter.BaseBindViewHolder<VB>>() {
    /**
     * Set from the parent on the first onCreateViewHolder; reading it before any holder exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private val data = mutableListOf<T>()
    private var onItemClickListener: ((adapter: BaseBindingAdapter<T, VB>, view: View, position: Int) -> Unit)? = null

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun convert(holder: BaseBindViewHolder<VB>?, item: T?)

    fun setNewData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Returns null for an out-of-range position instead of throwing, and convert accordingly takes
     * a nullable item.
     */
    fun getItem(position: Int): T? = data.getOrNull(position)

    fun setOnItemClickListener(listener: (adapter: BaseBindingAdapter<T, VB>, view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder<VB> {
        mContext = parent.context
        return BaseBindViewHolder(createViewBinding(LayoutInflater.from(mContext), parent))
    }

    override fun onBindViewHolder(holder: BaseBindViewHolder<VB>, position: Int) {
        // The listener reads bindingAdapterPosition at click time, so it reports the row's current
        // place after moves; the value is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.invoke(this, v, holder.bindingAdapterPosition)
        }
        convert(holder, getItem(position))
    }

    class BaseBindViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}

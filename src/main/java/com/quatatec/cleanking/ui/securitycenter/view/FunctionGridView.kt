/*
 * A compound LinearLayout that shows a grid of security function tiles and reports which one was
 * tapped as a string code. Each tile is an ItemViewHolder built when the view is constructed from
 * a GridItem holding a title, icon resource, warning text and code; it inflates its own item
 * layout and binds it at once. The constructor wires every holder to one shared listener that
 * relays to the public onItemClickListener. The grid layout is inflated in onFinishInflate and
 * only then gets the GridAdapter, which hands back the prebuilt holder views by position.
 */
package com.quatatec.cleanking.ui.securitycenter.view

import ad.nativead.support.StringDecoder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.innobi.cleanpro.R
import com.innobi.cleanpro.databinding.ViewSecurityFunctionGridviewLayoutBinding

class FunctionGridView constructor(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs) {
    /**
     * Read at click time, so it can be set or replaced after inflation; while it is null, taps are
     * dropped without error.
     */
    var onItemClickListener: OnItemClickListener? = null
    private val accountItem = ItemViewHolder(
        context, GridItem(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            R.drawable.icon_account_detection, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    )
    private val payItem = ItemViewHolder(
        context, GridItem(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            R.drawable.icon_pay_detection, "", StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    )
    private val autoKillItem = ItemViewHolder(
        context, GridItem(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            R.drawable.icon_auto_kill_virus,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    )
    private val softItem = ItemViewHolder(
        context, GridItem(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            R.drawable.icon_soft_detection,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    )
    private val wifiItem = ItemViewHolder(
        context, GridItem(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            R.drawable.icon_wifi_detection, "", StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    )
    private val virusWarehouseItem =
        ItemViewHolder(
            context, GridItem(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.drawable.icon_virus_warehouse_update,
                "", StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
    /**
     * Array order is grid order: adapter position N shows items[N], so position 2 is autoKillItem.
     */
    private val items = arrayOf(
        accountItem,
        payItem,
        autoKillItem,
        softItem,
        wifiItem,
        virusWarehouseItem
    )
    private lateinit var binding: ViewSecurityFunctionGridviewLayoutBinding
    private var adapter: GridAdapter

    init {
        // The relay reads onItemClickListener on each tap instead of capturing its value, so the
        // holders never need rewiring when the public listener changes.
        val listener =
            OnItemClickListener { code ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(code)
                }
            }
        adapter = GridAdapter(context, items)
        for (holder in items) {
            holder.setOnClickListener(listener)
        }
    }

    /**
     * Runs after the XML children are inflated; binding is lateinit, so nothing may read it before
     * this call. With attachToRoot set to true, the inflated layout becomes a child of this
     * LinearLayout.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewSecurityFunctionGridviewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // 布局加载完成后再设置适配器
        binding.gridView.adapter = adapter
    }

    fun interface OnItemClickListener {
        fun onItemClick(code: String)
    }

    /**
     * Keeps one tile view for as long as the grid exists; the code it reports on click comes from
     * the GridItem passed to the constructor.
     */
    class ItemViewHolder constructor(context: Context, gridItem: GridItem) {
        val itemView: View
        private val titleText: TextView
        private val iconView: ImageView
        private val warningText: TextView
        private val item: GridItem

        init {
            // Inflated with no parent, so the item root's layout attributes are not resolved here;
            // the GridView supplies layout params when it attaches the view.
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_security_function_item_layout, null, false)
            // The !! makes construction throw if the item layout lacks any of these three ids.
            titleText = itemView.findViewById<TextView>(R.id.icon_text)!!
            iconView = itemView.findViewById<ImageView>(R.id.icon_image)!!
            warningText = itemView.findViewById<TextView>(R.id.icon_warning_text)!!
            item = gridItem
            bind(gridItem)
        }

        /**
         * Changes only what is shown; item is not reassigned, so a rebound tile still reports its
         * original code.
         */
        fun bind(gridItem: GridItem) {
            setTitle(gridItem.name)
            setIcon(gridItem.icon)
            setWarning(gridItem.warning)
        }

        fun setTitle(title: String) {
            titleText.text = title
        }

        fun setWarning(warning: String) {
            warningText.text = warning
        }

        fun setIcon(icon: Int) {
            iconView.setImageResource(icon)
        }

        /**
         * Each call replaces any earlier click listener on itemView, because a View keeps only
         * one.
         */
        fun setOnClickListener(listener: OnItemClickListener) {
            itemView.setOnClickListener { view: View? ->
                handleClick(
                    listener,
                    this@ItemViewHolder,
                    view
                )
            }
        }

        companion object {
            private fun handleClick(
                listener: OnItemClickListener,
                holder: ItemViewHolder,
                view: View?,
            ) {
                // The code is taken from the holder's stored item, not from the clicked view.
                listener.onItemClick(holder.item.code)
            }
        }
    }

    /**
     * 因为是GridView，需要注入一个适配器
     */
    class GridAdapter constructor(
        val context: Context,
        private val items: Array<ItemViewHolder>,
    ) :
        BaseAdapter() {
        /**
         * Fixed at the number of holders passed in, six for this grid.
         */
        override fun getCount(): Int {
            return items.size
        }

        /**
         * Returns the position itself, not the holder or its GridItem.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ignores convertView and always returns the same view instance for a position, so each
         * tile keeps its bound text and icon across layout passes.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return items[position].itemView
        }
    }

    /**
     * Immutable tile description; icon must be a drawable resource id because setIcon passes it to
     * setImageResource.
     */
    class GridItem constructor(
        val name: String, val icon: Int, val warning: String,
        val code: String,
    )

    companion object {
        init {
            // 类加载时解码，结果未被保存
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}

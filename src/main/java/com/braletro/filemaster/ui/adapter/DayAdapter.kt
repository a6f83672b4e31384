/*
 * Binds DayBean entries into day cells. Invalid entries render blank. Valid ones show the day
 * number, a marker when content exists, and a background chosen by whether the date is today or
 * has content. Clicking a valid cell stores its position, redraws the whole list, and passes the
 * date to the registered ItemClickListener.
 */
package com.braletro.filemaster.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.braletro.filemaster.R
import com.braletro.filemaster.databinding.DayItemLayoutBinding
import java.util.Calendar
import ad.nativead.support.DayBean

class DayAdapter(
    val context: Context,
    var DayList: MutableList<DayBean>
) : RecyclerView.Adapter<DayAdapter.ViewHolder>() {
    private var listener: ItemClickListener? = null
    /**
     * Starts at -1 before any click. Each click on a valid cell overwrites it with that cell's
     * adapter position.
     */
    var onClickIndex = -1
    /**
     * Reads the device clock on each call. Calendar.MONTH is zero-based, so adding 1 turns March
     * into 3 before it is compared with li.month.
     */
    fun getCurrentDate(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return Triple(year, month, day)
    }

    inner class ViewHolder(binding: DayItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val frameLayout: FrameLayout = binding.frameLayout
        val timeTv: TextView = binding.timeTv
        val ivRecorded: AppCompatImageView = binding.ivRecorded
    }

    override fun getItemCount(): Int {
        return DayList.size
    }

    fun setItemOnClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Each branch sets visibility and background explicitly, because recycled holders would
     * otherwise keep a previous day's look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val li = DayList[position]
        if (li.isValid) {
            if (li.content.length > 0) {
                holder.ivRecorded.visibility = View.VISIBLE
            } else {
                holder.ivRecorded.visibility = View.GONE
            }
            holder.timeTv.visibility = View.VISIBLE
            holder.timeTv.text = li.day.toString()
            // This runs on every bind, so a list left open past midnight moves the today highlight
            // at its next rebind.
            val currentDate = getCurrentDate()
            val year = currentDate.first  // 获取年份
            val month = currentDate.second  // 获取月份（注意：1月为1）
            val day = currentDate.third  // 获取日期
            //判断是否是今天
            if (li.year == year && li.month == month && li.day == day) {
                holder.frameLayout.background =
                    context.getDrawable(R.drawable.layout_today_style)
                holder.timeTv.setTextColor(Color.WHITE)
            } else {
                if (li.content.length > 0) {
                    holder.frameLayout.background =
                        context.getDrawable(R.drawable.layout_onclick_style)
                    holder.timeTv.setTextColor(Color.WHITE)
                } else {
                    holder.frameLayout.background =
                        context.getDrawable(R.drawable.layout_unclick_style)
                    holder.timeTv.setTextColor(Color.parseColor(""))
                }
            }

            holder.frameLayout.setOnClickListener {
                // The position captured at bind time is stored, then every cell is rebound before
                // the listener receives the date.
                onClickIndex = position
                notifyDataSetChanged()
                listener?.setItemOnClickListener(li.year, li.month, li.day)
            }
        } else {
            // Invalid entries keep their slot but display nothing.
            holder.frameLayout.background = null
            holder.timeTv.visibility = View.GONE
            holder.ivRecorded.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DayItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface ItemClickListener {
        fun setItemOnClickListener(year: Int, month: Int, day: Int)
    }
}

/*
 * Shows a one-month calendar grid of stored day memos and lets the user edit the memo for a tapped
 * day. initView reads today's date, sets up a seven-column grid and calls initFun, which loads the
 * selected date's entry (showView) and the month's cells (initAdapter). Database reads and writes
 * run inside launch, and their results are applied on the UI thread through runOnUiThread.
 * thisYear, thisMonth and toDay are shared selection state: the arrows change the month, a tap
 * sets all three, and saving a memo reloads both views from these fields.
 */
package com.braletro.filemaster.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.braletro.filemaster.database.AppDatabase
import com.braletro.filemaster.databinding.FragmentTab2Binding
import com.braletro.filemaster.ui.adapter.DayAdapter
import com.braletro.filemaster.ui.dialog.AddDateMemoDialog
import ad.nativead.support.DayBean
import ad.nativead.support.DayDao
import ad.nativead.support.launch
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import we.ketone.titration.vm.EmptyViewModel
import java.util.Calendar

@Route(path = "/audit/FRAGMENT2")
class Tab2Fragment : BaseVmFragment<FragmentTab2Binding, EmptyViewModel>(),
    DayAdapter.ItemClickListener {
    private val mAdapter by lazy { DayAdapter(requireContext(), mutableListOf()) }
    lateinit var dayDao: DayDao

    /**
     * Content of the tapped day's stored entry, passed to the dialog as its starting text; empty
     * when the date has no entry.
     */
    private var curItem = ""
    var thisYear = 0
    var thisMonth = 0
    var toDay = 0
    /**
     * Stored row for the selected date; null means a save inserts a new row, otherwise this row is
     * changed and updated.
     */
    private var curDayBean: DayBean? = null
    var todayHaveData = false
    var todayAna: String = ""

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Obtain the DAO from the app database
        dayDao = AppDatabase.getDatabase(requireContext()).DayDao()
        //获取当前日期
        val (year, month, day) = getCurrentDate()
        thisYear = year
        thisMonth = month
        toDay = day
        binding.monthTv.text = "${month}月"
        binding.tvMemoTitle.text = "${year}年${month}月${day}日备忘录"
        // Seven columns, one per weekday, with Sunday first to match the padding added in
        // loadDayList.
        binding.dayRecycleView1.layoutManager = GridLayoutManager(requireContext(), 7)
        mAdapter.setItemOnClickListener(this)
        binding.dayRecycleView1.adapter = mAdapter
        initFun()
    }

    private fun initAdapter(year: Int, month: Int) {
        launch {
            // Returns the day count of the month and the weekday of its first day.
            val (days, firstDay) = getDaysInMonth(year, month)
            val dayList = dayDao.getDayListByMonth(year, month)

            // The list is built and handed to the adapter on the UI thread, because view updates
            // must happen there.
            requireActivity().runOnUiThread {
                loadDayList(firstDay, days, year, month, dayList)
            }
        }
    }

    private fun loadDayList(firstDay: Int, days: Int, year: Int, month: Int, dayList: List<DayBean>) {
        val list = arrayListOf<DayBean>()
        // Empty cells before the first day of the month
        if (firstDay != Calendar.SUNDAY) {
            for (i in 0 until (firstDay - Calendar.SUNDAY)) {
                // Blank cells carry day 0 and a false flag.
                list.add(DayBean(false, 0, 0, 0, ""))
            }
        }

        for (i in 1..days) {
            list.add(DayBean(true, year, month, i, ""))
        }

        // Each stored entry copies its content onto every cell with the same day number; matching
        // uses only the day, not the year or month.
        for (li in dayList) {
            val size = list.size
            for (j in 0 until size) {
                if (li.day == list[j].day) {
                    list[j].content = li.content
                }
            }
        }

        // Replaces the whole list and redraws every cell.
        mAdapter.DayList = list
        mAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.left.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                // Resets the adapter's onClickIndex to -1 before the grid is rebuilt for the new
                // month.
                mAdapter.onClickIndex = -1
                thisMonth = thisMonth - 1
                // Hides the left arrow once the month reaches 1; for example, going from 2 gives
                // thisMonth 1 and 1 - 1 == 0. thisYear is never changed here.
                if (thisMonth - 1 == 0) {
                    binding.left.visibility = View.INVISIBLE
                }
                binding.monthTv.text = "${thisMonth}月"
                binding.right.visibility = View.VISIBLE
                // 初始化日历
                initAdapter(thisYear, thisMonth)
            }
        }
        binding.right.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                mAdapter.onClickIndex = -1
                thisMonth = thisMonth + 1
                // Hides the right arrow once the month reaches 12, since 12 + 1 == 13.
                if (thisMonth + 1 == 13) {
                    binding.right.visibility = View.INVISIBLE
                }
                binding.monthTv.text = "${thisMonth}月"
                binding.left.visibility = View.VISIBLE
                //初始化日历
                initAdapter(thisYear, thisMonth)
            }
        }
    }

    private fun showView() {
        launch {
            // Reads the entry for the selected date, which is today only until a day is tapped.
            val dayList = dayDao.getDayByDate(thisYear, thisMonth, toDay)
            requireActivity().runOnUiThread {
                updateTodayView(dayList)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTodayView(dayList: List<DayBean>) {
        // With no entry, the memo text is left unchanged and only the state is cleared.
        if (dayList.isEmpty()) {
            todayHaveData = false
            curDayBean = null
        } else {
            binding.tvDateItemContent.text = if (TextUtils.isEmpty(dayList[0].content)) "暂无记录" else dayList[0].content
            todayAna = dayList[0].content
            curDayBean = dayList[0]
            todayHaveData = true
        }
    }

    fun getCurrentDate(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 months used throughout this
        // class.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return Triple(year, month, day)
    }

    fun getDaysInMonth(year: Int, month: Int): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        // Converts back to a zero-based month and sets day 1, so DAY_OF_WEEK gives the weekday of
        // the first day; a 30-day month starting on Wednesday returns (30, 4).
        calendar.set(year, month - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = calendar.get(Calendar.DAY_OF_WEEK)
        return Pair(days, firstDay)
    }

    /**
     * Both calls start separate background reads, so their results may arrive in either order.
     */
    fun initFun() {
        showView()
        initAdapter(thisYear, thisMonth)
    }

    @SuppressLint("SetTextI18n")
    override fun setItemOnClickListener(year: Int, month: Int, day: Int) {
        val (curYear, curMonth, curDay) = getCurrentDate()
        // A tap moves the shared selection, so later saves and reloads use this date.
        thisYear = year
        thisMonth = month
        toDay = day
        binding.tvMemoTitle.text = "${year}年${month}月${day}日备忘录"
        launch {
            val dayList = dayDao.getDayByDate(year, month, day)
            requireActivity().runOnUiThread {
                showDayMemo(dayList, year, month, day)
            }
        }
    }

    private fun showDayMemo(dayList: List<DayBean>, year: Int, month: Int, day: Int) {
        // A non-empty result means the tapped date already has a stored entry.
        val hasTomorrowData = dayList.isNotEmpty()
        if (hasTomorrowData) {
            curItem = dayList[0].content
            binding.tvDateItemContent.text = if (!TextUtils.isEmpty(curItem)) curItem else "暂无记录"
            curDayBean = dayList[0]
        } else {
            curItem = ""
            binding.tvDateItemContent.text = "暂无记录"
            curDayBean = null
        }
        // Opens the edit dialog on every tap; the lambda receives the entered text.
        AddDateMemoDialog.show2(childFragmentManager, "${year}年${month}月${day}日", curItem) {
            launch {
                if (curDayBean == null) {
                    dayDao.insert(DayBean(true, year, month, toDay, it))
                } else {
                    // Changes the row that was fetched for this date and writes it back.
                    curDayBean?.content = it
                    dayDao.update(curDayBean!!)
                }
                // After the write finishes, the saved text is shown and the selected date and the
                // month grid are reloaded.
                requireActivity().runOnUiThread {
                    showItemText(it)
                }
            }
        }
    }

    private fun showItemText(it: String) {
        binding.tvDateItemContent.text = it
        // Reloads the grid so the edited day's cell shows the new content.
        initFun()
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTab2Binding.inflate(inflater)
}

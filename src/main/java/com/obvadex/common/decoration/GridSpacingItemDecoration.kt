/*
 * Spaces grid items so every column keeps equal width, with a top gap on every row except the
 * first, keyed by adapter position.
 */
package com.obvadex.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, val space: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemNum = parent.childCount
        //总列数
        val spanCount = spanCount
        //总行数
        val rowCount = if (itemNum % spanCount == 0) {
            itemNum / spanCount
        } else {
            itemNum / spanCount
        }

        //当前所被处理的条目索引，和我们的data数据条目
        val position = parent.getChildAdapterPosition(view)
        //当前列
        val titlePosition = position % spanCount + 1
        //当前的行
        val rowPosition = position / spanCount + 1

        // 右偏移为间距，需要除以 spanCount 保证每列宽度相同
        // 右偏移为 列数 * 间距 / 总列数
        outRect.right = (spanCount - titlePosition) * space / spanCount
        // Each item's left and right insets sum to (spanCount-1)*space/spanCount; with spanCount 3
        // and space 30, columns get left/right 0/20, 10/10, 20/0.
        outRect.left = (titlePosition - 1) * space / spanCount

        //对于行数来说，仅仅需要除第一行，其它行全部顶部设置间距（第一行不设计高度）
        if (rowPosition == 1) {//第一行
            // Positions below spanCount form the first row and get no top gap.
            outRect.top = 0
        } else {
            // The top inset of later rows makes the vertical gap the full space.
            outRect.top = space
        }

    }
}

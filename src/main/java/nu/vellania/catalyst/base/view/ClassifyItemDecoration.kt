/*
 * Draws a one-pixel horizontal line under every visible child of a RecyclerView. onDraw walks the
 * attached children and places each line just below the child's bottom margin. It paints the line
 * with mPaint, inset by PADDING from the parent's padded edges, and also draws mDivider, when set,
 * across the full padded width.
 */
package nu.vellania.catalyst.base.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ad.nativead.support.StringDecoder

class ClassifyItemDecoration : RecyclerView.ItemDecoration() {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mDivider: Drawable? = null
    /**
     * 分隔线高度
     */
    private val mDividerHeight = 1

    /**
     * 绘制分割线的左右边距值
     */
    private val PADDING = 30


    init {
        // The colour is fixed once here, so every line this decoration draws shares it.
        mPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /*
         *绘制分隔线的高度
         */mPaint.strokeWidth = mDividerHeight.toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A child that is being removed can report RecyclerView.NO_POSITION, which is -1.
        val itemPosition = parent.getChildAdapterPosition(view)
        // Without an adapter the method returns here, keeping the offsets set by super.
        val count = parent.adapter?.itemCount ?: return
        if (itemPosition < count && listColumn == 1) {
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state);
        /*绘制分割线*/
        val childCount = parent.getChildCount();
        for (i in 0 until childCount) {
            val childAt: View = parent.getChildAt(i)
            val params = childAt.getLayoutParams() as RecyclerView.LayoutParams
            /*
             *获取绘制的上下位置
             */
            val top: Int = childAt.getBottom() + params.bottomMargin
            val bottom = top + mDividerHeight;
            /* 绘制分隔线图片和纯色 */
            if (mDivider != null) {
                mDivider!!.setBounds(
                    parent.getPaddingLeft(), top,
                    parent.getMeasuredWidth() - parent.getPaddingRight(),
                    bottom
                );
                mDivider!!.draw(c);
            }
            if (mPaint != null)
                // With a measured width of 1080 and no parent padding, the rectangle runs from x
                // 30 to x 1050.
                c.drawRect(
                    (parent.getPaddingLeft() + PADDING).toFloat(),
                    top.toFloat(),
                    (parent.getMeasuredWidth() - parent.getPaddingRight() - PADDING).toFloat(),
                    bottom.toFloat(),
                    mPaint
                )
        }
    }

    var listColumn=0
}

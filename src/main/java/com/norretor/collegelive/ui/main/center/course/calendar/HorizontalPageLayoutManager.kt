/*
 * Lays out items as pages of rows by columns, placed side by side and scrolled horizontally.
 * onLayoutChildren sizes cells from the content area, then adds and measures every position in
 * turn, stores its rectangle in itemRects, and recycles each page's views. layoutVisibleItems then
 * adds only the items whose stored rectangle meets the window at scrollOffset.
 * scrollHorizontallyBy clamps each drag to between 0 and maxScrollOffset and lays out again. h, i
 * and f report whether a position ends a page, ends a row, or lies in its page's last row.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.v55

/**
 * 横向滚动的网格布局
 */
class HorizontalPageLayoutManager(
    private val rows: Int,
    private val columns: Int
) : RecyclerView.LayoutManager(), v55 {

    //水平滚动的偏移量
    private var scrollOffset = 0
    private var lastScrollOffset = 0

    //最大偏移量 控制右滑
    private var maxScrollOffset = 0

    //总页数
    private var pageCount = 0

    //单个Item宽高
    private var itemWidth = 0
    private var itemHeight = 0

    //每一页Item数量
    private val pageSize = rows * columns

    //保存所有Item的上下左右的偏移量信息
    private val itemRects = SparseArray<Rect>()

    //可见高度
    private val contentHeight: Int
        get() = height - paddingTop - paddingBottom

    //可见宽度
    private val contentWidth: Int
        get() = width - paddingLeft - paddingRight

    /**
     * With the offset reset, the next layout after reattaching starts at the first page.
     */
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        try {
            super.onDetachedFromWindow(view, recycler)
            //清除缓存值
            scrollOffset = 0
            lastScrollOffset = 0
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            //总item数量为0时，移除所有的view
            if (itemCount == 0) {
                removeAndRecycleAllViews(recycler)
                return
            }
            // Pre-layout is skipped, so nothing is laid out for predictive animations.
            if (state.isPreLayout) {
                return
            }
            //计算item的宽高
            itemWidth = contentWidth / columns
            itemHeight = contentHeight / rows
            //计算放置itemView的上下左右的偏移量 如果居中时可以让用到
            val usedWidth = (columns - 1) * itemWidth
            val usedHeight = (rows - 1) * itemHeight
            //更新页数
            updatePageCount(state)
            //计算最大的滚动偏移量
            maxScrollOffset = (pageCount - 1) * width
            //先把Item布满到RecyclerView中，后面根据滚动偏移量再显示和隐藏Item
            //回收已attach的view到scrap缓存中
            detachAndScrapAttachedViews(recycler)
            //获取item的数量
            val count = itemCount
            //先便利布局每页的item
            loop@ for (pageNum in 0 until pageCount) {
                for (row in 0 until rows) {
                    for (column in 0 until columns) {
                        // Positions fill each page row by row: with 1 row of 7 and itemWidth 100,
                        // position 8 is page 1, column 1, with left edge contentWidth + 100.
                        val position = pageNum * pageSize + row * columns + column
                        //view越界，移除当前页后跳出循环
                        if (position == count) {
                            removeAndRecycleAllViews(recycler)
                            break@loop
                        }
                        //这里addView和measureChildWithMargins主要是为了先计算item的宽高
                        val view = recycler.getViewForPosition(position)
                        addView(view)
                        measureChildWithMargins(view, usedWidth, usedHeight)
                        val decoratedMeasuredWidth = getDecoratedMeasuredWidth(view)
                        val decoratedMeasuredHeight = getDecoratedMeasuredHeight(view)
                        //取出保存的item信息
                        var rect = itemRects[position]
                        //首次，rect可能为空，需要new一个，后面缓存起来，以供后面使用
                        if (rect == null) {
                            rect = Rect()
                        }
                        val leftOffset = pageNum * contentWidth + column * itemWidth
                        val topOffset = row * itemHeight
                        //计算出每个item的上下左右偏移量
                        rect.set(leftOffset, topOffset, leftOffset + decoratedMeasuredWidth, topOffset + decoratedMeasuredHeight)
                        itemRects.put(position, rect)
                    }
                }
                //当前页面摆完后，需要移除当前页
                removeAndRecycleAllViews(recycler)
            }
            layoutVisibleItems(recycler, state)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun layoutVisibleItems(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            if (state.isPreLayout) {
                return
            }
            // The window starts at scrollOffset in itemRects coordinates, where page n begins at n
            // times the content width.
            val displayFrame = Rect(paddingLeft + scrollOffset, paddingTop, width - paddingLeft - paddingRight + scrollOffset, height - paddingTop - paddingBottom)
            val childFrame = Rect()
            var i = 0
            val childCount = childCount
            while (i < childCount) {   /*将滑动出去的view进行回收*/
                val child = getChildAt(i)!!   //对child赋值
                childFrame.left = getDecoratedLeft(child)
                childFrame.top = getDecoratedTop(child)
                childFrame.right = getDecoratedRight(child)
                childFrame.bottom = getDecoratedBottom(child)
                if (!Rect.intersects(displayFrame, childFrame)) {
                    removeAndRecycleView(child, recycler)
                }
                i++
            }
            i = 0
            val count = itemCount
            while (i < count) {
                // Each item in the window is laid out from its stored rectangle, shifted left by
                // scrollOffset into screen coordinates.
                if (Rect.intersects(displayFrame, itemRects.get(i))) { //即在屏幕中
                    val scrap = recycler.getViewForPosition(i)
                    addView(scrap)
                    measureChildWithMargins(scrap, usedWidth, usedHeight)
                    val rect = itemRects[i]
                    layoutDecorated(scrap, rect.left - scrollOffset, rect.top, rect.right - scrollOffset, rect.bottom)
                }
                i++
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private val usedWidth: Int
        get() = (columns - 1) * itemWidth

    private val usedHeight: Int
        get() = (rows - 1) * itemHeight

    /**
     * All children are scrapped first and the visible ones are re-added from itemRects, so each
     * scroll rebuilds the visible set.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        //先回收掉所有子View
        detachAndScrapAttachedViews(recycler)
        //dx手指滑动的距离（实时偏移量）
        val realOffset: Int =
            //右滑的情况 已在最右侧 不让滑动
            if (scrollOffset + dx > maxScrollOffset) {
                // With maxScrollOffset 1440, scrollOffset 1400 and dx 100, realOffset is 40; at
                // scrollOffset 30, dx -100 gives -30. The return value tells RecyclerView how much
                // of dx was consumed.
                maxScrollOffset - scrollOffset
            } else if (scrollOffset + dx < 0) {  //左滑的情况 已在最左侧 不让滑动
                -scrollOffset
            } else {  //未滑动到最左侧也未滑动到最右侧
                dx
            }

        //累加实际偏移量
        scrollOffset += realOffset
        //平移容器内的item
        offsetChildrenHorizontal(-realOffset)
        //更新界面上显示的Item
        layoutVisibleItems(recycler, state)
        return realOffset
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Extent, offset and range size the scrollbar: one width shown out of pageCount widths,
     * positioned at scrollOffset.
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return width
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return scrollOffset
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        updatePageCount(state)
        return pageCount * width
    }

    private fun updatePageCount(state: RecyclerView.State) {
        try {
            // Ceiling division: at 7 per page, 14 items give 2 pages, 15 give 3, and 0 give 0. A
            // pageSize of 0 throws, and pageCount keeps its old value.
            pageCount = state.itemCount / pageSize + if (state.itemCount % pageSize == 0) 0 else 1
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * True for the last slot of each page: with pageSize 7, positions 6 and 13. Unlike i and f, it
     * does not check position against itemCount.
     */
    override fun h(position: Int): Boolean {
        return (position + 1) % pageSize == 0
    }

    override fun i(position: Int): Boolean {
        // True for an in-range position in the last column: with 7 columns, position 13, since 14
        // % 7 is 0.
        return position >= 0 && position < itemCount && (position + 1) % columns == 0
    }

    override fun f(position: Int): Boolean {
        return if (position < 0 || position >= itemCount) {
            false
        } else {
            // p is the 1-based slot within the page. With 2 rows of 7, position 21 gives p 8, so
            // it is in the last row, while position 20 gives p 7 and is not. With one row, every
            // in-range position is true.
            val p = position % pageSize + 1
            p > (rows - 1) * columns && p <= pageSize
        }
    }
}

/*
 * Shows a set of image views in a grid of up to three rows and three columns, fed by an
 * ItemAdapter. setAdapter picks the row and column shape from the item count, drops surplus
 * children, binds or adds one ImageView per item and requests layout. onMeasure then sizes the
 * square cells from the available width, and onLayout places the children row by row and attaches
 * click listeners. Taps pass through dispatchItemClick to whichever listener was set last. Every
 * removed child is handed to viewPool through the hierarchy listener, and only ImageView children
 * are accepted.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.zf6

class NineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs), ViewGroup.OnHierarchyChangeListener, NineGridImageView {

    /**
     * Set by updateGridShape. While rowCount or columnCount is 0, layoutItems places nothing.
     */
    private var rowCount = 0

    private var columnCount = 0

    private var itemWidth = 0

    private var itemHeight = 0

    /**
     * Used only when the grid holds at most one child. 0 means the default of two fifths of the
     * content width, and a customHeight of 0 means the cell is square.
     */
    private var customWidth = 0

    private var customHeight = 0

    /**
     * Gap in pixels between cells, both across and down. It is set to 4dp in init.
     */
    private var spacing = 0

    private var adapter: ItemAdapter<*>? = null

    /**
     * Receives every child removed from this group in onChildViewRemoved. addItemViews passes
     * viewPool.b() to the adapter as the view to bind.
     */
    private val viewPool = zf6<View>(5)

    /**
     * Rebuilt in child order on each non-empty setAdapter call, and copied into every image-click
     * callback.
     */
    private val imageViews = mutableListOf<ImageView>()

    private var onImageClickListener: OnItemClickListener? = null

    init {
        try {
            spacing = DisplayUtils.dpToPx(4f)
            // Registering this view is what makes onChildViewRemoved run, and that is what feeds
            // viewPool.
            setOnHierarchyChangeListener(this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setAdapter(b1: ItemAdapter<*>?) {
        try {
            // A null or empty adapter only removes all children, and each one is passed to
            // viewPool.
            if (b1 == null || b1.getCount() <= 0) {
                removeAllViews()
                return
            }
            imageViews.clear()
            adapter = b1

            // Read before any removal so removeExtraViews knows the surplus. For example, 9
            // children and a new count of 4 remove 5 views starting at index 4.
            val childCount = childCount
            val count = b1!!.getCount()
            updateGridShape(count)
            removeExtraViews(childCount, count)
            addItemViews(b1)
            requestLayout()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    
    private fun addItemViews(a1: ItemAdapter<*>) {
        try {
            val childCount = childCount
            val count = a1.getCount()

            // Reuse existing children where possible, otherwise take a view from the pool
            for (i in 0 until count) {
                // A child already at index i is rebound in place. New views are added only for
                // indexes past the old child count.
                var view = if (i < childCount) getChildAt(i) else null
                if (view == null) {
                    // If the adapter returns null, nothing is added for that index.
                    view = a1.getView(i, viewPool.b())
                    view?.let {
                        val layoutParams = it.layoutParams
                        // Uses the overridden addViewInLayout, so a view that is not an ImageView
                        // throws there. That exception is logged by the catch below and ends the
                        // loop.
                        addViewInLayout(it, i, layoutParams, true)
                        imageViews.add(it as ImageView)
                    }
                } else {
                    a1.getView(i, view)
                    imageViews.add(view as ImageView)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun removeExtraViews(childCount: Int, count: Int) {
        if (count < childCount) {
            val diff = childCount - count
            try {
                removeViewsInLayout(count, diff)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    interface ItemAdapter<T> {
        fun getCount(): Int
        fun getItem(position: Int): T

        fun getView(position: Int, itemView: View?): View?
    }

    /**
     * Examples: 1 to 3 items give one row of that many; 4 gives 2x2; 5 or 6 give 2x3; 7 or more
     * give 3x3. A count of 0 gives 0 columns.
     */
    private fun updateGridShape(e: Int) {
        try {
            if (e <= 3) {
                rowCount = 1
                columnCount = e
            } else if (e <= 6) {
                rowCount = 2
                columnCount = 3
                if (e == 4) {
                    columnCount = 2
                }
            } else {
                rowCount = 3
                columnCount = 3
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Nothing is re-measured here, so the values apply from the next measure pass.
     */
    fun setCustomSize(width: Int, height: Int) {
        try {
            customWidth = width
            customHeight = height
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun addViewInLayout(
        child: View,
        index: Int,
        params: LayoutParams,
        preventRequestLayout: Boolean
    ): Boolean {
        if (child !is ImageView) {
            throw ClassCastException("addView(View child) NineGridView只能放ImageView")
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout)
    }

    override fun onChildViewAdded(parent: View, child: View) {
        try {
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each removed child is passed to viewPool.c.
     */
    override fun onChildViewRemoved(parent: View, child: View) {
        try {
            viewPool.c(child)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            layoutItems()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Places children row-major. With 3 columns, child 4 lands at row 1, column 1, with left =
     * paddingLeft + itemWidth + spacing. The click listener captures index i and is set again on
     * every layout pass.
     */
    private fun layoutItems() {
        try {
            if (rowCount <= 0 || columnCount <= 0) {
                return
            }
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val itemView = child as ImageView
                val row = i / columnCount
                val col = i % columnCount
                val l = paddingLeft + (itemWidth + spacing) * col
                val t = paddingTop + (itemHeight + spacing) * row
                val r = l + itemWidth
                val b = t + itemHeight
                itemView.layout(l, t, r, b)
                itemView.setOnClickListener { v ->
                    dispatchItemClick(this, i, itemView, v)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val childCount = childCount
            if (childCount <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // The shape is derived from the child count only when no adapter was ever set.
            if ((rowCount == 0 || columnCount == 0) && adapter == null) {
                updateGridShape(childCount)
            }
            val measureWidth = resolveSizeAndState(
                paddingLeft + paddingRight + suggestedMinimumWidth,
                widthMeasureSpec,
                1
            )
            // The content width is the resolved width minus horizontal padding.
            val contentWidth = measureWidth - (paddingLeft + paddingRight)
            if (childCount <= 1) {
                // A single image with a content width of 500 gets a 200x200 cell unless custom
                // sizes are set.
                itemWidth = if (customWidth == 0) contentWidth * 2 / 5 else customWidth
                itemHeight = if (customHeight == 0) itemWidth else customHeight
            } else {
                // Example: content 300, 3 columns and spacing 12 give (300 - 24) / 3 = 92. A count
                // of 2 or 4 divides by 2 instead, and the adapter count wins over the child count.
                val actualWidth = contentWidth - (columnCount - 1) * spacing
                itemWidth =
                    if ((adapter?.getCount() ?: childCount) == 2 || (adapter?.getCount() ?: childCount) == 4) actualWidth / 2 else actualWidth / 3
                itemHeight = itemWidth
            }
            // Example: 2 rows of 92 with a spacing of 12 give a content height of 196.
            val measuredHeight = itemHeight * rowCount + spacing * (rowCount - 1)
            setMeasuredDimension(
                measureWidth,
                paddingTop + measuredHeight + paddingBottom
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * The click is tracked first, even if ClickGuard then drops it as too fast. Otherwise the
         * index and the tapped ImageView are forwarded.
         */
        private fun dispatchItemClick(view: NineGridView, i: Int, view1: ImageView, view2: View) {
            try {
                ClickTracker.trackClick(view2)
                if (ClickGuard.isFastClick(view2)) {
                    return
                }
                view.onImageClickListener?.onItemClick(i, view1)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * Both overloads share this field, so each call replaces the other's listener.
     */
    fun setOnImageClickListener(c: OnItemClickListener?) {
        try {
            onImageClickListener = c
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The same taps, handed to a [NineGridImageView.OnImageClickListener] with the grid's images
     * (the adapter's items, taken as addresses) and image views.
     */
    fun setOnImageClickListener(c: NineGridImageView.OnImageClickListener) {
        // Runs on every tap. It does nothing without an adapter, and a null item becomes an
        // ImageInfo built from null.
        setOnImageClickListener(object : OnItemClickListener {
            override fun onItemClick(i: Int, view: View?) {
                val items = adapter ?: return
                val infos = (0 until items.getCount()).map { ImageInfo(items.getItem(it)?.toString()) }
                c.onImageItemClick(this@NineGridView, view ?: this@NineGridView, i, infos.toMutableList(), ArrayList<View>(imageViews))
            }
        })
    }

    /**
     * Receives the cell index and the tapped ImageView.
     */
    interface OnItemClickListener {

        fun onItemClick(i: Int, view: View?)
    }
}

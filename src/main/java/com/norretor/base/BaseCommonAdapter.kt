/*
 * Shows list items from one layout, bound through data binding, with an optional single header
 * before them and an optional footer and bottom footer after them. Adapter positions run header
 * (0), items, footer, bottom footer; getItemCount and getItemViewType work out that layout from
 * which of the three views are non-null, and onBindViewHolder subtracts the header to reach a list
 * index. Each item row is filled by the ViewBinder, which must be set with setBindView before the
 * first item binds. Selection is kept as a sorted list of list indices, with an allSelected flag
 * and a listener that fires when toggling crosses the all-selected state.
 */
package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chuanglan.shanyan_sdk.he3
import com.chuanglan.shanyan_sdk.op
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil

open class BaseCommonAdapter<T1, T2 : ViewDataBinding>(
    val context: Context?,
    @LayoutRes
    val layoutId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_BOTTOM = 2
        private const val VIEW_TYPE_ITEM = 3
    }

    /**
     * A null context makes the inflater fall back to op.a.a().
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context ?: op.a.a())

    /**
     * lateinit, so binding an item row before setBindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindView: ViewBinder<T1, T2>

    /**
     * Defaults to a no-op so the tracking binder is optional.
     */
    private var trackEventBinder: TrackEventBinder<T1, T2> = TrackEventBinder { _, _, _ -> }

    private var headerView: View? = null
    private var footerView: View? = null
    private var bottomFooterView: View? = null

    /**
     * addData appends into this list in place, so the list last handed to setData or replaceData
     * is the one that grows.
     */
    private var items: List<T1> = ArrayList()

    private var stableIds = false

    private var selectable = false

    /**
     * Holds list indices, not adapter positions; the header offset is added only when notifying.
     */
    private var selectedPositions: MutableList<Int> = mutableListOf()

    var allSelected = false

    /**
     * isAllSelected stays false while this is off, so toggling never raises allSelected on its
     * own.
     */
    var selectAllEnabled = false

    var primaryValue = -1

    var secondaryValue = -1

    private var selectListener: (Boolean) -> Unit = {}

    val dataSize: Int
        get() = items.size

    fun getData(): List<T1> = items

    fun getHeaderView(): View? = headerView

    fun getHeaderLayoutCount(): Int = if (headerView != null) 1 else 0

    fun getFooterView(): View? = footerView

    fun getBottomFooterView(): View? = bottomFooterView

    fun isSelectable(): Boolean = selectable

    fun getSelectedPositions(): MutableList<Int> = selectedPositions

    fun getSelectListener(): (Boolean) -> Unit = selectListener

    fun setStableIds(stableIds: Boolean) {
        setHasStableIds(true)
        this.stableIds = stableIds
    }

    fun setHeaderView(headerView: View?) {
        this.headerView = headerView
        // The header is always adapter position 0.
        headerView?.let { notifyItemInserted(0) }
    }

    fun setFooterView(footerView: View?) {
        this.footerView = footerView
        // The footer sits just before the bottom footer; itemCount already counts the new footer,
        // e.g. 5 items plus footer and bottom footer give 7, so it is inserted at 5.
        footerView?.let { notifyItemInserted(itemCount - if (bottomFooterView != null) 2 else 1) }
    }

    fun setBottomFooterView(footerView: View?) {
        this.bottomFooterView = footerView
        // The bottom footer is always the last position.
        footerView?.let { notifyItemInserted(itemCount - 1) }
    }

    /**
     * The "no more data" view, shown as the bottom footer; null takes it away.
     */
    var noMoreDataView: View?
        get() = bottomFooterView
        set(value) {
            // itemCount has already dropped by one here, so it equals the old last position: 4
            // items plus the bottom footer was 5 rows, the removed row was at 4, and the new count
            // is 4.
            if (value == null && bottomFooterView != null) {
                bottomFooterView = null
                notifyItemRemoved(itemCount)
            } else {
                setBottomFooterView(value)
            }
        }

    fun setTrackEventBinder(bvForTrackEvent: TrackEventBinder<T1, T2>) {
        this.trackEventBinder = bvForTrackEvent
    }

    fun setBindView(bindView: ViewBinder<T1, T2>) {
        this.bindView = bindView
    }

    fun setData(items: List<T1>?) {
        // A null list keeps the current data; an empty list replaces it.
        items ?: return
        this.items = items
        notifyDataSetChanged()
    }

    fun addData(items: List<T1>?) {
        if (items.isNullOrEmpty()) return
        // New rows start after the header and the existing items, e.g. header plus 3 items puts
        // the first new row at 4.
        val positionStart = dataSize + if (headerView != null) 1 else 0
        (this@BaseCommonAdapter.items as MutableList<T1>).addAll(items)
        notifyItemRangeInserted(positionStart, items.size)
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        notifyDataSetChanged()
    }

    fun setSelectableSilently(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setSelectedPositions(positions: MutableList<Int>) {
        this.selectedPositions = positions
    }

    fun updateSelectListener(listener: (Boolean) -> Unit) {
        this.selectListener = listener
    }

    /**
     * position is a list index; the header shifts the row to notify by one.
     */
    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
            // The listener fires only on a change of allSelected, not on every toggle.
            if (allSelected) {
                allSelected = false
                selectListener(false)
            }
        } else {
            selectedPositions.add(position)
            if (!allSelected && isAllSelected()) {
                allSelected = true
                selectListener(true)
            }
        }
        // Keeps the list ascending whatever order the toggles came in.
        selectedPositions.sort()
        notifyItemChanged(position + if (headerView == null) 0 else 1)
    }

    fun isAllSelected(): Boolean {
        // Compares only counts, so indices beyond the list would still count toward a match.
        return items.size == selectedPositions.size && selectAllEnabled
    }

    /**
     * Sets allSelected without calling selectListener.
     */
    fun selectAll() {
        for (i in 0 until items.size) {
            if (!selectedPositions.contains(i)) {
                selectedPositions.add(i)
            }
        }
        selectedPositions.sort()
        notifyDataSetChanged()
        allSelected = true
    }

    fun setSelectListener(listener: (Boolean) -> Unit) {
        this.selectListener = listener
    }

    fun clearSelection() {
        selectedPositions.clear()
        notifyDataSetChanged()
        allSelected = false
    }

    /**
     * Sends no notification; the caller must refresh the view.
     */
    fun replaceData(newItems: List<T1>?) {
        items = newItems ?: ArrayList()
    }

    /**
     * One row per item plus one for each extra view present, e.g. header and bottom footer with 3
     * items give 5.
     */
    override fun getItemCount(): Int {
        return when {
            headerView == null && footerView == null && bottomFooterView == null -> items.size
            headerView == null && footerView == null -> items.size + 1
            headerView == null && bottomFooterView == null -> items.size + 1
            footerView == null && bottomFooterView == null -> items.size + 1
            headerView == null -> items.size + 2
            footerView == null -> items.size + 2
            bottomFooterView == null -> items.size + 2
            else -> items.size + 3
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (headerView == null && footerView == null && bottomFooterView == null) {
            return VIEW_TYPE_ITEM
        }
        // With 3 items and all three views, count is 6: 0 is the header, 1–3 items, 4 the footer,
        // 5 the bottom footer.
        return if (position == 0 && headerView != null) {
            VIEW_TYPE_HEADER
        } else if (footerView != null && bottomFooterView == null && position == itemCount - 1) {
            VIEW_TYPE_FOOTER
        } else if (footerView != null && bottomFooterView != null && position == itemCount - 2) {
            VIEW_TYPE_FOOTER
        } else if (bottomFooterView != null && position == itemCount - 1) {
            VIEW_TYPE_BOTTOM
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                val indexInList = if (headerView != null) position - 1 else position
                val item = items[indexInList]
                val bindingHolder = holder as BindingViewHolder
                val binding = bindingHolder.binding as T2
                bindView.bind(item, binding, indexInList)
                // The tracking binder runs only while op.a.c() returns false.
                if (op.a.c().not()) {
                    trackEventBinder.bind(item, binding, indexInList)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Header and footer holders wrap the stored views themselves rather than inflating
            // anything.
            headerView != null && viewType == VIEW_TYPE_HEADER -> HeaderFooterViewHolder(headerView!!)
            footerView != null && viewType == VIEW_TYPE_FOOTER -> HeaderFooterViewHolder(footerView!!)
            bottomFooterView != null && viewType == VIEW_TYPE_BOTTOM -> HeaderFooterViewHolder(
                bottomFooterView!!
            )

            else -> {
                // attachToRoot is false because RecyclerView adds the row itself.
                val view = inflater.inflate(layoutId, parent, false)
                BindingViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // In a staggered grid, header and footer rows span every column.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams && getItemViewType(holder.layoutPosition) != VIEW_TYPE_ITEM) {
            layoutParams.isFullSpan = true
        }
    }

    override fun getItemId(position: Int): Long {
        return if (stableIds) position.toLong() else super.getItemId(position)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), he3 {
        /**
         * Null when the layout is not a data binding layout; onBindViewHolder casts it to T2.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        override fun a() {
        }

        override fun b() {
        }
    }

    private class HeaderFooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    fun interface ViewBinder<T1, T2> {
        fun bind(data: T1, binding: T2, position: Int)
    }

    fun interface TrackEventBinder<T1, T2> {
        fun bind(data: T1, binding: T2, position: Int)
    }

}

/*
 * Shows the lists of several delegates one after another in one RecyclerView, in the order the
 * delegates were added. Each ViewTypeDelegate owns its data, layout and binding type, and notifies
 * the adapter it was given in addDelegate. getItemViewType maps a position to a delegate by
 * running sums of data counts and fills delegateByType. onCreateViewHolder and onBindViewHolder
 * then read that map, so getItemViewType must already have run for the type.
 */
package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.op
import androidx.databinding.DataBindingUtil
import java.util.LinkedList

class BaseMultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = LinkedList<ViewTypeDelegate<*, *>>()
    /**
     * Keeps the first delegate seen for each view type; entries are never removed, even by
     * setDelegate.
     */
    private val delegateByType = LinkedHashMap<Int, ViewTypeDelegate<*, *>>()

    fun setDelegate(viewTypeDelegate: ViewTypeDelegate<*, *>) {
        delegates.clear()
        addDelegate(viewTypeDelegate)
    }

    fun addDelegate(viewTypeDelegate: ViewTypeDelegate<*, *>) {
        viewTypeDelegate.setAdapter(this)
        delegates.add(viewTypeDelegate)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return delegates.sumOf { it.getDataCount() }
    }

    /**
     * With delegates holding 3 and 2 items, position 4 is not below the first bound of 3 but is
     * below the second bound of 5, so the second delegate's type is returned. A position at or
     * past the total matches no delegate and comes back unchanged as the type.
     */
    override fun getItemViewType(position: Int): Int {
        var position = position
        var p = 0
        for (delegate in delegates) {
            val c = delegate.getDataCount()
            val pos = c + p
            if (position < pos) {
                val viewType = delegate.getViewType()
                val saved = delegateByType.containsKey(viewType)
                if (!saved) {
                    delegateByType[viewType] = delegate
                }
                position = viewType
                break
            }
            p = pos
        }
        return position
    }

    /**
     * Subtracts the counts of all earlier delegates; for position 4 above, the second delegate
     * follows one with 3 items, so it binds its own item 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegate = delegateByType[getItemViewType(position)]
        var index = delegates.indexOf(delegate)
        var offset = 0
        while (index > 0) {
            index -= 1
            offset += delegates[index].getDataCount()
        }
        val pos = if (position >= offset) {
            position - offset
        } else position
        // Throws if no delegate was recorded for the position's type.
        delegate!!.bindViewHolder(holder, pos, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegateByType[viewType]
        return delegate!!.createViewHolder(parent)
    }

    abstract class ViewTypeDelegate<Data, DB : ViewDataBinding>
        constructor(
        private var context: Context?,
        @LayoutRes private val layoutRes: Int
    ) {

        private var adapter: BaseMultiTypeAdapter? = null
        /**
         * setData replaces this with the caller's list rather than a copy, so later edits to that
         * list reach the adapter without a notify.
         */
        private var data: MutableList<Data> = mutableListOf()

        init {
            if (context == null) {
                // Only the constructor falls back to op.a(); setContext(null) leaves the context
                // null for createViewHolder's inflater.
                context = op.a()
            }
        }

        /**
         * Clears without notifying, so setData can clear other delegates and then cover every
         * change with one notify.
         */
        fun clearData() {
            data.clear()
        }

        fun clearDataAndNotify() {
            data.clear()
            adapter?.notifyDataSetChanged()
        }

        fun addData(list: List<Data>) {
            data.addAll(list)
            adapter?.notifyDataSetChanged()
        }

        fun setContext(context: Context?) {
            this.context = context
        }

        fun setData(list: MutableList<Data>, vararg viewTypeDelegate: ViewTypeDelegate<*, *>) {
            if (viewTypeDelegate.isNotEmpty()) {
                viewTypeDelegate.forEach {
                    it.clearData()
                }
            }
            data = list
            adapter?.notifyDataSetChanged()
        }

        fun setAdapter(adapter: BaseMultiTypeAdapter) {
            this.adapter = adapter
        }

        fun getContext(): Context? = context

        fun getData(): List<Data> = data

        fun getDataCount() = data.size

        /**
         * Two instances with the same layout get different types unless a subclass makes their
         * hashCode equal; the Int sum wraps on overflow.
         */
        fun getViewType() = this.layoutRes + this.hashCode()

        abstract fun bindItem(data: Data, holder: DB, position: Int, positionInRecyclerView: Int)

        abstract fun afterBindItem(data: Data, holder: DB, position: Int, positionInRecyclerView: Int)

        fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, positionInRecyclerView: Int) {
            val holder = DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView) as DB
            // Positions outside the data and null items are skipped; afterBindItem runs only after
            // bindItem, and only when op.c() returns false.
            if (position in 0 until data.size) {
                val item = data[position]
                if (item != null) {
                    bindItem(item, holder, position, positionInRecyclerView)
                    if (op.c().not()) {
                        afterBindItem(item, holder, position, positionInRecyclerView)
                    }
                }
            }
        }

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflated against parent to get layout params but not attached, since RecyclerView
            // attaches the view itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutRes, parent, false)
            return BaseCommonAdapter.BindingViewHolder(binding.root)
        }
    }
}

/*
 * Tracks how long each item of a RecyclerView with a LinearLayoutManager stays exposed, and
 * reports the start and end of each exposure to VTrackSdk and to an optional ExposeListener. The
 * shared state is exposedViews, which maps an adapter position to the item view and the time its
 * exposure began; a positive time means the exposure is open and -1 means it has ended. Scroll
 * callbacks run refreshVisibleItems, which ends exposures for positions that left the visible
 * range and passes each visible position to checkItemVisibility. pauseTrack closes every open
 * exposure, and resumeTrack reopens one for every remembered position with a fresh start time. The
 * two lambdas given to do7 in init switch the enabled flag and call these two methods.
 */
package com.norretor.track.api

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.a36
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.do7
import com.chuanglan.shanyan_sdk.VTrackSdk
import com.chuanglan.shanyan_sdk.x57
import com.norretor.collegelive.R
import com.norretor.track.TrackConfig

class RecyclerViewTrack(fragment: Fragment, recyclerView: RecyclerView) {
    private val fragment: Fragment
    val recyclerView: RecyclerView
    /**
     * Set only by startTrack; while it is null, reports still go to VTrackSdk but no callback is
     * made.
     */
    private var listener: ExposeListener? = null

    /**
     * 是否暂停监听
     */
    private var paused = false

    /**
     * 全部已曝光过的Item
     */
    private val exposedViews = SparseArray<Pair<View, Long>>(20)

    /**
     * 曝光辅助类
     */
    private val viewExposeObserver: do7

    /**
     * RecyclerView本身是否可见
     */
    private var enabled: Boolean = true

    init {
        this.fragment = fragment
        this.recyclerView = recyclerView
        // The first lambda sets enabled and resumes; when no position is remembered it also
        // rescans, because resumeTrack only re-reports positions already in exposedViews. The
        // second lambda clears enabled and pauses, which ends every open exposure.
        viewExposeObserver = do7(recyclerView, {
            //RecyclerView露出时恢复曝光统计
            enabled = true
            if (exposedViews.size() > 0) {
                resumeTrack()
            } else {
                resumeTrack()
                refreshVisibleItems()
            }
        }, { _, _ ->
            //RecyclerView隐藏时暂停曝光统计
            enabled = false
            pauseTrack()
        })
    }

    @Synchronized
    private fun refreshVisibleItems() {
        try {
            // While paused nothing is reported or removed, so the map keeps the entries that
            // pauseTrack left for resumeTrack.
            if (paused) return
            val visibleIndexArr = intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
            //判断RecyclerView的LayoutManager是否为LinearLayoutManager
            val layoutManager = recyclerView.layoutManager
            // With any other layout manager there is no first or last visible position lookup
            // here, so nothing is tracked.
            if (layoutManager !is LinearLayoutManager) return
            val manager = layoutManager
            visibleIndexArr[0] = manager.findFirstVisibleItemPosition()
            visibleIndexArr[1] = manager.findLastVisibleItemPosition()
            val orientation = manager.orientation // 0 横向 1 纵向
            //清除不可见的Item
            for (i in exposedViews.size() - 1 downTo 0) {
                val index = exposedViews.keyAt(i)
                //小于可见的就可以不可见
                if (index < visibleIndexArr[0] || index > visibleIndexArr[1]) {
                    val pair = exposedViews.valueAt(i)
                    val item = pair.first
                    val startTime = pair.second
                    // Only open exposures (a positive start time) send an end report; entries
                    // already ended at -1 are dropped without a report.
                    if (startTime > 0) {
                        reportItemInvisible(index, item to startTime, System.currentTimeMillis())
                    }
                    exposedViews.delete(index)
                }
            }
            for (index in visibleIndexArr[0]..visibleIndexArr[1]) {
                //滚动时检查Item是否可见
                checkItemVisibility(manager.findViewByPosition(index), index, orientation)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike refreshVisibleItems, it checks every adapter position rather than just the visible
     * range. It skips positions that have no laid-out view, never removes entries, and also
     * returns early when enabled is false.
     */
    fun scanAllItems() {
        try {
            if (paused) return
            if (!enabled) return
            //判断RecyclerView的LayoutManager是否为LinearLayoutManager
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            //获取RecyclerView的item总数
            val orientation = layoutManager.orientation
            val totalCount = layoutManager.itemCount
            for (index in 0 until totalCount) {
                val item = layoutManager.findViewByPosition(index) ?: continue
                //这个Item在屏幕内的显示区域
                val visibleRect = Rect()
                val visible = item.getGlobalVisibleRect(visibleRect)
                //滚动方向五分之一可见的才算可见
                val halfHeight = (orientation == RecyclerView.VERTICAL && visibleRect.height() >= item.measuredHeight / 5)
                val halfWidth = (orientation == RecyclerView.HORIZONTAL && visibleRect.width() >= item.measuredWidth / 5)
                val isVisible = (halfHeight || halfWidth) && visible
                //判断Item的可见状态是否发生改变
                val exposedItem = exposedViews[index]
                val currentTime = System.currentTimeMillis()
                if (exposedItem != null && exposedItem.second > 0) {
                    //之前可见，后来不可见了
                    if (!isVisible && visible) {
                        reportItemInvisible(index, exposedItem, currentTime)
                    }
                } else {
                    //之前不可见，后来可见
                    if (isVisible && !paused) {
                        reportItemVisible(index, item to currentTime)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查Item是否可见，并触发相应的回调
     * @param item 可见的Item
     * @param index 可见的Item索引
     * @param orientation 线性布局的orientation RecyclerView.HORIZONTAL 或 RecyclerView.VERTICAL
     */
    @Synchronized
    fun checkItemVisibility(item: View?, index: Int, orientation: Int) {
        // Positions with no attached view are ignored, and any entry for them is left unchanged.
        if(item == null) return
         //这个Item在屏幕内的显示区域
        val visibleRect = Rect()
        val visible = item.getGlobalVisibleRect(visibleRect)
        //滚动方向五分之一可见的才算可见
        val halfHeight = (orientation == RecyclerView.VERTICAL && visibleRect.height() >= item.measuredHeight / 5)
        val halfWidth = (orientation == RecyclerView.HORIZONTAL && visibleRect.width() >= item.measuredWidth / 5)
        val isVisible = (halfHeight || halfWidth) && visible
        //判断Item的可见状态是否发生改变
        val exposedItem = exposedViews[index]
        val currentTime = System.currentTimeMillis()
        // An open exposure is ended here only when part of the view is still on screen but below
        // the threshold. When getGlobalVisibleRect returns false, the entry stays open until
        // refreshVisibleItems finds its position outside the visible range.
        if (exposedItem != null && exposedItem.second > 0) {
            //之前可见，后来不可见了
            if (!isVisible && visible) {
                reportItemInvisible(index, exposedItem, currentTime)
            }
        } else {
            //之前不可见，后来可见
            if (isVisible && !paused) {
                // Unknown or ended (-1) positions start a new exposure stamped with the current
                // time; the put overwrites the old entry.
                reportItemVisible(index, item to currentTime)
            }
        }
    }

    @Synchronized
    fun reportItemInvisible(index: Int, exposedItem: Pair<View, Long>, currentTime: Long) {
        val item: View = exposedItem.first
        var startTime: Long = exposedItem.second
        // Keeps the reported duration positive. If the start equals or follows now, for example
        // both are 1000, the start becomes 500 and 500 ms is reported.
        if (startTime >= currentTime) {
            startTime = currentTime - 500
        }
        // Marks the entry as ended instead of removing it, so resumeTrack can reopen it. Because
        // the key already exists, the put does not shift the indices that the backward loops rely
        // on.
        exposedViews.put(index, item to -1L)
        var eventName = ""
        var eventId: String? = ""
        var pageId: String? = ""
        var pageTitle: String? = ""
        var pageUuid: String? = ""
        // Event fields come from a TrackEventData stored on the item view under this tag id;
        // without one, the report carries the initial values. The local eventId takes the tag's
        // entity text, pageId takes the tag's eventId, and pageTitle takes its metadata.
        val itemTag: Any? = item.getTag(R.id.qiniu_track_event_recyclerview_item_tag)
        if (itemTag is TrackEventData) {
            eventName = itemTag.eventName
            eventId = itemTag.entity.toString()
            pageId = itemTag.eventId
            pageTitle = itemTag.metadata
            pageUuid = itemTag.uuid
        }
        x57.a("RecyclerViewTrack", "onItemViewInVisible: " + fragment.toString() + " " + index + " " + eventName + " " + (currentTime - startTime))
        // The duration is the exposure length in milliseconds; for example, a start of 10000 and a
        // current time of 12500 give 2500.
        VTrackSdk.trackElementExposeEnd(
                VTrackSdk.getUserExtArgs(
                        eventId, TrackConfig.PageResolvers.getPageIdByFragment(fragment), null, eventName,
                        pageId, pageTitle, pageUuid, TrackConfig.PageResolvers.getPageUUIDByFragment(fragment), null), currentTime - startTime, false, false)
        if (listener != null) {
            listener!!.onItemInvisible(recyclerView, item, index, currentTime - startTime)
        }
    }

    @Synchronized
    fun reportItemVisible(index: Int, exposedItem: Pair<View, Long>) {
        // Records the position as open with the given start time, which reportItemInvisible later
        // uses to compute the duration.
        exposedViews.put(index, exposedItem)
        val item: View = exposedItem.first
        var eventName = ""
        var eventId: String? = ""
        var pageId: String? = ""
        var pageTitle: String? = ""
        var pageUuid: String? = ""
        val itemTag: Any? = item.getTag(R.id.qiniu_track_event_recyclerview_item_tag)
        if (itemTag is TrackEventData) {
            eventName = itemTag.eventName
            eventId = itemTag.entity.toString()
            pageId = itemTag.eventId
            pageTitle = itemTag.metadata
            pageUuid = itemTag.uuid
        }
        x57.a("RecyclerViewTrack", "onItemViewVisible: " + fragment.toString() + " " + eventName + " " + index)
        VTrackSdk.trackElementExpose(
                VTrackSdk.getUserExtArgs(
                        eventId, TrackConfig.PageResolvers.getPageIdByFragment(fragment), null, eventName,
                        pageId, pageTitle, pageUuid, TrackConfig.PageResolvers.getPageUUIDByFragment(fragment), null), false)
        if (listener != null) {
            listener!!.onItemVisible(recyclerView, item, index)
        }
    }

    @Synchronized
    fun pauseTrack() {
        // Repeated calls do nothing, so exposures are not ended twice.
        if (paused) return
        paused = true
        //结束全部Item的曝光
        for (i in exposedViews.size() - 1 downTo 0) {
            val index = exposedViews.keyAt(i)
            val item = exposedViews.valueAt(i)
            val view = item.first
            val startTime = item.second
            if (startTime > 0) {
                reportItemInvisible(index, view to startTime, System.currentTimeMillis())
            } else {
                exposedViews.delete(index)
            }
        }
    }

    @Synchronized
    fun resumeTrack() {
        // Does nothing unless tracking is paused and enabled is true, so a resume while disabled
        // leaves tracking paused.
        if (!paused) return
        if (!enabled) return
        paused = false
        val size = exposedViews.size()
        val currentTime = System.currentTimeMillis()
        // Every remaining entry is reported visible again with one shared start time. Positions
        // that are no longer on screen are ended when refreshVisibleItems next runs.
        for (i in size - 1 downTo 0) {
            val index = exposedViews.keyAt(i)
            val item = exposedViews.valueAt(i).first
            reportItemVisible(index, item to currentTime)
        }
    }

    interface ExposeListener {
        /**
         * 曝光Item露出时的回调
         * @param item 曝光的Item
         */
        fun onItemVisible(recyclerView: RecyclerView, item: View, index: Int)

        /**
         * 曝光Item隐藏时的回调
         * @param item 曝光的Item
         * @param timeMills 曝光的毫秒数
         */
        fun onItemInvisible(recyclerView: RecyclerView, item: View, index: Int, timeMills: Long)
    }

    /**
     * 开始追踪
     * @param lifecycle 生命周期
     * @param listener 曝光监听器
     */
    fun startTrack(lifecycle: Lifecycle?, listener: ExposeListener? = null) {
        this.listener = listener
        // Each call registers its own scroll listener; nothing here removes it.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll callback the refresh is passed to a36.b, and refreshVisibleItems
                // itself returns early while paused.
                a36.b { refreshVisibleItems() }
            }
        })
        // 生命周期事件暂不处理
        lifecycle?.addObserver(LifecycleEventObserver { source, event -> })
    }

    /**
     * Passes straight through to f on the observer built in init.
     */
    fun checkExposure() {
        viewExposeObserver.f()
    }
}

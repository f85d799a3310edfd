/*
 * Base fragment that inflates a data-binding layout and then runs initView, initListener and
 * applyMargins, followed by loadData unless isLazyLoad returns true. When op.a.c() returns false,
 * onCreateView collects the RecyclerViews under the root through a36.a.h and starts a
 * RecyclerViewTrack on each, forwarding its callbacks to onItemClick and onItemLongClick.
 * onResume, onPause, onHiddenChanged and setUserVisibleHint pause or resume those tracks with
 * visibility, reset startTime when the page shows and pass elapsed time to zm5.a methods. It also
 * hides the keyboard on outside touches and manages the no-more-data footer of SmartRefreshLayout
 * lists.
 */
package com.norretor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.a36
import com.chuanglan.shanyan_sdk.op
import com.chuanglan.shanyan_sdk.zm5
import androidx.databinding.DataBindingUtil
import com.norretor.collegelive.R
import com.norretor.track.api.RecyclerViewTrack
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.UUID

/**
 * fragment 基类
 */
abstract class BaseCommonFragment<V : ViewDataBinding>(private val layoutId: Int = R.layout.fragment_empty_view) : Fragment() {
    /**
     * Assigned in onCreateView, before onViewCreated runs initView and the other hooks.
     */
    lateinit var binding: V

    private var resumed = false
    /**
     * Mirrors the last onHiddenChanged value; onPause and onResume skip tracking while it is true.
     */
    private var hidden = false

    var pageName: String? = null
    var pageTitle: String? = null
    var pageCategory: String? = null

    /**
     * Read by finishLoadMoreWithNoMoreData to show the footer only after the first page.
     */
    var pageNum = 1 //列表当前页码
    var pageSize = 10

    var className = javaClass.canonicalName

    var sessionId: String = UUID.randomUUID().toString()
    var pageTag: String = ""
    var startTime: Long = System.currentTimeMillis()

    // -------------------------- Track
    var tracks = arrayOf<RecyclerViewTrack>()
    private var recyclerViews = arrayOf<RecyclerView>()
    /**
     * Gates the onPageVisible calls in onResume and onHiddenChanged.
     */
    var trackEnabled = true

    /**
     * 隐藏软键盘
     */
    open fun hideKeyboard() {
        if (activity?.currentFocus == null) {
            return
        }
        // Assumes the fragment is attached, since the non-null cast needs a context.
        val inputMethodManager: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun isEditTextInViews(v: View?, views: Array<View>): Boolean {
        // True only when v is an EditText equal to one of views.
        if (v is EditText) {
            for (view in views) {
                if (v == view) return true
            }
        }
        return false
    }

    /**
     * Edges are excluded by the strict comparisons: a view at left 100 and 200 wide matches only x
     * between 101 and 299.
     */
    private fun isTouchInside(views: Array<View>?, ev: MotionEvent): Boolean {
        if (views.isNullOrEmpty()) return false
        val location = IntArray(2)
        for (view in views) {
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            if (ev.x > left && ev.x < left + view.width && ev.y > top && ev.y < top + view.height) {
                return true
            }
        }
        return false
    }

    /**
     * Clears focus on the first match and stops.
     */
    private fun clearFocusIfMatch(v: View?, views: Array<View>) {
        if (v != null && views.isNotEmpty()) {
            for (view in views) {
                if (view == v) {
                    v.clearFocus()
                    break
                }
            }
        }
    }

    /**
     * 获取需要排除的输入框
     */
    open fun getTouchExcludeViews(): Array<View>? {
        return null
    }

    /**
     * 自定义根布局，返回null时使用binding.root
     */
    open fun getCustomRootView(): View? {
        return null
    }

    /**
     * 处理触屏事件
     * @param ev
     */
    open fun handleTouchEvent(ev: MotionEvent) {
        // Only ACTION_DOWN acts: a touch inside an excluded view keeps the keyboard, while a touch
        // elsewhere with one of those EditTexts focused hides the keyboard and clears its focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val views = getTouchExcludeViews()
            if (views.isNullOrEmpty()) {
                return
            }
            val currentFocus = activity?.currentFocus
            if (isEditTextInViews(currentFocus, getTouchExcludeViews()!!)) {
                if (isTouchInside(getTouchExcludeViews()!!, ev)) {
                    return
                }
                hideKeyboard()
                clearFocusIfMatch(activity?.currentFocus, getTouchExcludeViews()!!)
            }
        }
    }

    open fun onItemLongClick(rv: RecyclerView, view: View, position: Int, id: Long) {}

    open fun onItemClick(rv: RecyclerView, view: View, position: Int) {}


    open fun initView() {}

    open fun initListener() {}

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 是否采用懒加载
     * 默认false采用初始化加载
     * @return
     */
    open fun isLazyLoad(): Boolean = false

    open fun isAutoRefresh(): Boolean = false

    /**
     * 是否activity已经销毁
     * @param activity
     * @return
     */
    fun isActivityGone(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * fragment 宿主activity是否销毁
     * @return
     */
    fun isHostGone(): Boolean {
        return isActivityGone(activity)
    }

    /**
     * 宿主收到返回键时调用，返回 true 表示本页已处理，宿主不再关闭
     */
    open fun consumesBackPress(): Boolean = false

    /**
     * 触发宿主的返回处理
     */
    fun triggerBackPress() {
        // Goes through the dispatcher so whatever back callbacks the host registered run, rather
        // than finishing directly.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * 调整播放器边距，默认空实现
     * @param view
     */
    open fun checkPlayerMargin(view: View?, faceType: Int = 0) {}


    /**
     * 关闭宿主activity
     */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * 结束加载更多，没有更多数据时在第一页之后显示底部视图
     */
    fun finishLoadMoreWithNoMoreData(
        adapter: BaseCommonAdapter<*, *>,
        refreshView: SmartRefreshLayout,
        view: View?,
        noMoreData: Boolean = false
    ) {
        // Load-more is disabled once there is no more data and re-enabled otherwise.
        refreshView.setEnableLoadMore(!noMoreData)
        if (noMoreData) {
            refreshView.finishLoadMoreWithNoMoreData()
            // The footer is set once and only past the first page: pageNum 1 with no more data
            // shows none, pageNum 3 sets it.
            if (view != null && pageNum > 1 && adapter.noMoreDataView == null) {
                adapter.noMoreDataView = view
            }
        } else if (adapter.noMoreDataView != null) {
            adapter.noMoreDataView = null
        }
    }

    open fun applyMargins() {
        // Called from onViewCreated; the default passes a null view.
        checkPlayerMargin(null)
    }

    /**
     * Depth-first and recursive, so RecyclerViews nested inside other RecyclerViews or groups are
     * also added.
     */
    private fun collectRecyclerViews(v: View?) {
        if (v == null) return
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                if (child != null && child is RecyclerView) {
                    recyclerViews += child
                }
                collectRecyclerViews(child)
            }
        }
    }

    /**
     * 打开页面埋点
     */
    open fun onPageVisible(pageName: String?) {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Old tracks are paused before being discarded so a re-created view does not leave them
        // running.
        tracks.forEach { it.pauseTrack() }
        tracks = arrayOf()
        recyclerViews = arrayOf()
        val autoTrackEnabledFromSp = op.a.c()
        if (!autoTrackEnabledFromSp){
            // The second lambda iterates recyclerViews filled by the first, so it relies on the
            // first having run.
            a36.a.h({
                val root = binding.root
                if (root is RecyclerView) {
                    recyclerViews += root
                } else {
                    collectRecyclerViews(root)
                }
            }, { _ ->
                for (rv in recyclerViews) {
                    val track = RecyclerViewTrack(this@BaseCommonFragment, rv)
                    // Bound to the fragment lifecycle; onItemInvisible passes the visible duration
                    // as the id argument of onItemLongClick.
                    track.startTrack(lifecycle, object : RecyclerViewTrack.ExposeListener {
                        override fun onItemVisible(rv: RecyclerView, view: View, position: Int) {
                            this@BaseCommonFragment.onItemClick(rv, view, position)
                        }

                        override fun onItemInvisible(rv: RecyclerView, view: View, position: Int, duration: Long) {
                            this@BaseCommonFragment.onItemLongClick(rv, view, position, duration)
                        }
                    })
                    tracks += track
                }
            })
        }

        // A custom root replaces binding.root as the returned view, though binding is still
        // inflated.
        return getCustomRootView() ?: binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            startTime = System.currentTimeMillis()
        if (hidden){
            // Tracks are touched only while resumed; if paused, onPause or onResume handles them.
            if (isResumed)
                tracks.forEach {
                    it.pauseTrack()
                }
        }else{
            if (isResumed)
                tracks.forEach {
                    it.resumeTrack()
                }
            if(trackEnabled)
                onPageVisible(className)
        }
        // Stored after handling so onPause and onResume see the new state.
        this.hidden = hidden
        if (isResumed)
            zm5.a.p(this, hidden, System.currentTimeMillis() - startTime)
    }


    override fun onPause() {
        super.onPause()
        // Skipped when this fragment or its parent is hidden, as onHiddenChanged already paused
        // tracking then.
        if (!hidden && parentFragment?.isHidden != true) {
            tracks.forEach {
                it.pauseTrack()
            }
            zm5.a.k(this, System.currentTimeMillis() - startTime)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hidden && parentFragment?.isHidden != true) {
            resumed = true
            startTime = System.currentTimeMillis()
            tracks.forEach {
                it.resumeTrack()
            }
            zm5.a.m(this)
            if (trackEnabled)
                onPageVisible(className)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        applyMargins()
        // With lazy loading, this class never calls loadData.
        if (!isLazyLoad()) loadData()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // startTime resets only when becoming visible; elapsed time since it is passed either
            // way.
            startTime = System.currentTimeMillis()
        }
        zm5.a.o(
            this, isVisibleToUser, System.currentTimeMillis() - startTime
        )
    }
}

/*
 * Base fragment for a paged list screen built from a title bar, a refresh layout, a RecyclerView
 * and a placeholder for empty or failed loads. loadData builds the adapter, sets up the refresh
 * and load-more listeners from pageConfig and requests page 1. Subclasses implement requestData
 * and report back through appendOrReplaceData on success or showNetworkErrorIfEmpty on failure.
 * The page number moves according to whether the refresh layout was refreshing or loading when a
 * result arrives. Each step runs inside runSafely, so exceptions are logged instead of thrown.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.base.BaseCommonAdapter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment

typealias vf2 = ListLayoutBinding

//通用的recyclerview附带title，加载刷新的页面，支持更多的定制化选项
abstract class RecyclerViewFragment<dataClass, layoutBinding : ViewDataBinding> :
    BaseFragment<ListLayoutBinding>(
        R.layout.fragment_recycler_view
    ) {

    /**
     * Set by any successful result, even an empty one; while it is false, onResume runs A() again,
     * and after a failure it decides whether load more stays enabled.
     */
    var loaded = false

    /**
     * Per-screen settings read by loadData, configureRefreshLayout and the placeholder code; each
     * subclass supplies one through pageConfig.
     */
    class ListConfig {
        var title: String? = null
        var refreshEnabled = false
        var loadMoreEnabled = false
        var pagingEnabled = true
        /**
         * Copied into pageSize by loadData; a returned page shorter than this is treated as the
         * last one.
         */
        var pageSize = 20
        var showFooter = true
        var showDivider = false
        var showRetry = false  //true 时先通过刷新控件自动刷新，否则直接请求数据
        var offset: Int = 0
        var emptyText :String="暂无数据"
        var emptyIcon :Int= R.drawable.icon_data_empty
    }

    abstract val pageConfig : ListConfig

    /**
     * Gives subclasses the list layout binding under the vf2 alias.
     */
    fun n(): vf2 = binding

    /** Sets up the list and requests its first page; overrides add their own setup around super.A(). */
    open fun A() = loadData()

    /** Hook for listeners of the subclass, run by the base's initListener. */
    open fun X() {}

    override fun initListener() = X()

    fun getHeaderView(parent: ViewGroup): View? {
        return null
    }

    open fun getFooterView(parent: ViewGroup?): View? {
        return null
    }

    abstract fun onBindTrackEvent(
        data: dataClass,
        binding: layoutBinding,
        position: Int
    )

    abstract fun onBindView(
        data: dataClass,
        binding: layoutBinding,
        position: Int
    )

    //页面数据集合
    lateinit var dataList: MutableList<dataClass>
    /**
     * Created in configureRefreshLayout only when paging is enabled, so it stays null otherwise;
     * setNoMoreData passes it on.
     */
    private var footerView: View? = null

    //自定义adapter
    lateinit var adapter: BaseCommonAdapter<dataClass, layoutBinding>


    //请求数据的方法，在子类完成
    abstract fun requestData(isLoadMore: Boolean, pageNumber: Int)

    //数据返回成功
    fun appendOrReplaceData(list: List<dataClass>?) {
        runSafely {
            loaded = true
            // 处理数据初始化
            if (binding.refreshLayout.isRefreshing()) {
                //刷新中
                pageNum = 1
            }
            // A refresh resets to page 1 and a load-more adds one, so after pages 1 and 2 have
            // loaded, a load-more result sets the page number to 3.
            if (binding.refreshLayout.isLoading()) {
                //加载中
                pageNum++
            }

            // 处理空状态
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Only an empty first page shows the empty state; an empty list on a later page falls
            // through, adds nothing and ends paging because 0 is below pageSize.
            if (pageNum == 1 && (list == null || list.isEmpty())) {
                dataList.clear()
                showEmptyState()
                return@runSafely
            }

            // 正常数据加载
            binding.refreshLayout.setEnableLoadMore(pageConfig.pagingEnabled)
            if (getFooterView(binding.rv) != null && adapter.getHeaderView() == null) {
                adapter.setHeaderView(getFooterView(binding.rv))
            }
            if (getHeaderView(binding.rv) != null && adapter.getFooterView() == null) {
                adapter.setFooterView(getHeaderView(binding.rv))
            }
            adapter.selectAllEnabled = false
            // A short page marks the end of the data, e.g. 7 items with pageSize 20 turns on
            // select-all and sets no-more-data.
            if (list!!.size < pageSize) {
                adapter.selectAllEnabled = true
                setNoMoreData(true)
            }
            binding.placeholderLayout.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            // 数据更新
            if (pageNum == 1) {
                dataList.clear()
                dataList.addAll(list)
                adapter.replaceData(dataList)
                adapter.notifyDataSetChanged()
            } else {
                // Start is the adapter position of the first new item: one past the existing items
                // when getFooterView supplies a view, because that view was installed as the
                // header above, so 20 items give start 21.
                val start =
                    dataList.size + if (getFooterView(binding.rv) == null) 0 else 1
                dataList.addAll(list)
                adapter.notifyItemRangeInserted(start, list.size)
            }
        }
    }

    //数据加载失败
    fun showNetworkErrorIfEmpty() {
        runSafely {
            // Load more stays on only if some result has already arrived; the error placeholder
            // appears only when the adapter holds no items, so a failed load-more keeps the
            // current list.
            binding.refreshLayout.setEnableLoadMore(loaded)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (adapter.dataSize <= 0) {
                showPlaceholder("网络信号差，加载失败啦", R.drawable.icon_network_error)
            }
        }
    }

    //构建下拉刷新、加载基础布局
    fun configureRefreshLayout() {
        runSafely {
            //根据配置设置标题栏和刷新控件
            val ee = binding.titleBinding
            if (!pageConfig.title.isNullOrEmpty()) {
                ee.llRight.visibility = View.VISIBLE
                ee.setTitleText(pageConfig.title)
                ee.llRight.setOnClickListener { view ->
                    runSafely {
                        ClickTracker.trackClick(view)
                        // Taps are tracked first, then fast repeats are ignored.
                        if (ClickGuard.isFastClick(view)) return@runSafely
                        // 列表滚动较远时先跳到第5项再平滑滚回顶部
                        val layoutManager =
                            binding.rv.layoutManager as LinearLayoutManager? ?: return@runSafely
                        if (layoutManager.findFirstVisibleItemPosition() > 5) {
                            // Runs only while the list is idle, so a tap during a fling or drag
                            // does nothing.
                            if (binding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.rv.scrollToPosition(5)
                                binding.rv.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            } else {
                ee.llRight.visibility = View.GONE
            }
            ee.setRightVisible(pageConfig.refreshEnabled)
            ee.setIconVisible(pageConfig.loadMoreEnabled)
            binding.refreshLayout.setEnableRefresh(pageConfig.showFooter)
            // A pull-to-refresh clears the no-more-data state before requesting page 1, so loading
            // more works again after the list reached its end.
            binding.refreshLayout.setOnRefreshListener {
                runSafely {
                    setNoMoreData(false)
                    requestData(false, 1)
                }
            }
            // The footer and the load-more listener exist only with paging on; the listener asks
            // for the page after pageNum, which appendOrReplaceData advances once the result
            // arrives.
            if (pageConfig.pagingEnabled) {
                footerView = createFooterView()
                binding.refreshLayout.setOnLoadMoreListener() {
                    // 加载更多
                    runSafely { requestData(false, pageNum + 1) }
                }
            }
        }
    }

    //显示空视图
    fun showEmptyState() = runSafely {
        binding.refreshLayout.finishRefresh()
        // Load more is turned off so an empty list cannot page.
        binding.refreshLayout.setEnableLoadMore(false)
        showPlaceholder(pageConfig.emptyText, pageConfig.emptyIcon)
    }

    /**
     * Each call creates a new list and adapter, so a repeat run starts from empty; it must run
     * before anything that touches the lateinit dataList or adapter.
     */
    override fun loadData() {
        runSafely {
            pageSize = pageConfig.pageSize
            dataList = mutableListOf()
            // 初始化适配器
            adapter = BaseCommonAdapter<dataClass, layoutBinding>(
                context,
                pageConfig.offset
            )
            // Row binding goes to the subclass's abstract methods, each inside runSafely, so a
            // failing row is logged rather than crashing the list.
            adapter.setBindView { data, binding, position ->
                runSafely { this@RecyclerViewFragment.onBindView(data, binding, position) }
            }
            adapter.setTrackEventBinder { data, binding, position ->
                runSafely { this@RecyclerViewFragment.onBindTrackEvent(data, binding, position) }
            }

            adapter.setStableIds(true)
            binding.rv.layoutManager = LinearLayoutManager(adapter.context, LinearLayoutManager.VERTICAL, false)
            binding.rv.adapter = adapter
            configureRefreshLayout()
            if (pageConfig.showRetry){
                binding.refreshLayout.autoRefresh()
            }else{
                requestData(false, 1)
            }
        }
    }

    //显示重试
    fun showPlaceholder(txt: String, drawableRes: Int) {
        runSafely {

                // Returns without changes when the fragment has no context.
                val context = context ?: return@runSafely

                binding.placeholderText.text = txt
                val drawable = ContextCompat.getDrawable(context, drawableRes)
                // Compound drawables need bounds, so the drawable's own minimum size is used; a
                // missing resource leaves the text without an icon.
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                binding.placeholderText.setCompoundDrawables(null, drawable, null, null)

                binding.placeholderLayout.visibility = View.VISIBLE
                // INVISIBLE keeps the list's layout space while the placeholder is shown.
                binding.rv.visibility = View.INVISIBLE
                binding.retryView.visibility =
                    if (pageConfig.showDivider) View.VISIBLE else View.INVISIBLE
                binding.retryView.setOnClickListener { view ->
                    runSafely {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@runSafely
                        // 处理重试逻辑
                        binding.placeholderLayout.visibility = View.GONE
                        // Retry hides the placeholder and starts an automatic refresh of the
                        // refresh layout.
                        binding.refreshLayout.autoRefresh()
                    }
            }
        }
    }

    /**
     * Catches Exception only, so Errors still propagate; because the function is inline,
     * return@runSafely inside a block leaves only that block.
     */
    private inline fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun isLazyLoad(): Boolean = true

    override fun applyMargins() {
        runSafely { checkPlayerMargin(binding.rv) }
    }

    override fun onResume() {
        runSafely {
            super.onResume()
            // A() runs on each resume until some result succeeds, so a screen whose first request
            // failed loads again when shown again.
            if (!loaded) {
                A()
            }
        }
    }

    fun createFooterView(): View? {
        return createNoMoreDataFooter(binding.rv)
    }

    open fun setNoMoreData(b: Boolean) {
        runSafely {
            // Does nothing unless paging is enabled; true marks the end of the data and false
            // opens loading again.
            if (pageConfig.pagingEnabled) {
                finishLoadMoreWithNoMoreData(adapter, binding.refreshLayout, footerView, b)
            }
        }
    }


}

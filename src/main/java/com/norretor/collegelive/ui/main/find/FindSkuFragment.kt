/*
 * Shows one category's paged item list on the find page, filling it first from a cached first page
 * stored in MMKV. A() reads the category from the arguments and restores that cache, and
 * requestData() fetches pages and rewrites the cache whenever page 1 arrives. A failed request
 * sets needRefresh so that onViewReady() reloads later. usingCache records whether the rows on
 * screen still come from the cache.
 */
package com.norretor.collegelive.ui.main.find

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ma3
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.na3
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindCategoryBean
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * 发现页商品列表，第一页数据按分类缓存在 MMKV 中
 */
class FindSkuFragment : RecyclerViewFragment<Any, ViewDataBinding>() {

    private var categoryId = 0
    private var needRefresh = false
    private var usingCache = false

    private val config = RecyclerViewFragment.ListConfig().apply {
        this.offset = R.layout.item_find_book_course
        this.showRetry = true
    }

    override fun X() {
    }

    override val pageConfig: RecyclerViewFragment.ListConfig get() {
        return config
    }

    override fun A() {
        switchContainerTab(-1)
        UIAnimUtils.enableRecyclerAnim(binding.L)
        // Missing arguments give 0, so the cache key becomes FIND_SKU_DATA0; with an id of 5 it is
        // FIND_SKU_DATA5.
        categoryId = arguments?.getInt("EXTRA_ID") ?: 0
        // The title is 往期上架 when EXTRA_TYPE is false or absent, and empty only when it is true.
        pageConfig.title = if (!(arguments?.getBoolean("EXTRA_TYPE") ?: false)) "往期上架" else ""
        super.A()
        // Runs after super.A(); a missing or empty string leaves the list for the network load to
        // fill.
        MMKV.defaultMMKV().decodeString("FIND_SKU_DATA$categoryId")?.run {
            try {
                if (isNotEmpty()) {
                    // This is set before parsing, so the catch block must reset it when the JSON
                    // cannot be read.
                    usingCache = true
                    // The TypeToken subclass keeps the generic CommonBean<FindItemBean> type,
                    // which Gson needs at runtime.
                    val cacheData: CommonBean<FindItemBean> = mGson.fromJson(this, PageTypeToken().type)
                    appendOrReplaceData(cacheData.dataList)
                    // Because run is inline, this returns from A() itself.
                    return
                }
            } catch (e: Exception) {
                usingCache = false
            }
        }
    }

    override fun onBindView(item: Any, binding: ViewDataBinding, position: Int) {
        // Every item is expected to be a FindItemBean bound to ma3; anything else throws
        // ClassCastException.
        applyItemView(item as FindItemBean, binding as ma3, position)
    }

    fun applyItemView(data: FindItemBean, binding: ma3, position: Int) {
        binding.G.run {
            // The placeholder is the course image for type 0 and the book image for every other
            // type.
            ImageLoader.loadImage(
                this, this@FindSkuFragment.context, data.banner,
                if (data.type == 0) R.drawable.bg_find_course_default else R.drawable.bg_find_book_default
            )
        }
        binding.M.text = data.name
        binding.I.text = data.subTitle
        // Only an isNew of 1 shows binding.L; any other value hides it and frees its space.
        binding.L.visibility = if (data.isNew == 1) View.VISIBLE else View.GONE
        // A courseSectionCount of 12 renders as 共12讲.
        binding.K.text = "共${data.courseSectionCount}讲"
        binding.H.text = data.salePrice
        binding.root.setOnClickListener { openForwardLink(data, it) }
    }

    override fun onBindTrackEvent(item: Any, binding: ViewDataBinding, position: Int) {
        applyTrackTag(item as FindItemBean, binding as ma3, position)
    }

    fun applyTrackTag(data: FindItemBean, binding: ma3, position: Int) {
        // The tag reads its text from binding.M, so it carries whatever name applyItemView bound
        // there; a null id becomes an empty string, and each bind gets a fresh random UUID.
        binding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                binding.M.text.toString(), na3::class.java.canonicalName,
                data.id ?: "", uuid = UUID.randomUUID().toString()
            )
        )
    }

    fun scrollToTop() {
        // Ignored until a load has finished, since loaded is false before then.
        if (loaded) binding.L.scrollToPosition(0)
    }

    override fun onResume() {
        // Prefers categoryDesc from the serialized EXTRA_DATA bean, and otherwise falls back to
        // the same rule A() uses for the title.
        pageTitle = (
            (arguments?.getSerializable("EXTRA_DATA") as? FindCategoryBean)?.categoryDesc
                ?: if (!(arguments?.getBoolean("EXTRA_TYPE") ?: false)) "往期上架" else ""
        )
        // Absent arguments give the page name "0".
        pageName = (arguments?.getInt("EXTRA_ID") ?: 0).toString()
        super.onResume()
    }

    override fun onViewReady() {
        // Reloads only when loaded holds or a previous load failed, resetting to page 1 before
        // requesting.
        if (loaded || needRefresh) {
            pageNum = 1
            binding.J.setNoMoreData(false)
            loaded = false
            requestData(false, 1)
        }
    }

    override fun requestData(refresh: Boolean, pageNo: Int) {
        AutoRequest.params {
            put("category", categoryId)
            // The page number is sent as pageIndex.
            put("pageIndex", pageNo)
            put("pageSize", pageSize)
        }.getAllSku({
            appendOrReplaceData(it.dataList)
            // Once network rows arrive, the list no longer reflects the cache.
            usingCache = false
            // Only page 1 is stored, because A() restores the cache as the opening page of the
            // list.
            if (pageNo == 1) {
                MMKV.defaultMMKV().encode("FIND_SKU_DATA$categoryId", mGson.toJson(it))
            }
        }, {
            // Marks the list stale so the next j0() call retries even if loaded does not hold.
            needRefresh = true
            showNetworkErrorIfEmpty()
            // Load-more is turned off only while the rows on screen still come from the cache.
            if (usingCache) binding.J.setEnableLoadMore(false)
        }, refresh, pageConfig.showRetry)
    }


    private fun openForwardLink(data: FindItemBean, view: View) {
        // The click is tracked before the fast-click check, so suppressed repeat taps are still
        // recorded.
        ClickTracker.trackClick(view)
        // 防止重复点击
        if (ClickGuard.isFastClick(view)) {
            return
        }
        with(NavKt) {
            // Where the tap leads depends only on the item's forwardLink.
            navigate(data.forwardLink)
        }
    }
}

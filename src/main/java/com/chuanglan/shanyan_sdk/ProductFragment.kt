/*
 * Shows a list of Product rows taken from the fragment's "EXTRA_DATA" argument rather than
 * fetched. pageConfig supplies the row layout and list flags. The bind hooks forward to
 * bindItemView and bindTrackTag, which load the picture, wire the row click and tag the row view.
 * Each method catches any Exception and passes it to ExceptionLogger.log.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ViewDataBinding
import com.norretor.calendar.R
import com.norretor.collegelive.data.Product
import com.norretor.collegelive.utils.BitmapUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID

class ProductFragment : RecyclerViewFragment<Product, ItemMineProductBinding>() {
    /**
     * Built once per fragment and returned by pageConfig; offset carries the row layout resource.
     */
    private val config : RecyclerViewFragment.ListConfig = RecyclerViewFragment.ListConfig().apply {
        offset = com.norretor.collegelive.R.layout.item_mine_product
        title = "我的产品"// 设置页面标题
        pagingEnabled = false // 是否启用分页
        showFooter = false // 是否显示"没有更多"提示
        loadMoreEnabled = true // 是否启用加载更多
    }
    override fun loadData() {
        try {
            super.loadData()
            switchContainerTab(-1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    override fun requestData(isLoadMore: Boolean, pageNum: Int) {
        try {
            // isLoadMore and pageNum are ignored, so every call supplies the same list. A missing
            // argument passes null to appendOrReplaceData, and a value of another type throws
            // ClassCastException, which is caught.
            @Suppress("UNCHECKED_CAST")
            val data = arguments?.getSerializable("EXTRA_DATA") as MutableList<Product>?
            appendOrReplaceData(data)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override val pageConfig: ListConfig
        get() = config
    companion object {
        fun onProductClick(fragment: ProductFragment, product: Product, view: View) {
            try {
                // trackClick runs before the fast-click check, so a click is tracked even when
                // isFastClick returns true and navigation is skipped.
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                with(NavKt) {
                    fragment.navigate(product.url, linkType = product.linkType, thirdPartyName = product.thirdPartyName)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    override fun onBindView(item: Product, binding: ItemMineProductBinding, position: Int) {
        try {
            bindItemView(item as Product, binding as ItemMineProductBinding, position)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindItemView(data: Product, binding: ItemMineProductBinding, position: Int) {
        try {
            // The image loads only when isHostGone() is false and activity is non-null; the click
            // listener is set either way.
            if (!isHostGone()){
                activity?.let {
                    BitmapUtil.loadImage(data.picture, binding.ivIcon, it, 0)
                }
            }
            binding.root.setOnClickListener {
                onProductClick(this,data,it)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onBindTrackEvent(item: Product, binding: ItemMineProductBinding, position: Int) {
        try {
            bindTrackTag(item as Product, binding as ItemMineProductBinding, position)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindTrackTag(data: Product, binding: ItemMineProductBinding, position: Int) {
        try {
            // A new random UUID is made on every bind, so a rebound row gets a different uuid each
            // time.
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,  // item 埋点数据的 tag key
                TrackEventData(
                    eventName = data.picture.toString(),
                    entity = ItemMineProductBinding2::class.java.canonicalName,
                    uuid = UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

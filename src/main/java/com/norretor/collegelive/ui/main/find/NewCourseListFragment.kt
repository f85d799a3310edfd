/*
 * Shows a paged list of new-course recommendations titled 新课推荐, fetched through
 * getMemberShipCourseDataPage with no local cache. A() lets the base class set up the list and
 * then pushes binding.L down by 10dp. Each FindItemBean row binds its banner, name and subtitle,
 * gets two tracking tags and opens its forwardLink when tapped.
 */
package com.norretor.collegelive.ui.main.find

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.sa3
import com.chuanglan.shanyan_sdk.ta3
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.FindItemBean
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID

class NewCourseListFragment : RecyclerViewFragment<Any, ViewDataBinding>() {

    private val config = RecyclerViewFragment.ListConfig().apply {
        this.offset = R.layout.item_find_new_course_list
        this.title = "新课推荐"
    }

    override val pageConfig: RecyclerViewFragment.ListConfig get() {
        return config
    }

    override fun A() {
        super.A()
        switchContainerTab(-1)
        binding.L.run {
            // The cast requires binding.L to sit in a RelativeLayout and throws otherwise; the
            // params are assigned back so that the new 10dp top margin takes effect.
            this.layoutParams = (this.layoutParams as RelativeLayout.LayoutParams).apply {
                topMargin = DisplayUtils.dpToPx(10f)
            }
        }
    }

    override fun onBindView(item: Any, binding: ViewDataBinding, position: Int) {
        // Every item is expected to be a FindItemBean bound to sa3; anything else throws
        // ClassCastException.
        applyItemView(item as FindItemBean, binding as sa3, position)
    }

    fun applyItemView(data: FindItemBean, binding: sa3, position: Int) {
        binding.G.run {
            // All items share the book placeholder, whatever their type.
            ImageLoader.loadImage(this, this@NewCourseListFragment.context, data.banner, R.drawable.bg_find_book_default)
        }
        binding.J.text = data.name
        binding.H.text = data.subTitle
        binding.root.setOnClickListener { openForwardLink(data, it) }
    }

    override fun onBindTrackEvent(item: Any, binding: ViewDataBinding, position: Int) {
        applyTrackTag(item as FindItemBean, binding as sa3, position)
    }

    fun applyTrackTag(data: FindItemBean, binding: sa3, position: Int) {
        // The title comes from data.name; a null name or id becomes an empty string, and each bind
        // creates a new UUID.
        binding.root.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData(
                data.name ?: "", ta3::class.java.canonicalName,
                data.id ?: "", uuid = UUID.randomUUID().toString()
            )
        )
        // A second tag, stored under the click-tracking key, carries only the item id.
        binding.root.setTag(
            R.id.qiniu_track_event_click_tag,
            ClickTrackTag(data.id ?: "")
        )
    }

    override fun requestData(refresh: Boolean, pageNo: Int) {
        AutoRequest.params {
            // Unlike the category list, the page number goes out as pageNo and no category is
            // sent.
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }.getMemberShipCourseDataPage({
            appendOrReplaceData(it.dataList)
        }, {
            // No retry flag is kept on failure; whether the error view appears depends on the list
            // being empty.
            showNetworkErrorIfEmpty()
        }, refresh)
    }

    private fun openForwardLink(data: FindItemBean, view: View) {
        // Tracked before the fast-click check, so rapid repeat taps are still counted.
        ClickTracker.trackClick(view)
        // 防止重复点击
        if (ClickGuard.isFastClick(view)) {
            return
        }
        with(NavKt) {
            navigate(data.forwardLink)
        }
    }

}

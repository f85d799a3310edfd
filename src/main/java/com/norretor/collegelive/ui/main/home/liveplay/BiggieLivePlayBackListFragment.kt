/*
 * Shows a paged list of playback courses, fetching each page with the page number, the page size
 * and an optional VIP filter taken from the fragment arguments. Each row shows the course name,
 * the lecturer and the start time. A VIP course's name gets a gold-card icon in front of it.
 * Tapping a row logs an event, then opens the playback URL in a web view, or shows the gold-card
 * dialog when the course is VIP and the user's vipStatus is not 1.
 */
package com.norretor.collegelive.ui.main.home.liveplay

import android.graphics.Color
import android.text.SpannableString
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.EventTracker
import android.text.style.ImageSpan
import com.chuanglan.shanyan_sdk.ItemCoursePlaybackBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.PlaybackCourse
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openLiveWebViewFromFragment
import java.util.UUID

class BiggieLivePlayBackListFragment : RecyclerViewFragment<PlaybackCourse, ItemCoursePlaybackBinding>() {
    /**
     * <p>视图配置信息</p>
     */
    override val pageConfig: ListConfig = ListConfig().apply {
        offset = R.layout.item_course_playback
        emptyText = "暂时没有更多内容"
    }

    // 使用SpannableString设置Tag
    private var goldCardSpan: ImageSpan? = null

    /**
     * Empty body; nothing is registered here.
     */
    fun initObserver() {

    }

    /**
     * <p>布局创建后</p>
     */
    override fun initView() {
        // The background is set before super.initView() runs.
        binding.root.setBackgroundColor(Color.parseColor("#F7F7F7"))
        UIAnimUtils.enableRecyclerAnim(binding.rv)
        super.initView()
    }

    /**
     * <p>加载列表</p>
     * @param page 要加载的相应页码
     */
    override fun requestData(isRefresh: Boolean, page: Int) {
        AutoRequest.params {
            put("pageNo", page)
            put("pageSize", pageSize)
            arguments?.run {
                // Only a true EXTRA_TYPE argument adds isVip=1; if the argument is absent or
                // false, the parameter is not sent.
                if (getBoolean("EXTRA_TYPE")) {
                    put("isVip", 1)
                }
            }
        }.getPlaybackList({ appendOrReplaceData(it.dataList) }, { showNetworkErrorIfEmpty() }, false, false)
    }

    /**
     * <p>绑定Item事件</p>
     */
    override fun onBindTrackEvent(data: PlaybackCourse, binding: ItemCoursePlaybackBinding, index: Int) {
        // A new random UUID is attached on every bind, so the same course gets a different id each
        // time its row is rebound; the name is read from whatever tvName currently shows.
        binding.root.setTag(R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(binding.tvName.text.toString(), ItemCoursePlaybackBinding::class.java.canonicalName, uuid = UUID.randomUUID().toString()))
    }

    /**
     * <p>绑定列表视图</p>
     */
    override fun onBindView(data: PlaybackCourse, binding: ItemCoursePlaybackBinding, index: Int) {
        // The icon span is built once, on the first bind with a context, and is then reused for
        // every VIP row; it stays null if the drawable cannot be loaded.
        if (context != null && goldCardSpan == null) {
            val drawable = ContextCompat.getDrawable(context!!, R.drawable.icon_gold_card)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                goldCardSpan = ImageSpan(drawable)
            }
        }

        val text = SpannableString(data.name).also {
            if (data.isVip) {
                // The leading "V" is a placeholder that the image span replaces: for the name
                // "Math", the text becomes "V Math" and the span covers index 0 to 1, so the row
                // shows the icon, a space, then "Math".
                SpannableString("V ${data.name}").run {
                    setSpan(goldCardSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvName.text = this
                }
            } else {
                binding.tvName.text = it
            }
        }
        binding.tvLecture.text = data.lectureName
        binding.tvStartTime.text = data.startTime
        binding.root.setOnClickListener { v ->
            ClickTracker.trackClick(v)
            // 忽略重复点击
            if (ClickGuard.isFastClick(v)) {
                // The click has already been tracked at this point, so even ignored fast clicks
                // are recorded.
                return@setOnClickListener
            }
            // startTime is force-unwrapped, so a course with a null startTime throws here.
            EventTracker.onEvent(this, "live_checkplayback_bigname_click", hashMapOf("startTime" to data.startTime!!), true)

            if (data.isVip && App.instance.user.vipStatus != 1) {
                GoldCardUtils.showGoldCardDialog(this)
            } else {
                // The web view opens only while the fragment is attached to an activity.
                activity?.run {
                    this@BiggieLivePlayBackListFragment.openLiveWebViewFromFragment(data.playbackUrl)
                }
            }
        }

    }

}

/*
 * Shows one live camp date's course list. The id from the fragment arguments is sent to
 * getLiveCampDateDetail when the view is created and again on every pull-to-refresh, and each
 * success fills the adapter, the topic labels and the join button's click handler. Both the
 * success and the failure callback call finishRefresh on binding.H, so a refresh in progress ends
 * whichever way the request goes. Status bar darkness follows how far the header is pulled, and a
 * title element fades in as binding.J scrolls. Every callback catches its own exceptions and hands
 * them to ExceptionLogger.
 */
package com.norretor.collegelive.ui.main.center

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.CourseAdapter
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.chuanglan.shanyan_sdk.we2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import kotlin.LazyThreadSafetyMode

class LiveCourseListFragment : BaseFragment<we2>(
    R.layout.fragment_live_course_list,
) {

    /**
     * Starts as empty and is replaced by the EXTRA_ID argument, which is null when the key is
     * absent; loadData treats null and empty alike.
     */
    private var extraId: String? = ""
    /**
     * Built on first access, which happens when it is attached to binding.I in initView; NONE mode
     * skips locking around that first creation.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseAdapter.createLiveListAdapter(activity)
    }

    override fun initView() {
        try {
            StatusBarHelper.setDark(activity, false)
            // With no arguments, extraId stays empty and pageName and pageCategory keep whatever
            // values they had.
            arguments?.let {
                extraId = it.getString("EXTRA_ID")
                pageName = extraId
                pageCategory = "2"
            }
            EventTracker.onEvent(this, "studycenter_livecourse_list_page", true)


            binding.H.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    try {
                        super.onRefresh(refreshLayout)
                        loadData()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                    try {
                        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)
                        // Dark only once the pull reaches 20 percent: percent 0.1 passes false,
                        // percent 0.25 passes true, and pulling back below 0.2 switches it back.
                        StatusBarHelper.setDark(activity, percent >= 0.2f)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            UIAnimUtils.enableScrollAnim(binding.J)

            // The layout manager and adapter are attached before the first loadData, so setData in
            // the success callback always targets an adapter already in place.
            binding.I.layoutManager = LinearLayoutManager(context)
            binding.I.adapter = adapter
            loadData()
            //滑动时标题栏透明度渐变
            binding.K.P.alpha = 0f
            // Only scrollY matters here; because alpha was set to 0 just above, the title element
            // is invisible at the top until the first scroll.
            binding.J.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
                try {
                    // Opacity grows linearly with scroll distance. With a divisor d from
                    // DisplayUtils.dpToPx(30f), scrollY = d/2 gives 0.5 and scrollY = d gives 1. Larger scrolls
                    // produce values above 1.
                    binding.K.P.alpha = 1f * scrollY / DisplayUtils.dpToPx(30f)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {
        try {
            AutoRequest.params {
                // A null or empty id is sent as an empty campDateId, so the null check on the
                // right can never fail.
                put("campDateId", (if (extraId.isNullOrEmpty()) "" else extraId)!!)
            }.getLiveCampDateDetail({
                try {
                    binding.H.finishRefresh()
                    binding.K.u2(it.liveTopic)

                    // pageTag falls back to an empty string when liveTopic is null; for topic "A"
                    // the label reads "（A）" with full-width brackets.
                    pageTag = it.liveTopic ?: ""
                    binding.L.text = String.format("（%s）", it.liveTopic)
                    adapter.setData(it.courseList)
                    // Runs after every successful load, and each call replaces the join button's
                    // previous listener rather than adding another.
                    setupJoinButton()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                // Failure only stops the refresh; the list and labels from the last successful
                // load stay on screen.
                try {
                    binding.H.finishRefresh()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun setupJoinButton() {
        try {
            binding.G.setOnClickListener {
                try {
                    // Tracking runs before the repeat check, so ClickTracker sees every tap, while
                    // the logging and the dialog below run only for taps that pass the guard.
                    ClickTracker.trackClick(it)
                    // 重复点击时忽略
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    CommonUtils.reportClickLog("livemobile_learncenter_joinclass_top")
                    EventTracker.onEvent(this, "coursecenter_joinclass_click")
                    SignUpCourseUtils.showJoinClassDialog(activity, "3")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Shows one course's detail page. initView reads the course id and an optional action from the
 * arguments and registers the scroll offset listener. loadData then fetches the course detail and
 * either swaps the page for a single back button or builds the two tabs, banner, price and one
 * action button. loadData runs again on every onResume and from the tip dialog's button. After a
 * load, mAction may open the teacher page or the welfare link at most once, and it is cleared when
 * either one fires. tabIndex is saved in onPause and restored each time the tabs are rebuilt.
 */
package com.norretor.collegelive.ui.main.center.course.old

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m81
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.mp0
import net.lucode.hackware.magicindicator.ViewPagerHelper
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ud2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.chuanglan.shanyan_sdk.ClickGuard
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.chuanglan.shanyan_sdk.x57
import androidx.core.content.ContextCompat
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CourseDetail
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragmentWithPairs
import com.renrira.autohttp.AutoRequest
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.abs

class CourseDetailFragment : BaseFragment<ud2>(R.layout.fragment_course_detail) {
    /**
     * 是否从协作过来的
     */
    private var fromCooperate = false

    /**
     * Each flag lets its action fire at most once per fragment instance, even though loadData runs
     * on every resume.
     */
    private var teacherShown = false
    private var dinnerShown = false

    /** mAction 为 [SHOW_DINNER] 且尚未打开时，请求福利链接。*/
    private fun loadWelfareLink() {
        try {
            // openWelfareLink checks these again because several reloads can be in flight at once.
            // The first response to arrive sets dinnerShown, and the responses after it are
            // skipped.
            if (dinnerShown || mAction != SHOW_DINNER) return
            val request = AutoRequest.params {
                put("courseId", mCourseId ?: "")
            }
            // The welfareLink comes from the getChapterListV2 response. A failure only logs a
            // warning, so no welfare page opens for that load.
            request.getChapterListV2({
                try {
                    Log.i(
                        TAG,
                        "loadWelfareLink " +
                                "mAction=$mAction, welfareLink=${it.welfareLink}"
                    )
                    openWelfareLink(it.welfareLink)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    Log.w(TAG, "loadWelfareLink failed, courseId=$mCourseId")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)


        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** onPause 时记下的当前 tab 下标，设置 tab 后恢复到该页。*/
    var tabIndex: Int = 0


    /**
     * setupTabs fills this array before it attaches the adapter and navigator, because both of
     * them read it for their count and titles.
     */
    internal lateinit var mTabsName: Array<String>
    private var isAudition = false

    /**
     * Taken from the "action" argument. Only SHOW_TEACHER or SHOW_DINNER trigger anything, and the
     * value is set to null once one of them fires, so later reloads do nothing.
     */
    private var mAction: String? = ""

    /**
     * Read from COURSE_ID, with "id" as the fallback. An empty value makes loadData finish the
     * activity.
     */
    private var mCourseId: String? = ""

    /**
     * Set by the offset listener: 0 at the top, 1 when the offset magnitude reaches
     * totalScrollRange, and 2 in between.
     */
    private var scrollState = 0
    /**
     * True while abs(offset) is at most half of totalScrollRange. For example, with a range of
     * 400, an offset of -150 gives true and -250 gives false.
     */
    private var halfScrolled = false
    private fun initAppBarListener() {
        try {
            // The offset i is 0 at the top and negative once scrolled, so abs(i) is what gets
            // compared with totalScrollRange.
            binding.G.addOnOffsetChangedListener { appBarLayout, i ->
                try {
                    // The view changes are posted to run later, and the context check drops them
                    // if the fragment has been detached in the meantime.
                    binding.G.post {
                        try {
                            if (context == null) {
                                return@post
                            }
                            if (i == 0) { //顶部
                                scrollState = 0
                                binding.O.P.visibility = View.GONE
                                binding.O.G.setImageResource(R.drawable.arrow_left_white)
                                binding.P.setBackgroundColor(Color.TRANSPARENT)
                                binding.J.visibility = View.VISIBLE
                            } else if (abs(i) >= appBarLayout.totalScrollRange) { //底部
                                // At full scroll only binding.J is hidden. The arrow, background
                                // and binding.O.P keep whatever the middle branch last set.
                                scrollState = 1
                                binding.J.visibility = View.INVISIBLE
                            } else { //中间
                                binding.J.visibility = View.VISIBLE
                                scrollState = 2
                                halfScrolled = !(abs(i) > appBarLayout.totalScrollRange / 2)
                                // Midway, the style switches at half the range. With
                                // totalScrollRange 400, abs(i) of 200 or more shows binding.O.P,
                                // the black arrow and a white background. Below 200 it goes back
                                // to the transparent look used at the top.
                                if (abs(i) >= appBarLayout.totalScrollRange / 2) {
                                    binding.O.P.visibility = View.VISIBLE
                                    binding.O.G.setImageResource(R.drawable.arrow_left_black)
                                    binding.P.setBackgroundColor(Color.WHITE)
                                } else {
                                    binding.O.P.visibility = View.GONE
                                    binding.O.G.setImageResource(R.drawable.arrow_left_white)
                                    binding.P.setBackgroundColor(Color.TRANSPARENT)
                                }
                            }
                            x57.a("addOnOffsetChangedListener 2 ", i.toString())
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun initView() {
        try {
            EventTracker.onEvent(this, "find_courseDetailVC_show", true)
            arguments?.let {
                mCourseId = it.getString("COURSE_ID")
                // When the arguments carry the id only under "id", it is copied into COURSE_ID.
                // receiveCourse and TipsDialogCallback read COURSE_ID from the arguments, so they
                // still find it.
                if (mCourseId.isNullOrEmpty()) {
                    mCourseId = it.getString("id")
                    it.putString("COURSE_ID", mCourseId)
                }
                fromCooperate = it.getBoolean("COURSE_FROM_COOPERATE")
                // Defaults to an empty string when the key is absent, which matches neither
                // SHOW_TEACHER nor SHOW_DINNER.
                mAction = it.getString("action", "")
                Log.i(
                    TAG,
                    "initData actionKey=action, " +
                            "mAction=$mAction, mCourseId=$mCourseId, args=${bundleArgsSummary(it)}"
                )
                pageName = mCourseId
                pageCategory = "2"
            }
            // The listener is registered here, not in loadData, so it is not added again on every
            // resume.
            initAppBarListener()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {
        try {
            // Without a course id there is nothing to request, so the hosting activity is closed.
            if (mCourseId.isNullOrEmpty()) {
                requireActivity().finish()
                return
            }

            val request = AutoRequest.params {
                put("courseId", mCourseId ?: "")
            }
            // This callback runs on every load. setOnClickListener replaces the earlier listener
            // each time instead of adding another one.
            request.getCourseDetailV2({
                try {
                    // Status 1 hides binding.H and binding.I and shows only a back button. Tabs,
                    // price, player and the mAction checks are all skipped in that case.
                    if (it.status == 1) {
                        binding.H.visibility = View.GONE
                        binding.I.visibility = View.GONE
                        binding.K.G.visibility = View.VISIBLE
                        binding.K.J.text = "返回"
                        binding.K.J.setOnClickListener { view ->
                            try {
                                ClickTracker.trackClick(view)
                                // Taps that ClickGuard.isFastClick flags are ignored.
                                if (!ClickGuard.isFastClick(view)) {
                                    activity?.onBackPressedDispatcher?.onBackPressed()
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } else {
                        //设置tabs
                        setupTabs(it)
                        binding.O.u2(it.name)
                        pageTag = it.name ?: ""
                        // Glide.with(requireActivity()) needs a live host, so the banner load is
                        // skipped when isHostGone reports that the host is gone.
                        if (!isHostGone()) {
                            Glide.with(requireActivity())
                                .asBitmap()
                                .load(it.banner)
                                .into(CoverImageTarget(this))
                        }
                        binding.R.text = it.price
                        // There are three button states. Not paid with obtainStatus other than 1
                        // shows a buy button on binding.Q. Not paid with obtainStatus 1 shows a
                        // free-receive button on binding.S. Paid shows a study button on
                        // binding.Q. binding.L is visible in all three.
                        if (!it.isPay) { //未买
                            binding.L.visibility = View.VISIBLE
                            //立即购买
                            if (it.obtainStatus != 1) {
                                binding.Q.visibility = View.VISIBLE
                                binding.S.visibility = View.GONE
                                binding.Q.text = "立即购买"
                                binding.Q.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) {
                                            return@setOnClickListener
                                        }
                                        // The navigation is held in a lambda so it can run
                                        // directly, or as the callback of the WeChat binding
                                        // dialog when accountStatus is 2.
                                        val call = {
                                            // 进入下单页
                                            CourseUtils.openOrderConfirm(requireActivity(), mCourseId)
                                        }
                                        if (App.instance.user.accountStatus == 2) {
                                            DialogUtil.showBindWechatDialog(activity, callback = { call() })
                                        } else {
                                            call()
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                            //免费领取
                            else {
                                binding.Q.visibility = View.GONE
                                binding.S.visibility = View.VISIBLE
                                binding.S.text = "免费领取"
                                binding.S.setOnClickListener { view ->
                                    try {
                                        ClickTracker.trackClick(view)
                                        if (ClickGuard.isFastClick(view)) {
                                            return@setOnClickListener
                                        }
                                        // Inside this click listener, it is still the CourseDetail
                                        // from the load, so the course name is passed on as the
                                        // dialog's channel name.
                                        receiveCourse(it.name)
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        } else { //进入学习
                            binding.L.visibility = View.VISIBLE
                            binding.Q.visibility = View.VISIBLE
                            binding.S.visibility = View.GONE
                            binding.Q.text = "去学习"
                            binding.Q.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) {
                                        return@setOnClickListener
                                    }
                                    // This captures the detail from the load that set the
                                    // listener, including its isAudition and mediaType, until the
                                    // next load replaces the listener.
                                    val call = {
                                        // 进入课程目录
                                        CourseUtils.openChapterList(activity, mCourseId, it.name, false, it.isAudition, it.mediaType)
                                    }
                                    if (App.instance.user.accountStatus == 2) {
                                        DialogUtil.showBindWechatDialog(activity, callback = { call() })
                                    } else {
                                        call()
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }
                        // The order matters here. showTeacherPage runs before loadWelfareLink, so
                        // with SHOW_TEACHER the teacher page opens and mAction becomes null, and
                        // loadWelfareLink then returns early.
                        updatePlayerLayout()
                        showTeacherPage()
                        loadWelfareLink()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 接口返回 welfareLink 后打开福利页面。
     *
     * mAction 不是 [SHOW_DINNER]、链接为空或已打开过则跳过。
     */
    private fun openWelfareLink(welfareLink: String?) {
        try {
            if (dinnerShown) {
                Log.i(TAG, "showDinner skip: already opened")
                return
            }

            if (mAction != SHOW_DINNER) {
                Log.i(TAG, "showDinner skip: mAction=$mAction, expect=$SHOW_DINNER")
                return
            }

            if (welfareLink.isNullOrEmpty()) {
                Log.i(TAG, "showDinner skip: welfareLink empty")
                return
            }

            Log.i(TAG, "showDinner trigger, welfareLink=$welfareLink")
            // The flags are set before navigating, so the reload on returning (onResume calls
            // loadData) cannot open the welfare page again.
            dinnerShown = true
            mAction = null
            with(NavKt) { this@CourseDetailFragment.openWebViewFromFragment(welfareLink) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    /**
     * mAction 为 [SHOW_TEACHER] 且课程 id 不为空时拉起老师页面，只触发一次。
     */
    private fun showTeacherPage() {
        try {
            if (teacherShown) {
                Log.i(TAG, "showTeacher skip: already shown")
                return
            }
            if (mAction != SHOW_TEACHER) {
                Log.i(TAG, "showTeacher skip: mAction=$mAction, expect=$SHOW_TEACHER")
                return
            }
            if (mCourseId.isNullOrEmpty()) {
                Log.i(TAG, "showTeacher skip: courseId empty")
                return
            }
            Log.i(TAG, "showTeacher trigger, courseId=$mCourseId")
            // Marked as shown, and mAction cleared, before calling loadClassInfo. This way the
            // next resume does not repeat it, and the welfare check that follows finds no action.
            teacherShown = true
            mAction = null
            CourseUtils.loadClassInfo(activity, mCourseId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 领取课程
     */
    private fun receiveCourse(channelName: String?) {
        try {
            val request = AutoRequest.params {
                // Uses the same fallback order as initView: COURSE_ID, then "id", then an empty
                // string.
                put("courseId", requireArguments().getString("COURSE_ID") ?: requireArguments().getString("id") ?: "")
            }
            request.receiveCourse({
                try {
                    // Only a successful response shows the dialog. The dialog's button calls
                    // loadData, which refreshes the page.
                    showTipsDialog(channelName, "领取成功！")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private var progressDialog: ProgressDialog? = null

    private fun setupTabs(c: CourseDetail) {
        try {
            isAudition = c.isAudition
            // In audition mode the catalogue title gets two leading full-width spaces, and an icon
            // is added at its end further down.
            mTabsName = arrayOf("课程介绍", if (isAudition) "　　课程目录" else "课程目录")

            // A detached fragment builds no views: the activity, if there is one, is finished
            // instead.
            if (!isAdded || activity == null) {
                activity?.finish()
                return
            }

            binding.T.adapter = CourseTabPagerAdapter(c,this, childFragmentManager)
            // With the limit equal to the tab count of 2, both pages stay alive while the user
            // switches between them.
            binding.T.offscreenPageLimit = mTabsName.size
            val commonNavigator = TabNavigator(requireContext())

            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTabsName.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // The sizes are converted from dp to pixels: a 26 dp by 4 dp line with 2 dp
                    // corners, which MODE_EXACTLY keeps at that exact width.
                    indicator.lineHeight = DisplayUtils.dpToPx(4f).toFloat()
                    indicator.lineWidth = DisplayUtils.dpToPx(26f).toFloat()
                    indicator.roundRadius = DisplayUtils.dpToPx(2f).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(0xFFEC1D24.toInt())
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = TabTitleView(context)
                    titleView.text = mTabsName[index]
                    titleView.textSize = 16f
                    titleView.setNormalColor(0xFF303030.toInt())
                    titleView.setSelectedColor(0xFF303030.toInt())
                    titleView.setOnClickListener {
                        try {
                            ClickTracker.trackClick(it)
                            if (ClickGuard.isFastClick(it)) {
                                return@setOnClickListener
                            }

                            // Tapping a title moves the pager. Index 1 is the catalogue tab, and
                            // tapping it is also tracked as an event.
                            binding.T.currentItem = index
                            if (index==1) {
                                EventTracker.onEvent(this@CourseDetailFragment, "find_courseDetailVC_catalog_click", true)
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    // Drawables are cleared first, so the catalogue tab in audition mode is the
                    // only title that gets one.
                    titleView.setCompoundDrawables(null, null, null, null)
                    if (index == 1 && isAudition) {
                        if (this@CourseDetailFragment.context != null) {
                            // A mediaType of 1 picks icon_audition, and any other value picks
                            // icon_audition_video.
                            val drawable = ContextCompat.getDrawable(requireContext(), if (c.mediaType==1) R.drawable.icon_audition else R.drawable.icon_audition_video)
                            // The bounds start at -7 dp on top to lift the icon. For example, at
                            // 3x density -7 dp is -21 px, so an icon with a minimum height of 40
                            // px spans -21 to 19.
                            drawable!!.setBounds(
                                0, DisplayUtils.dpToPx(-7f), drawable.minimumWidth, DisplayUtils.dpToPx(-7f) +
                                        drawable.minimumHeight
                            )
                            titleView.setCompoundDrawables(null, null, drawable, null)
                        }
                    }
                    return titleView
                }
            }
            binding.N.navigator = commonNavigator
            // After the indicator and pager are bound, the saved tabIndex restores the page that
            // was open at the last onPause.
            ViewPagerHelper.bind(binding.N, binding.T)
            binding.T.currentItem = tabIndex
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showTipsDialog(channelName: String?, tips: String) {
        try {
            // Shown only while an activity is attached. setCancelable(false) is applied, and the
            // button dismisses the dialog and calls loadData.
            activity?.let { context ->
                val dialog = BaseDialog<m81>(context, R.layout.dialog_choose_date_tips, object : BaseDialog.OnCreateViewListener<m81> {
                    override fun onCreated(tipsBinding: m81, baseDialog: Dialog) {
                        try {
                            val tv_tips = tipsBinding.I
                            tv_tips.text = tips
                            tipsBinding.G.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    baseDialog.dismiss()
                                    loadData()
                                    EventTracker.onEvent(this@CourseDetailFragment, "find_courseDetailVC_receivePop_click", true)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            // The tracked event name depends on the exact tip text. Any other text
                            // sends an empty event name.
                            EventTracker.onEvent(
                                this@CourseDetailFragment, when (tips) {
                                    "领取成功！" -> "find_courseDetailVC_receivePop_show"
                                    "您当前未开课" -> "find_courseDetailVC_haveYetStratPop_show"
                                    else -> ""
                                }, true
                            )
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                }).setCancelable(false).setAnimStyle(0)
                dialog.showDelayed()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun applyMargins() {
        try {
            applyMarginsTo(binding.T)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 更新播放器布局
     */
    fun updatePlayerLayout() {
        try {
            if (activity == null) {
                return
            }
            // Posted so that binding.I has been laid out and its measuredHeight can be passed to
            // MediaPlayerUtil.showPlayer.
            binding.I.post {
                try {
                    MediaPlayerUtil.showPlayer(context, binding.I.measuredHeight, true, true)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            progressDialog?.let {
                if (it.isShowing) {
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Saved here and read back in setupTabs, so the reload in onResume lands on the same
            // tab.
            tabIndex = binding.T.currentItem
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Every resume reloads the detail, for example after returning from the order page.
            // teacherShown and dinnerShown stop the one-time actions from repeating.
            loadData()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /** 课程 id（供下单等动作读取） */
    internal val courseId: String? get() = mCourseId

    /** 是否从协作过来的 */
    internal val isFromCooperate: Boolean get() = fromCooperate

    /** 播放器出现或变化后，重新为课程页的 ViewPager 留出播放器的位置 */
    fun initPager() {
        applyMargins()
    }

    private fun applyMarginsTo(view: View) {
        checkPlayerMargin(view)
    }

    /** 把参数的键值拼成 {key=value, ...} 形式，用于日志。*/
    private fun bundleArgsSummary(bundle: Bundle): String {
        val keys = bundle.keySet()
        // Entries follow keySet order. For example, COURSE_ID "12" and action "showDinner" give
        // {COURSE_ID=12, action=showDinner}.
        return keys.joinToString(prefix = "{", postfix = "}") { key -> "$key=${bundle.get(key)}" }
    }

    companion object {
        /** 拉起老师页面的 action 值。*/
        const val SHOW_TEACHER = "showTeacher"

        /** 拉起福利页面的 action 值。*/
        const val SHOW_DINNER = "showDinner"

        const val TAG = "CourseDetailAction"
    }
}

/**
 * Sets up the receive-success tip dialog: it sets the message and a success icon, and labels the G
 * button "去学习". The button dismisses the dialog, opens ChapterListFragment with the course id from
 * the fragment's arguments and titleName, and then finishes act.
 */
class TipsDialogCallback(
    private val message: String,
    private val fragment: CourseDetailFragment,
    private val titleName: String?,
    private val act: FragmentActivity
) : BaseDialog.OnCreateViewListener<m81> {
    override fun onCreated(tipsdialogBinding: m81, tipsdialog: Dialog) {
        try {
            bindTipsDialog(tipsdialogBinding, tipsdialog)
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    private fun bindTipsDialog(
        tipsdialogBinding: m81,
        tipsdialog: Dialog,
    ) {
        try {
            tipsdialogBinding.I.text = message
            tipsdialogBinding.G.text = "去学习"
            tipsdialogBinding.H.setImageResource(R.drawable.icon_course_receiver_success)
            tipsdialogBinding.G.setOnClickListener {
                onContinueClick(tipsdialog, fragment, titleName, act, it)
            }
        } catch (throwable: Exception) {
            ExceptionLogger.log(throwable)
        }
    }

    companion object {
        private fun onContinueClick(
            tipsdialog: Dialog,
            fragment: CourseDetailFragment,
            titleName: String?,
            act: FragmentActivity,
            view: View,
        ) {
            try {
                ClickTracker.trackClick(view)
                // A flagged fast click returns before dismissing, so the dialog stays open.
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                tipsdialog.dismiss()

                fragment.run {
                    // The chapter list is started before act.finish(), while the fragment still
                    // has its host.
                    startContainerFromFragmentWithPairs(
                        ChapterListFragment::class.java.canonicalName,
                        "COURSE_ID" to requireArguments().getString("COURSE_ID"),
                        "TITLE_NAME" to titleName
                    )
                }
                act.finish()
            } catch (throwable: Exception) {
                ExceptionLogger.log(throwable)
            }
        }
    }
}

/**
 * Supplies the two pages. Position 0 is an mp0 and every other position a CourseCatalogueFragment,
 * and both get the CourseDetail and its id as arguments. Count and titles come from the fragment's
 * mTabsName, which setupTabs sets before creating this adapter.
 */
class CourseTabPagerAdapter(private val courseDetail: CourseDetail, private val detailFragment: CourseDetailFragment, supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            mp0().apply {
                // bundleOf accepts CourseDetail only if it is Parcelable or Serializable, and
                // throws at this call otherwise.
                arguments = bundleOf(
                    "EXTRA_DATA" to courseDetail,
                    "EXTRA_ID" to courseDetail.id
                )
            }
        } else {
            CourseCatalogueFragment().apply {
                arguments = bundleOf(
                    "EXTRA_DATA" to courseDetail,
                    "EXTRA_ID" to courseDetail.id
                )
            }
        }
    }

    override fun getCount(): Int {
        return detailFragment.mTabsName.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return detailFragment.mTabsName[position]
    }
}

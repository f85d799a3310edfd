/*
 * Shows a practice task for a course section. It loads the task detail using the section and
 * chapter ids from the arguments, fills a list of step texts, and drives a banner pager of step
 * images. One view, binding.R, acts as the page's state: its text is both the label shown and the
 * value compared on each click. The first press opens the step panel and plays the first step's
 * audio, and later presses move through the pages. Moving past the last page completes the chapter
 * and closes the host. An upload round trip through an activity result, or a direct submit, leads
 * to a finish dialog whose click also completes the chapter.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.gb3
import com.chuanglan.shanyan_sdk.gd3
import com.chuanglan.shanyan_sdk.ib1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.activity.result.contract.ActivityResultContract
import com.chuanglan.shanyan_sdk.rf2
import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResultLauncher
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.zhpan.bannerview.BaseViewHolder
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseCommonFragment
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.PracticeTaskBean
import com.norretor.collegelive.data.PracticeTaskList
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.utils.business.AudioPlayerManager
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.noober.background.drawable.DrawableCreator
import kotlin.jvm.internal.Ref

// 页面标识：埋点上报的章节id
private fun BaseCommonFragment<*>.setSectionId(sectionId: String?) {
    // Stores the section id as pageName on the base fragment, and a null id is passed through
    // unchanged.
    pageName = sectionId
}

// 返回：关掉承载本页的页面
private fun BaseCommonFragment<*>.goBack() {
    // Called last by completeChapter, after any next-step request has been issued.
    finishActivity()
}

// 实操按钮的状态：1 去实操，2 重新实操
private fun PracticeTaskBean.setPracticalButton(practicalButton: Int) {
    // The only caller writes 2 after a successful upload result, and it changes the bean only, not
    // the view.
    this.practicalButton = practicalButton
}

/**
 * The fields here are shared by the network callbacks, the click listeners and the upload
 * launcher. Ids come from the arguments, and the bean is set by the detail request.
 */
class PracticeTaskFragment : BaseFragment<rf2>(R.layout.fragment_practice_task) {
    private var sectionId: String? = null
    private var courseId: String? = null
    private var chapterId: String? = null
    /**
     * When true, completeChapter skips the next-step request and only closes the page.
     */
    private var courseIsEnd = false
    /**
     * Null until the detail request succeeds. The upload intent reads oldTaskId from it at launch
     * time, and the result handler submits it.
     */
    private var practiceTaskBean: PracticeTaskBean? = null
    /**
     * Assigned in onAttach, and stays null only if registration threw.
     */
    private var uploadLauncher: ActivityResultLauncher<String>? = null

    /**
     * With no arguments the ids stay null, and the request is still made with empty strings for
     * them.
     */
    override fun loadData() {
        try {
            // 获取数据
            val bundle = arguments
            if (bundle != null) {
                sectionId = bundle.getString("SECTION_ID")
                courseId = bundle.getString("COURSE_ID")
                chapterId = bundle.getString("CHAPTER_ID")
                courseIsEnd = bundle.getBoolean("COURSE_IS_END")
                setSectionId(sectionId)
            }
            requestData()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * On success this hides binding.J.G and binds the task. On failure it shows binding.J.G and
     * makes binding.J.J re-run this same request.
     */
    private fun requestData() {
        try {
            AutoRequest
                .params {
                    try {
                        // Null ids are sent as empty strings rather than left out.
                        put("id", sectionId ?: "")
                        put("chapterId", chapterId ?: "")
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                .getPracticalTaskDetail(
                    { data: PracticeTaskBean ->
                        try {
                            // 请求成功
                            binding.J.G.visibility = View.GONE
                            // Stored before binding so the upload launcher and its result handler
                            // can read it later.
                            practiceTaskBean = data
                            // 绑定实操任务
                            bindTask(practiceTaskBean)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    },
                    {
                        try {
                            // 请求失败
                            binding.J.G.visibility = View.VISIBLE
                            // 点击重试
                            binding.J.J.setOnClickListener {
                                try {
                                    ClickTracker.trackClick(it)
                                    // The click is tracked first, then dropped when
                                    // ClickGuard.isFastClick returns true.
                                    if (ClickGuard.isFastClick(it)) {
                                        return@setOnClickListener
                                    }
                                    requestData()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The local currentItem is captured by the pager callback and both click listeners, so all
     * three share one step index. A value of -1 means the step panel is closed. With 3 pages, the
     * first press moves -1 to 0, the next two move to 1 and 2, and a fourth moves to 3, which is
     * past the last page.
     */
    private fun bindTask(bean: PracticeTaskBean? = null) {
        try {
            // Returns with nothing bound if the fragment is detached or the data is null.
            if (context == null || bean == null) return
            // 当前步骤的下标，-1 表示还没有点击开始练习
            var currentItem = -1
            // 绑定任务步骤
            bean.steps?.forEachIndexed { index, stepText ->
                val stepBinding: gd3 = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_practice_task_step,
                    binding.O,
                    true
                )
                stepBinding.H.updateLayoutParams<LinearLayout.LayoutParams> {
                    // Every step row except the last gets a 22dp bottom margin. With 3 steps,
                    // indexes 0 and 1 get it and index 2 gets 0.
                    bottomMargin = if (index == bean.steps!!.size - 1) 0 else DisplayUtils.dpToPx(22f)
                }
                // stepBinding.J is hidden on the first row and stepBinding.I on the last.
                // INVISIBLE keeps their space, and a single step hides both.
                stepBinding.J.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
                stepBinding.I.visibility = if (index == bean.steps!!.size - 1) View.INVISIBLE else View.VISIBLE
                // Step numbers are one-based, so index 0 shows 1.
                stepBinding.G.text = (index + 1).toString()
                stepBinding.H.text = stepText
            }
            // Sets up the pager's indicator and ties the pager to this fragment's lifecycle.
            // create() then supplies practicalTasksStepModelList as the pages.
            binding.G.setIndicatorSliderGap(DisplayUtils.dpToPx(3f)
            ).setIndicatorSlideMode(
                4
            ).setIndicatorView(binding.H.setIndicatorGap(
                DisplayUtils.dpToPx(8f)
            ).setIndicatorDrawable(
                R.drawable.banner_indicator_normal,
                R.drawable.practice_banner_indicator_focus
            ).setIndicatorSize(
                DisplayUtils.dpToPx(8f).toFloat(),
                DisplayUtils.dpToPx(8f).toFloat(),
                DisplayUtils.dpToPx(8f).toFloat(),
                DisplayUtils.dpToPx(8f).toFloat()
            )).registerLifecycleObserver(this@PracticeTaskFragment.lifecycle
            ).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    try {
                        super.onPageSelected(position)
                        // Page changes while the panel is closed are ignored. After that, a new
                        // PracticeStepPageListener with a fresh IntRef handles each selection, and
                        // currentItem follows the pager so swipes and presses agree.
                        if (currentItem < 0) return
                        // 切换页面时绑定对应的步骤
                        PracticeStepPageListener(Ref.IntRef(), bean, this@PracticeTaskFragment).onPageSelected(position)
                        currentItem = position
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }).setAdapter(object : com.zhpan.bannerview.BaseBannerAdapter<PracticeTaskList>() {
                // Rebinds the existing item view and loads the step's imgUrl, with the default
                // banner drawable as the placeholder.
                override fun bindData(holder: BaseViewHolder<PracticeTaskList>, data: PracticeTaskList, position: Int, pageSize: Int) {
                    try {
                        // bind returns null when the view carries no binding, and then the page
                        // gets no image.
                        val bannerBinding: gb3? = DataBindingUtil.bind(holder.itemView)
                        if (bannerBinding != null) {
                            bannerBinding.G.scaleType = ImageView.ScaleType.FIT_CENTER
                            // 图片加载到ImageView中
                            ImageLoader.loadImage(bannerBinding.G,
                                context,
                                data.imgUrl,
                                R.drawable.icon_home_banner_default
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner
            }).create(bean.practicalTasksStepModelList)
            // 绑定按钮事件
            binding.R.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    // Tracking uses the text before this click changes it: 206 for start, 208 for
                    // next, and 210 for any of the three learned labels.
                    val text = binding.R.text
                    if (text == START_PRACTICE) { // 点击开始练习的埋点
                        trackTaskClick(
                            "206", bean.id ?: ""
                        )
                    } else if (text == NEXT_STEP) { // 点击下一步的埋点
                        trackChapterClick("208")
                    } else if (text == LEARNED || text == LEARNED_CHECKIN || text == LEARNED_DONE) {
                        // 点击我学会了、已学会或者已学会去打卡的埋点
                        trackTaskClick(
                            "210", bean.id ?: ""
                        )
                    }
                    // 首次点击“开始练习”才展示面板，并同时绑定数据
                    if (currentItem == -1) {
                        // Opening the panel sets the text to NEXT_STEP before the checks below.
                        // Those checks then fall through to the increment, which takes currentItem
                        // from -1 to 0.
                        binding.S.visibility = View.VISIBLE
                        binding.P.visibility = View.GONE
                        binding.N.visibility = View.VISIBLE
                        binding.L.visibility = View.VISIBLE
                        binding.R.text = NEXT_STEP
                        // Posted because the panel was only just made visible, so measuredHeight
                        // is read after layout. For example, a height of 440 subtracts 237 from
                        // DisplayUtils.getScreenWidth(), and half of the result is the page margin.
                        binding.G.post {
                            try {
                                // 根据页面高度计算页边距
                                val margin = DisplayUtils.getScreenWidth() - binding.G.measuredHeight * 237 / 440
                                // Integer division drops the remainder, so a difference of 843
                                // gives a page margin of 421.
                                binding.G.setPageMargin(margin / 2)
                                // Fires each time the panel is opened from the -1 state, including
                                // after going back past step 0.
                                trackExpose("167")
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // Only the first step is bound here. isLast is true when the list has
                        // exactly one entry, and later pages go through the page-change callback.
                        bean.practicalTasksStepModelList?.let { list ->
                            bindPracticeStep(list[0], 0 == list.size - 1, bean)
                        }
                    }
                    // In this file only the upload result sets REDO_PRACTICE. Either text launches
                    // the upload screen with an empty input and skips advancing.
                    if (binding.R.text == GO_PRACTICE ||
                        binding.R.text == REDO_PRACTICE
                    ) {
                        // 点击去实操或者重新实操的时候，进入实操作业
                        uploadLauncher?.launch("")
                        return@setOnClickListener
                    } else if (binding.R.text == LEARNED) {
                        // 点击我学会了的时候，提交实操
                        practiceUploadInfo(bean)
                        // LEARNED submits instead of advancing, so currentItem stays on the
                        // current page.
                        return@setOnClickListener
                    }
                    // 下一步,进入下一步
                    currentItem++
                    if (currentItem > (bean.practicalTasksStepModelList?.size ?: 0) - 1) {
                        // 已经超过最后一步
                        if (binding.R.text != LEARNED_DONE) {
                            // 如果按钮显示的不是“已学会”，则直接完成任务
                            completeChapter()
                        } else {
                            // 按钮显示“已学会”时停留在最后一步
                            currentItem--
                        }
                        // When the text is LEARNED_DONE, the decrement undoes the increment, so
                        // repeated presses on the last page stay there.
                        return@setOnClickListener
                    }
                    if (currentItem >= 0) {
                        // 进入下一页
                        binding.G.currentItem = currentItem
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // 绑定上一步按钮的点击事件
            binding.S.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    trackChapterClick("284")
                    // Checked before the decrement, so it compares the page being left. With 3
                    // pages, it matches at index 2.
                    if (currentItem == (bean.practicalTasksStepModelList?.size
                            ?: 0) - 1
                    ) {
                        // 如果是最后一步，则变成下一步
                        binding.R.text = NEXT_STEP
                    }
                    // Going back from index 0 closes the panel, turns audio off and leaves
                    // currentItem at -1. The next press of binding.R then reopens the panel and
                    // rebinds step 0.
                    if (currentItem == 0) {
                        // 如果到了第一步，则隐藏上一步，显示“开始练习”
                        binding.S.visibility = View.GONE
                        binding.P.visibility = View.VISIBLE
                        binding.N.visibility = View.GONE
                        binding.L.visibility = View.GONE
                        binding.R.text = START_PRACTICE
                        AudioPlayerManager.setPlaying(false)
                    }
                    // 返回上一页
                    currentItem--
                    if (currentItem >= 0) {
                        // Skipped when the index has just become -1, which leaves the pager on
                        // page 0.
                        binding.G.currentItem = currentItem
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定练习的步骤
     */
    private fun bindPracticeStep(
        practiceTaskList: PracticeTaskList,
        isLast: Boolean,
        bean: PracticeTaskBean
    ) {
        // The step label reads the pager's page at call time, so page 0 shows step 1. A last step
        // shows the fixed last-step text instead.
        try {
            // Closes any MediaPlayerUtil playback before this step's audio starts through
            // AudioPlayerManager.
            MediaPlayerUtil.closeIfPlaying()
            // Set per call, so each bound step starts as not yet played. The listener below and
            // the play-area click share it.
            var isComplete = false
            // 显示步骤
            binding.T.text = if (isLast) "最后一步" else "第${binding.G.currentItem + 1}步"
            // 显示名字
            binding.U.text = practiceTaskList.name
            // The same listener object serves the first play and every replay, so any completion
            // marks this step and styles binding.R with the learned look.
            val playerListener = object : AudioPlayerManager.OnPlayListener {
                override fun onComplete() {
                    try {
                        // 播放完成后更新按钮样式
                        isComplete = true
                        updateButtonStyle(true)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            // 去播放音频
            AudioPlayerManager.play(practiceTaskList.audioUrl ?: "", playerListener)
            // 绑定播放音频按钮事件
            binding.M.setOnClickListener {
                try {
                    ClickTracker.trackClick(it)
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    trackChapterClick("207")
                    // Before completion, a click flips the playing flag and picks the icon from
                    // the state read back after the flip. After completion, isComplete stays true,
                    // so every later click replays from the start.
                    if (!isComplete) {
                        // 还没播放完时，切换播放和暂停
                        AudioPlayerManager.setPlaying(!AudioPlayerManager.isPlaying())
                        ImageLoader.loadDrawable(
                            binding.I,
                            context,
                            if (AudioPlayerManager.isPlaying()) R.drawable.icon_practice_playing else R.drawable.icon_practice_play
                        )
                    } else {
                        // 播放完后重新播放
                        AudioPlayerManager.play(practiceTaskList.audioUrl ?: "", playerListener)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Forward to private members so that code holding a fragment instance can bind steps, restyle,
     * track or complete.
     */
    companion object {

        /**
         * These texts are compared by equality with binding.R's text, so editing one changes both
         * the label shown and what the click handlers match.
         */
        const val LEARNED = "我学会了"

        const val LEARNED_CHECKIN = "已学会，去打卡"

        const val LEARNED_DONE = "已学会"

        const val NEXT_STEP = "下一步"

        const val START_PRACTICE = "开始练习"

        const val GO_PRACTICE = "去实操"

        const val REDO_PRACTICE = "重新实操"

        /**
         * 按钮样式：高亮或置灰
         */
        fun setButtonStyle(fragment: PracticeTaskFragment, learned: Boolean) {
            fragment.updateButtonStyle(learned)
        }

        /**
         * 绑定练习的步骤
         */
        fun showStep(fragment: PracticeTaskFragment, practiceTaskList: PracticeTaskList, isLast: Boolean, bean: PracticeTaskBean) {
            fragment.bindPracticeStep(practiceTaskList, isLast, bean)
        }

        /**
         * 曝光的埋点
         */
        fun exposeChapter(fragment: PracticeTaskFragment, exposeType: String) {
            fragment.trackExpose(exposeType)
        }

        /**
         * 实操任务点击的埋点
         */
        fun trackClick(fragment: PracticeTaskFragment, clickType: String, taskId: String) {
            fragment.trackTaskClick(clickType, taskId)
        }

        /**
         * 完成章节
         */
        fun finishChapter(fragment: PracticeTaskFragment) {
            fragment.completeChapter()
        }
    }

    override fun onDestroy() {
        try {
            // The base teardown runs first, then AudioPlayerManager's playing flag is set to false
            // so audio does not outlive the page.
            super.onDestroy()
            // 关掉音频播放
            AudioPlayerManager.setPlaying(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // Registration happens during attach, which is before the fragment is created, as the
            // Activity Result API requires.
            uploadLauncher =
                registerForActivityResult(object : ActivityResultContract<String, Int>() {
                    // Built at launch time. It sends the loaded bean's oldTaskId as SECTION_ID,
                    // along with this page's course and chapter ids, and names the upload fragment
                    // for ContainerActivity.
                    override fun createIntent(context: Context, input: String): Intent {
                        return Intent(context, ContainerActivity::class.java).apply {
                            // 切换到实操
                            putExtra(
                                "fragment", UploadPracticeTaskFragment::class.java.canonicalName
                            )
                            // 传递参数
                            putExtra(
                                "bundle", bundleOf(
                                    "SECTION_ID" to practiceTaskBean?.oldTaskId,
                                    "COURSE_ID" to courseId,
                                    "CHAPTER_ID" to chapterId
                                )
                            )
                        }
                    }

                    override fun parseResult(resultCode: Int, intent: Intent?): Int {
                        // Only the result code is passed on, and any returned intent is ignored.
                        return resultCode
                    }
                }) {
                    try {
                        // On RESULT_OK with a loaded bean, this submits completion, writes 2 to
                        // the bean and shows REDO_PRACTICE. Any other code changes nothing.
                        if (it == Activity.RESULT_OK) {
                            // 成功去提交实操作业
                            practiceTaskBean?.let {
                                practiceUploadInfo(it)
                                // 变成重新实操
                                practiceTaskBean?.setPracticalButton(2)
                                binding.R.text = REDO_PRACTICE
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

    /**
     * 提交实操作业
     */
    private fun practiceUploadInfo(d: PracticeTaskBean) {
        // Sends the section and chapter ids, not fields of d. d is used only for the finish
        // dialog, and only a success callback is given.
        try {
            AutoRequest
                .params {
                    try {
                        put("id", sectionId ?: "")
                        put("chapterId", chapterId ?: "")
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                .completePracticalTask({
                    try {
                        // 提交实操成功，展现提示弹窗
                        showFinishDialog(d)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showFinishDialog(bean: PracticeTaskBean) {
        try {
            if (context == null) return
            // The cast needs the fragment's context to be an Activity. A click anywhere on the
            // dialog's root view completes the chapter.
            BaseDialog<ib1>(context as Activity, R.layout.dialog_practice_finish) { dialogBinding, _ -> val view = dialogBinding.root
                try {
                    // 点击弹窗完成本章
                    view.setOnClickListener {
                        completeChapter()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.setWidth(DisplayUtils.dpToPx(
                287f)
            ).setAnimStyle(0
            ).showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 完成章节
     */
    private fun completeChapter() {
        // Sends type 5 to CourseUtils.requestNextStep only while the course has not ended, then
        // closes the page in both cases. An empty or null sectionId is sent as an empty string,
        // while courseId, chapterId and TITLE_NAME may be null.
        try {
            // 没结课才去完成实操任务
            if (!courseIsEnd) {
                CourseUtils.requestNextStep(
                    this,
                    "5",
                    if (!TextUtils.isEmpty(sectionId)) sectionId else "",
                    courseId,
                    chapterId,
                    arguments?.getString("TITLE_NAME")
                )
            }
            goBack()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 曝光的埋点
     */
    private fun trackExpose(exposeType: String) {
        try {
            // Expose events carry only the type and the chapter id, with a null chapter id sent as
            // an empty string.
            EventTracker.track(
                "CustomExpose",
                "qiniu_app_custom_expose",
                mapOf(
                    "expose_type" to exposeType,
                    "chapter_id" to (chapterId ?: "")
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 实操任务点击的埋点
     */
    private fun trackTaskClick(
        clickType: String,
        taskId: String
    ) {
        try {
            // Task clicks carry the course id and task id, unlike chapter clicks, which carry the
            // chapter id.
            EventTracker.track(
                "CustomClick", "qiniu_app_custom_click",
                mapOf(
                    "click_type" to clickType,
                    "course_id" to (courseId ?: ""),
                    "task_id" to taskId
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 章节点击的埋点
     */
    private fun trackChapterClick(
        clickType: String
    ) {
        try {
            // Chapter clicks carry only the type and the chapter id.
            EventTracker.track(
                "CustomClick", "qiniu_app_custom_click",
                mapOf(
                    "click_type" to clickType,
                    "chapter_id" to (chapterId ?: "")
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 根据状态更新按钮样式
     */
    private fun updateButtonStyle(learned: Boolean) {
        try {
            // With learned set, binding.R gets a gradient background with 25dp corners at a 180
            // angle and text color -1. Otherwise it gets a solid fill with the same corners and a
            // different text color. Audio completion calls this with true.
            binding.R.background =
                if (learned)
                    DrawableCreator.Builder()
                        .setGradientColor(
                            -261115,
                            -33437
                        ).setCornersRadius(
                            DisplayUtils.dpToPx(25f).toFloat()
                        ).setGradientAngle(
                            180
                        ).build()
                else DrawableCreator.Builder()
                    .setSolidColor(-986896)
                    .setCornersRadius(
                        DisplayUtils.dpToPx(25f).toFloat()
                    ).build()
            binding.R.setTextColor(if (learned) -1 else -6710887)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

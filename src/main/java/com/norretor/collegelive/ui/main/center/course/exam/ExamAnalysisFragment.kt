/*
 * Shows the exam result page. initView reads an Exam from the arguments and feeds it to a header
 * delegate and a data delegate in one multi-type list. The data delegate calls back into
 * addTableHeader and addQuestionItemForAdapter to build one row per answered question, each with a
 * collapsible analysis panel. After binding, loadSignStatus asks the server for the reward popup
 * state, requestSignData fetches the calendar, and showSignRewardDialog opens a bottom dialog
 * driven by SignDialogBinder. The arguments bundle is the shared state read throughout, and most
 * methods catch and log their own exceptions.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.ca3
import com.chuanglan.shanyan_sdk.ce2
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ia3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.w93
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseCommonFragment
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.Answer
import com.norretor.collegelive.data.Exam
import com.norretor.collegelive.data.ExamSign
import com.norretor.collegelive.data.ExamSignPop
import com.norretor.collegelive.data.Option
import com.norretor.collegelive.data.Question
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import com.norretor.collegelive.ui.main.mine.cert.ReceiveCertFragment
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.CourseUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import kotlin.LazyThreadSafetyMode

// 页面背景色
private fun BaseCommonFragment<*>.setPageBackgroundColor(color: Int) {
    // Before the fragment's view exists, view is null and nothing is painted.
    view?.setBackgroundColor(color)
}

// 页面标识：埋点上报的章节id
private fun BaseCommonFragment<*>.setChapterId(chapterId: String?) {
    // pageName takes the chapter id, which may be null.
    pageName = chapterId
}

// 页面标题：埋点上报的页面标题
private fun BaseCommonFragment<*>.setPageTitle(title: String) {
    pageTitle = title
}

// 状态栏占位：视图顶部留出状态栏的高度
private fun adaptStatusBar(view: View) {
    // Replaces only the top padding with the status bar height, keeping the other three paddings.
    view.setPadding(view.paddingLeft, DisplayUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
}

// 加载中视图：本页不显示自己的加载视图，没有要隐藏的
private fun BaseCommonFragment<*>.hideLoadingView() {
}

class ExamAnalysisFragment : BaseFragment<ce2>(R.layout.fragment_exam_analysis) {

    /**
     * Both delegates are created lazily, without locking, on first access from initContent.
     */
    val headerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExamHeaderAdapter(context)
    }

    val dataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExamDataAdapter(this, context)
    }

    // 数据来自参数，在 initView 中绑定，无需请求
    override fun loadData() {
    }

    override fun initView() {
        try {
            initStatusBar()
            initContent()
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun initContent() {
        try {
            setPageBackgroundColor(0xfff9f9f9.toInt())
            // The cast throws when EXAM is missing or arguments is null; the catch below logs it
            // and nothing after this line is bound.
            val exam = arguments?.getSerializable("EXAM") as Exam
            // K shows only when EXAM_FROM_CHAPTER is true and COURSE_IS_END reads false. A missing
            // COURSE_IS_END reads as false, so it also shows K, while null arguments give GONE.
            binding.K.visibility = if (arguments?.getBoolean("EXAM_FROM_CHAPTER") == true && arguments?.getBoolean("COURSE_IS_END") == false) View.VISIBLE else View.GONE
            binding.G.visibility = if (arguments?.getBoolean("EXAM_FROM_CHAPTER") == true) View.GONE else View.VISIBLE
            setChapterId(arguments?.getString("CHAPTER_ID"))
            // EXAM_TYPE "2" switches the title and the L button label; other values keep the
            // layout's own text.
            if (arguments?.getString("EXAM_TYPE") == "2") {
                binding.I.u2("试卷分析")
                setPageTitle("试卷分析")
                binding.L.text = "领取证书"
            }
            binding.H.layoutManager = LinearLayoutManager(context)
            binding.H.adapter = BaseMultiTypeAdapter().apply {
                addDelegate(headerAdapter)
                addDelegate(dataAdapter)
            }
            // With reportSwitch false, the header delegate never receives the exam.
            if (exam.reportSwitch) {
                headerAdapter.setData(mutableListOf(exam))
            }
            dataAdapter.setData(mutableListOf(exam))
            binding.J.setOnClickListener { onBackToAudioCourseClick(it) }
            binding.L.setOnClickListener { onCertClick(exam, it) }
            binding.K.setOnClickListener { onHomeworkNextClick(it) }
            // Called with isShowLoading false, so this first request runs without a loading
            // display.
            loadSignStatus(exam = exam)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * index is the 1-based position passed by ExamDataAdapter and is shown as the row number.
     */
    fun addQuestionItemForAdapter(index: Int, question: Question, options: List<Option>, answer: Answer, group: ViewGroup) {
        try {
            val itemBinding = DataBindingUtil.inflate<ia3>(LayoutInflater.from(context), R.layout.item_exam_title, group, true)
            itemBinding.K.text = "$index"
            // Correctness is plain equality of the two answerOption values; L's label and color
            // and K's color all follow this same comparison.
            val isRight = answer.answerOption == question.answerOption
            itemBinding.L.text = if (isRight) "正确" else "错误"
            itemBinding.L.setTextColor(if (isRight) 0xff50bc98.toInt() else 0xffff5050.toInt())
            itemBinding.I.setOnClickListener {
                // Expands or collapses H, the container that the analysis below is inflated into.
                toggleAnalysisPanel(itemBinding, it)
            }
            val analysisBinding = DataBindingUtil.inflate<w93>(LayoutInflater.from(context), R.layout.item_exam_analysis, itemBinding.H, true)
            analysisBinding.J.text = question.title
            // One option row per entry, appended in list order with attachToRoot true.
            options.forEach {
                val optionBinding = DataBindingUtil.inflate<ca3>(LayoutInflater.from(context), R.layout.item_exam, analysisBinding.G, true)
                optionBinding.G.text = it.option
                optionBinding.H.text = it.name
            }
            analysisBinding.I.text = "正确答案：${question.answerOption}"
            analysisBinding.K.text = "你的答案：${answer.answerOption}"
            analysisBinding.K.setTextColor(if (answer.answerOption != question.answerOption) 0xffff1001.toInt() else 0xff50bc98.toInt())
            analysisBinding.H.text = question.answerDesc
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun loadSignStatus(exam: Exam, isShowLoading: Boolean = false) {
        try {
            // Without a SECTION_ID no request is made, so neither the reward title nor the dialog
            // appears.
            if (arguments?.getString("SECTION_ID").isNullOrEmpty()) return
            // The same isShowLoading value is forwarded as both trailing arguments of
            // getExamSignPop.
            AutoRequest.params {
                put("courseId", arguments?.getString("COURSE_ID") ?: "")
                put("sectionId", arguments?.getString("SECTION_ID") ?: "")
                put("examId", exam.examId ?: "")
            }.getExamSignPop({ signPop: ExamSignPop ->
                try {
                    // A signReward of 1 sets the reward title; any other value sets it to empty.
                    binding.I.t2(if (signPop.signReward == 1) "作业奖励" else "")
                    binding.I.L.setTextColor(0xff666666.toInt())
                    // Tapping the title reruns loadSignStatus with isShowLoading true, which
                    // requests the state again and, if signReward is still 1, opens the dialog.
                    // Each response sets this listener again, replacing the previous one.
                    binding.I.L.setOnClickListener { onSignRewardTitleClick(exam, it) }
                    // Without loading the reward dialog only opens when EXTRA_TYPE is set
                    if (isShowLoading || arguments?.getBoolean("EXTRA_TYPE") == true) {
                        if (signPop.signReward == 1) {
                            requestSignData(signPop.campDateId, signPop.dayNumber, isShowLoading)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, isShowLoading, isShowLoading)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onSignRewardTitleClick(exam: Exam, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            loadSignStatus(exam, true)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun requestSignData(campDateId: String?, dayNumber: Int, isAnimate: Boolean = false) {
        try {
            // A null or empty campDateId returns before any request, so no dialog opens.
            if (campDateId.isNullOrEmpty()) return
            AutoRequest.params {
                put("campDateId", campDateId)
                put("dayNumber", dayNumber)
                put("type", 3)
            }.getSignCalendarV2({ sign: ExamSign ->
                try {
                    // The dialog gets the dayNumber passed into this method, not a value read from
                    // the response.
                    showSignRewardDialog(sign, dayNumber)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, null, isAnimate, isAnimate)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showSignRewardDialog(data: ExamSign, dayNumber: Int) {
        try {
            // The cast throws when context is null or not an Activity; the catch logs it and no
            // dialog opens.
            BaseDialog(context as Activity, R.layout.dialog_exam_sign, SignDialogBinder(data, dayNumber, this)).apply {
                setGravity(Gravity.BOTTOM)
                // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
                setWidth(-1)
                setContentId(arguments?.getString("CHAPTER_ID"))
                setAnimStyle(R.style.dialogBottomEnterQuick)
                // With cancel disabled, SignDialogBinder's close click is what dismisses the
                // dialog.
                setCancelable(false)
            }.show()
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun initStatusBar() {
        try {
            // G is hidden when the exam comes from a chapter, but it still gets the status-bar
            // padding.
            adaptStatusBar(binding.G)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun startPlayerDelayed() {
        try {
            // Posting to the decor view runs showMediaPlayer on a later turn of the main thread's
            // queue; with no activity or window, nothing is posted.
            activity?.window?.decorView?.post {
                showMediaPlayer()
            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun addTableHeader(itemView: ViewGroup) {
        try {
            // Builds a 45dp header row with three columns; a width of 0 with weight 1 gives each
            // label an equal third of the row.
            itemView.addView(LinearLayout(context).apply {
                //生成对应的布局
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(45f))
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(TextView(context).apply {
                    textSize = 14f
                    setTextColor(0xFF333333.toInt())
                    text = "题号"
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                })
                addView(TextView(context).apply {
                    textSize = 14f
                    setTextColor(0xFF333333.toInt())
                    text = "我的作答"
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                })
                addView(TextView(context).apply {
                    textSize = 14f
                    setTextColor(0xFF333333.toInt())
                    text = "详情解析"
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                })
            })
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showMediaPlayer() {
        try {
            MediaPlayerUtil.showPlayer(context, 0, true, false)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onBackToAudioCourseClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            hideLoadingView()
            // Finishes the activity hosting the found AudioCourseFragment; when none is found,
            // nothing happens.
            val courseFragment = App.instance.findActivity(AudioCourseFragment::class.java) as AudioCourseFragment?
            courseFragment?.activity?.finish()
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onCertClick(exam: Exam, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // TextUtils.isEmpty treats null and "" alike, so without a cerId the tap is only
            // tracked.
            if (!TextUtils.isEmpty(exam.cerId)) {
                with(NavKt) { this@ExamAnalysisFragment.startContainerFromFragmentWithPairs(ReceiveCertFragment::class.java.canonicalName, "EXTRA_ID" to exam.cerId) }
            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun onHomeworkNextClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The tap is reported to two trackers before the next-step request, which forwards the
            // section, course and chapter ids from arguments.
            EventTracker.onEvent(this@ExamAnalysisFragment, "singlecourse_homework_next_click")
            CommonUtils.reportClickLog("livemobile_singlecourse_homework_next_click")
            CourseUtils.requestNextStep(this, "4", arguments?.getString("SECTION_ID"), arguments?.getString("COURSE_ID"), arguments?.getString("CHAPTER_ID"), "")
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun toggleAnalysisPanel(itemBinding: ia3, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            itemBinding.run {
                // H's GONE visibility is the only state kept. Showing H rotates G to -180 and sets
                // J to collapse, and hiding it reverses both.
                if (H.visibility == View.GONE) {
                    G.rotation = -180f
                    H.visibility = View.VISIBLE
                    J.text = "收起"
                } else {
                    G.rotation = 0f
                    H.visibility = View.GONE
                    J.text = "查看"
                }
            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


}

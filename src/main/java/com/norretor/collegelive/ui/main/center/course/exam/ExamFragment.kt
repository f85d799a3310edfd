/*
 * Builds a quiz screen from the Exam in the fragment arguments: each question gets one bold title
 * and a column of tappable option rows, and the picks become per-question answers. loadData
 * creates the views through addQuestionView. The click handlers there keep each row's selected
 * flag in its option TextView tag, mark the title tag as answered, rebuild a comma-joined answer
 * string and store it in answerMap. The submit button is enabled only once answerMap holds an
 * entry for every question. submitExam refuses while any title is still unanswered; otherwise it
 * posts the answers and opens the analysis page with the returned Exam before closing this one.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.base.BaseCommonFragment
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentExamBinding
import com.chuanglan.shanyan_sdk.ItemExamDataBinding
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.Exam
import com.norretor.collegelive.data.Option
import com.norretor.collegelive.data.QuestionAnswer
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator

// 状态栏颜色
private fun Fragment.setStatusBarColor(color: Int) {
    // Writes directly to the host activity's window, so nothing happens while the fragment has no
    // activity.
    activity?.window?.statusBarColor = color
}

// 页面标题：埋点上报的页面标题
private fun BaseCommonFragment<*>.setTitleText(title: String) {
    pageTitle = title
}

// 页面标识：埋点上报的内容id
private fun BaseCommonFragment<*>.setIdentifier(identifier: String?) {
    pageName = identifier
}

// 向四周扩大视图的点击区域（dp）
private fun expandClickArea(view: View, size: Int) {
    // Returns without widening anything when the view is detached or its parent is not a View.
    val parent = view.parent as? View ?: return
    // The hit rect is read inside post so it reflects the laid-out position rather than an empty
    // rect from before the first layout.
    parent.post {
        val extra = DisplayUtils.dpToPx(size.toFloat())
        val rect = Rect()
        view.getHitRect(rect)
        // A negative inset grows the rect outward, e.g. size 16 pushes all four edges out by
        // dpToPx(16).
        rect.inset(-extra, -extra)
        // Assigning touchDelegate replaces any delegate the parent already had, so only one child
        // per parent can be widened this way.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

// 关闭本页
private fun BaseCommonFragment<*>.finish() {
    finishActivity()
}

/**
 * Reads the arguments EXAM, EXAM_TYPE, COURSE_ID, SECTION_ID and CHAPTER_ID, plus the booleans
 * COURSE_IS_END and EXAM_FROM_CHAPTER, which are passed on to the analysis page.
 */
class ExamFragment : BaseFragment<FragmentExamBinding>(R.layout.fragment_exam) {

    /**
     * 考试ID
     */
    private var examId: String? = null

    /**
     * 考试对象
     */
    private var exam: Exam? = null

    /**
     * 标题列表
     */
    private val optionViews = mutableListOf<TextView>()

    /**
     * 问题答案列表
     */
    private var answerList = mutableListOf<QuestionAnswer?>()
    /**
     * Keyed by questionId as a string, so answering a question again overwrites its entry and the
     * map size counts answered questions; submitExam copies its values into answerList.
     */
    private var answerMap: MutableMap<String, QuestionAnswer> = HashMap()

    /**
     * 初始化数据
     */
    override fun loadData() {
        try {

            setStatusBarColor(Color.WHITE)
            //适配标题
            binding.includedTitle.setSubtitleText(if (arguments?.getString("EXAM_TYPE") == "2")"期末考试" else "课后作业")
            // Uses the same EXAM_TYPE test as the subtitle, inverted: "2" gives 期末考试 and anything
            // else, including a missing value, gives 课后作业.
            setTitleText(if (arguments?.getString("EXAM_TYPE") != "2")"课后作业" else "期末考试")
            // When EXAM is absent, exam stays null and no questions are added, but the submit
            // listener below is still set.
            exam = arguments?.getSerializable("EXAM") as Exam?
            exam?.let {
                // Displayed numbers start at 1 (index + 1), and type 2 marks a multiple-choice
                // question. A null questionList, id, title or item list throws out to the catch,
                // which skips the rest of the setup, including the submit listener.
                examId = it.examId
                // Overwritten by the CHAPTER_ID call below, so the tracked page name ends up as
                // CHAPTER_ID.
                setIdentifier(examId)
                //添加题
                it.questionList!!.forEachIndexed { index, question ->
                    addQuestionView(index + 1, question.questionId!!, question.title!!, question.itemList!!, question.type == 2)
                }
            }

            setIdentifier(arguments?.getString("CHAPTER_ID"))

            //提交按钮
            binding.tvSubmit.setOnClickListener {
                ClickTracker.trackClick(it)
                // The tap is tracked before the fast-click check, so taps that are ignored are
                // still recorded.
                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                submitExam()
            }
        } catch (e: Exception) {
            // Any failure in setup is only logged, which can leave the form partly built.
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }



    override fun initView() {
        try {
            //扩大提交按钮的点击区域
            expandClickArea(binding.tvSubmit, 16)
        } catch (e: Exception) {
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }

    /**
     * 自动播放音频
     */
    override fun startPlayerDelayed() {
        // Posting to the decor view defers playback until the work already queued on the window,
        // such as a pending layout, has run; with no activity, nothing is posted.
        try {
            activity?.window?.decorView?.run {
                post {
                    playAudio()
                }
            }
        } catch (e: Exception) {
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio() {
        try {
            MediaPlayerUtil.showPlayer(context, 0, true, false)
        } catch (e: Exception) {
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }

    /**
     * 添加问题
     */
    private fun addQuestionView(index: Int,
                               questionId: Long,
                               title: String,
                               options: List<Option>,
                               multiple: Boolean) {
        try {
            val tvTitle = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = DisplayUtils.dpToPx(25f)
                    leftMargin = DisplayUtils.dpToPx(20f)
                    rightMargin = DisplayUtils.dpToPx(20f)
                }
                textSize = 16f
                setTextColor(Color.BLACK)
                paint.isFakeBoldText = true
                // For example, question 3 titled X in multiple mode renders as 3、X（多选）.
                text = String.format("%d、%s" + if (multiple)"（多选）" else  "", index, title)
            }
            // The title's tag later holds whether the question counts as answered; submitExam
            // scans these titles in question order.
            optionViews.add(tvTitle)
            //添加标题
            binding.llContent.addView(tvTitle)
            //记录各选项的binding
            val selectedBoolList = mutableListOf<ItemExamDataBinding>()
            //选中的答案
            val answer = mutableListOf<String>()
            // One QuestionAnswer per question is shared by all of its option rows; each click
            // changes it in place and puts the same object back into answerMap.
            val questionAnswer = QuestionAnswer().apply {
                this.questionId = questionId
                answerOption = ""
            }

            options.forEachIndexed { i, item ->

                val itemExamBinding =
                    DataBindingUtil.inflate<ItemExamDataBinding>(layoutInflater, R.layout.item_exam_data, null, false)
                itemExamBinding.tvOption.text = item.option
                // The tag starts false and holds the row's selected state: updateItemState writes
                // it, and the click handler reads it to toggle multiple-choice rows.
                itemExamBinding.tvOption.tag = false

                itemExamBinding.tvName.text = item.name

                // Each click recomputes everything for this question: it updates the row, resets
                // the other rows for single choice, adds or removes this option's letter, sets the
                // answered flag, rebuilds answerOption and rechecks whether every question has an
                // entry.
                itemExamBinding.root.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        //多选则判断当前选中的item  单选则默认选中当前item
                        val checked = if (multiple) itemExamBinding.tvOption.tag != true else true
                        //更新当前itemView
                        updateItemState(itemExamBinding, checked)
                        //单选
                        if (!multiple && selectedBoolList.isNotEmpty()) {
                            //将除当前item之外已经选中的item状态更新
                            selectedBoolList.forEachIndexed { j, data ->
                                if (j != i && selectedBoolList[i].tvOption.tag == true) {
                                    updateItemState(selectedBoolList[j], false)
                                }
                            }
                        }
                        //如果是单选则清空
                        if (!multiple)answer.clear()
                        //如果当前存在选中
                        if (itemExamBinding.tvOption.tag == true) {
                            //添加当前选中item的答案
                            answer.add(options[i].option ?: "")
                        } else {
                            //移除选中
                            answer.remove(options[i].option)
                        }
                        //单选始终标记为已作答；多选需选中多于一项
                        tvTitle.tag = !multiple || answer.size > 1
                        // answerOption is rebuilt from scratch on each click instead of being
                        // edited, so removals need no special case. Example: picking C then A
                        // gives answer [C, A], sorted to [A, C], built as "A,C," and trimmed to
                        // "A,C".
                        questionAnswer.answerOption = ""
                        //从小到大排序
                        answer.sort()
                        answer.forEachIndexed { index ,answerData->
                            questionAnswer.answerOption += answerData + ","
                        }
                        // Guarded because with no letters there is no trailing comma to strip, and
                        // substring would get a negative end index.
                        if (answer.isNotEmpty()) {
                            questionAnswer.answerOption = questionAnswer.answerOption!!.substring(0, questionAnswer.answerOption!!.length - 1)
                        }
                        //将答案存进map
                        answerMap[questionId.toString()] = questionAnswer
                        //判断是否全部填写完成
                        binding.tvSubmit.isEnabled = answerMap.size == exam?.questionList!!.size
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // Taps on the option letter are forwarded to the row, so both targets share one
                // handler and one state update.
                itemExamBinding.tvOption.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) return@setOnClickListener
                        itemExamBinding.root.performClick()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
                //添加view
                binding.llContent.addView(itemExamBinding.root)
                //设置边距
                (itemExamBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                    // The first option of a question gets 20dp above it to separate it from the
                    // title; later options get 15dp.
                    topMargin = if (i == 0) DisplayUtils.dpToPx(20f) else DisplayUtils.dpToPx(15f)
                    leftMargin = DisplayUtils.dpToPx(20f)
                    rightMargin = DisplayUtils.dpToPx(20f)
                    // Setting layoutParams again makes the view lay out with the changed margins.
                    itemExamBinding.root.layoutParams = this
                }

                // Rows are appended in option order, so index i in selectedBoolList matches index
                // i in options, and the click handlers use i for both.
                selectedBoolList.add(itemExamBinding)
            }


        } catch (e: Exception) {
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }

    /**
     * 更新选项的选中状态
     */
    private fun updateItemState(itemData: ItemExamDataBinding, selected: Boolean) {
        // The tag is written before the colours so that the stored state and the look change
        // together; selection swaps the letter colour, its oval background, the name colour and
        // the 10dp rounded card background between two fixed colour sets.
        try {
            itemData.tvOption.tag = selected
            itemData.tvOption.setTextColor(if (selected) 0xFFD93B1F.toInt() else 0xFF333333.toInt())
            itemData.tvOption.background = DrawableCreator.Builder()
                .setSolidColor(if (selected)0xFFFFD8D5.toInt() else 0xFFF2F2F2.toInt())
                .setShape(DrawableCreator.Shape.Oval)
                .build()
            itemData.tvName.setTextColor(if (!selected) 0xFF333333.toInt() else 0xFFD93B1F.toInt())
            itemData.root.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(10f).toFloat())
                        .setSolidColor(if (selected) 0xFFFFF1F0.toInt() else 0xFFF9F9F9.toInt())
                            .build()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 提交考试
     */
    private fun submitExam() {
        // The first title whose tag is not true stops the submit before any request is built.
        try {
            //存在未完成作答的题目时提示并定位到该题
            optionViews.find { !(it.tag as Boolean) }?.let {
                ToastUtils.show(this, "请选择多项")
                // Scrolls so that the unanswered title sits 15dp below the top of the scroll view.
                binding.svExam.smoothScrollTo(0, it.top - DisplayUtils.dpToPx(15f))
                // Shakes the title horizontally up to 15px left; CycleInterpolator(2f) gives two
                // back-and-forth swings within 500ms.
                TranslateAnimation(0f, -15f, 0f, 0f).apply {
                    interpolator = CycleInterpolator(2f)
                    duration = 500L
                    it.startAnimation(this)
                }
                return
            }

            // answerList is cleared and refilled from answerMap on every submit, so repeated
            // submits never pile up entries; its order follows HashMap key iteration, not question
            // order.
            answerList.clear()
            answerMap.keys.forEach {
                answerList.add(answerMap[it])
            }

            //添加请求参数
            AutoRequest.params {
                    // Missing values are sent as empty strings instead of being left out.
                    put("examId", examId ?: "")
                    put("courseId", arguments?.getString("COURSE_ID") ?: "")
                    put("sectionId", arguments?.getString("SECTION_ID") ?: "")
                    put("type", arguments?.getString("EXAM_TYPE") ?: "")
                //添加答案列表串
                put("answerListStr", Gson().toJson(answerList))
            }.completeExamV3({ data: Exam ->
                    with(NavKt) { this@ExamFragment.startContainerFromFragment(
                        ExamAnalysisFragment::class.java.canonicalName,
                        bundleOf(
                            "EXAM" to data,
                            "EXTRA_TYPE" to true,
                            "COURSE_IS_END" to arguments?.getBoolean("COURSE_IS_END"),
                            "EXAM_FROM_CHAPTER" to arguments?.getBoolean("EXAM_FROM_CHAPTER"),
                            "SECTION_ID" to arguments?.getString("SECTION_ID"),
                            "CHAPTER_ID" to arguments?.getString("CHAPTER_ID"),
                            "COURSE_ID" to arguments?.getString("COURSE_ID"),
                            "EXAM_TYPE" to arguments?.getString("EXAM_TYPE")
                    )) }
                    // The analysis page gets the server's Exam plus the incoming arguments, and
                    // this page is finished right after starting it.
                    finish()
            })
        } catch (e: Exception) {
            // Failures while building or sending the request are only logged; nothing is shown to
            // the user.
            com.chuanglan.shanyan_sdk.ExceptionLogger.log(e)
        }
    }

}

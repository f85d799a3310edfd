/*
 * Runs a homework quiz from an Exam passed in the fragment arguments. startCountdown plays a
 * four-stage intro and hides binding.O when it ends. showQuestion renders one question at a time
 * into binding.M as a title TextView followed by inflated option rows. addAnswer grades each
 * answer locally against the question's answerOption, stores it in answerMap by questionId, shows
 * a feedback toast, and then either advances after 2300 ms or waits for a "下一题" tap. On the last
 * question commitExam posts the stored answers through AutoRequest and caches the returned Exam in
 * the exam field, which toNext and consumesBackPress branch on. The font preference is kept in
 * MMKV under COURSE_HOME_WORK_FONT_SIZE and is read again by each rendering method.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.cc3
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ga1
import com.chuanglan.shanyan_sdk.me2
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseCommonFragment
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.Exam
import com.norretor.collegelive.data.QuestionAnswer
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.AudioPlayerManager
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

// 题目音频的播放状态监听
internal typealias HomeWorkFragmentPlayerEventListener = PlayerEventListener

// 关闭本页
private fun BaseCommonFragment<*>.close() {
    // Delegates to finishActivity. toNext calls it after opening the analysis page, and the exit
    // dialog's J view calls it to leave without submitting.
    finishActivity()
}

/**
 * Besides TITLE_NAME and EXAM, the six arguments COURSE_IS_END, EXAM_FROM_CHAPTER, SECTION_ID,
 * CHAPTER_ID, COURSE_ID and EXAM_TYPE are read here and passed on by toNext.
 */
class HomeWorkFragment : BaseFragment<me2>(R.layout.fragment_home_work) {
    private var chapterId: String? = null
    /**
     * Taken from the EXAM argument in initView and sent as examId on submit; it is sent as "" if
     * that argument was missing.
     */
    private var examId: String? = null
    /**
     * Null until completeExamV3 succeeds. It holds the server's result, not the EXAM argument.
     * While it is null, toNext submits first and a back press asks for confirmation.
     */
    private var exam: Exam? = null // 缓存已提交的考试结果
    /**
     * Incremented on every correct answer. It is reset to 0 only when a wrong result, single- or
     * multi-choice, is followed by a tap on "下一题"; showAnswerToast mentions it once it exceeds 2.
     */
    private var correctCount = 0
    /**
     * Assigned at the end of showQuestion; the click handlers for a question read it after that
     * point.
     */
    private var currentIndex = 0 // 当前展示的题目索引，用于埋点上报 custom_event_id
    /**
     * Keyed by questionId as a string, so a second answer to the same question replaces the first.
     * Values are read in HashMap iteration order, which need not match question order.
     */
    private val answerMap: MutableMap<String, QuestionAnswer> = HashMap()
    /**
     * Scratch list that is rebuilt from answerMap on every commitExam call and then serialised
     * with Gson.
     */
    private val answerList = mutableListOf<QuestionAnswer?>()

    // 题目来自参数，在 initView 中绑定，无需请求
    override fun loadData() {
    }

    /**
     * The first question is rendered before refreshFontSize runs, so that resize pass also reaches
     * the new title and option views. The countdown starts afterwards, and back presses are
     * swallowed until it hides binding.O.
     */
    override fun initView() {
        binding.Q.u2(arguments?.getString("TITLE_NAME"))
        chapterId = arguments?.getString("CHAPTER_ID")

        // This local shadows the exam field, which stays null until submission; the toggle
        // listener below uses the local. A missing EXAM argument leaves the page with no question
        // and a null examId.
        val exam = arguments?.getSerializable("EXAM") as Exam?
        exam?.let {
            examId = it.examId

            showQuestion(0, it)
        }

        refreshFontSize()

        startCountdown(3)

        // Flips the persisted preference and logs "298" when switching from standard to big, "299"
        // when switching back. For example, stored false becomes true, "298" is logged, and
        // refreshFontSize then labels the toggle "标准版".
        binding.Q.L.setOnClickListener {
            val currentIsBig = MMKV.defaultMMKV().getBoolean("COURSE_HOME_WORK_FONT_SIZE", false)

            MMKV.defaultMMKV().putBoolean("COURSE_HOME_WORK_FONT_SIZE", !currentIsBig)

            logClickEvent(if (currentIsBig) "299" else "298", getCurrentQuestionId(exam))

            refreshFontSize()
        }
    }

    /**
     * 渲染题目及所有选项，根据是否多选题采用不同的点击逻辑：
     * - 多选题：点击选项仅切换选中状态，再点底部确定提交
     * - 单选题：点击选项立即判题提交，答对后自动进入下一题
     */
    fun addAnswer(index: Int, exam: Exam) {
        // Option rows get the size chosen here once; later toggles resize them through
        // applyTextSize instead.
        val isBigFontSize = MMKV.defaultMMKV().getBoolean("COURSE_HOME_WORK_FONT_SIZE", false)
        // Type 2 is the only value treated as multi-choice. Every other type, or a missing
        // question, is graded on the first tap.
        val isMultiple = exam.questionList?.get(index)?.type == 2
        val isShowSubmit = isMultiple && (exam.questionList?.size ?: 0) > 0
        // binding.G is visible only for multi-choice questions and starts disabled until an option
        // is picked. The single-choice path makes it visible later, for "下一题" or on the last
        // question.
        binding.G.visibility = if (isShowSubmit) View.VISIBLE else View.GONE
        binding.G.isEnabled = false
        binding.G.text = "确定"

        // Captured by both listeners below and kept between taps. After a wrong result it stays
        // false, so the next G tap takes the move-on branch instead of grading again.
        var allRight = true
        exam.questionList?.get(index)?.let { examQuestion ->
            val map = ArrayList<String>() // 用户选中的多选选项列表
            val questionAnswer = QuestionAnswer().apply {
                questionId = examQuestion.questionId
            }
            // ivList[i] and viewGroup[i] are the icon and row of the i-th option. Both are filled
            // in itemList order, so grading can pair each row with its icon by index.
            val ivList = ArrayList<ImageView>()
            val viewGroup = ArrayList<LinearLayout>()
            // 多选题「确定」按钮：核对选项后统一提交
            binding.G.setOnClickListener {
                // This check comes first because, after the last question, commitExam sets this
                // text while allRight may be false. Without it, the wrong-answer branch would
                // request question index + 1, past the end.
                if (binding.G.text == "查看作业报告") {
                    logClickEvent("304", getCurrentQuestionId(exam))
                    toNext(exam)
                    return@setOnClickListener
                }
                if (!allRight) {
                    logClickEvent("303", getCurrentQuestionId(exam))
                    // Moving on after a wrong answer drops the running count shown in the toast.
                    correctCount = 0
                    showQuestion(index + 1, exam)
                    return@setOnClickListener
                }
                // Builds the answer from the sorted letters; for example, selecting C then A
                // stores "A,C".
                questionAnswer.answerOption = ""
                map.sort()
                map.forEachIndexed { i, selected ->
                    questionAnswer.answerOption = "${questionAnswer.answerOption}$selected${if (i < map.size - 1) "," else ""}"
                }
                answerMap[examQuestion.questionId.toString()] = questionAnswer
                // tag: 0=非正确选项且未选中  1=正确选项  2=选错
                viewGroup.forEachIndexed { i, view ->
                    when (view.tag) {
                        // Row tags at this point: 0 is an unselected wrong option, 1 is a correct
                        // option whether selected or not, and 2 is a selected wrong option. The
                        // icon's tag records whether the row was selected.
                        0 -> {
                            view.setBackgroundResource(R.drawable.bg_homework_normal)
                            ivList[i].visibility = View.GONE
                        }

                        1 -> {
                            // A correct option left unselected makes the whole answer wrong. With
                            // answer "A,B" and only A picked, B's icon tag is false, so allRight
                            // becomes false and B gets the right background with no icon.
                            allRight = allRight && ivList[i].tag == true
                            view.setBackgroundResource(R.drawable.bg_homework_right)
                            ivList[i].visibility = if (ivList[i].tag == true) View.VISIBLE else View.GONE
                            ivList[i].setImageResource(R.drawable.icon_homework_answer_right)
                        }

                        2 -> {
                            allRight = false
                            view.setBackgroundResource(R.drawable.bg_homework_wrong)
                            ivList[i].visibility = View.VISIBLE
                            ivList[i].setImageResource(R.drawable.icon_homework_answer_wrong)
                        }
                    }
                    // 提交后屏蔽选项点击
                    view.setOnClickListener { }
                    // The rows were just disabled. Padding is set again because a background
                    // drawable can replace a view's padding.
                    view.setPadding(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f))
                }
                val isRight = allRight
                if (isRight) {
                    correctCount++
                }
                showAnswerToast(index, exam, isRight)
                // Counts this question as answered in the progress bar.
                binding.N.progress = index + 1
                // On the last question the result is submitted and G becomes the report button;
                // its next tap reaches the first branch above.
                if (index == exam.questionList!!.size - 1) {
                    commitExam(exam)
                } else if (!allRight) {
                    // Wrong answer: G stays enabled as "下一题" and waits for a tap.
                    binding.G.text = "下一题"
                    binding.G.isEnabled = true
                    logClickEvent("302", getCurrentQuestionId(exam))
                } else {
                    // Right answer: G is disabled so it cannot submit twice, and the next question
                    // appears after 2300 ms.
                    binding.G.isEnabled = false
                    logClickEvent("302", getCurrentQuestionId(exam))
                    ScopeUtils.doInMainThread(2300) {
                        showQuestion(index + 1, exam)
                    }
                }
            }

            // 按 itemList 的顺序构建选项 View 并绑定点击事件
            var optIndex = 0
            examQuestion.itemList?.forEach { option ->
                val binding = DataBindingUtil.inflate<cc3>(LayoutInflater.from(context), R.layout.item_home_work_answer, this.binding.M, true)
                val answerOptions = examQuestion.answerOption?.split(",") // 标准答案，如 ["A", "B"]
                // Membership in answerOptions is an exact string match against option.option.
                // optIndex equals the option's position, so add(optIndex, …) appends in order.
                ivList.add(optIndex, binding.G)
                viewGroup.add(optIndex, binding.H)

                binding.I.text = option.option // 选项字母，如 "A"
                binding.I.textSize = if (isBigFontSize) 20f else 16f
                binding.G.tag = false // tag 标记该选项是否被选中
                binding.J.text = option.name // 选项文字内容
                binding.J.textSize = if (isBigFontSize) 20f else 16f
                // The initial row tag is 1 for a correct option and 0 otherwise; selecting a wrong
                // option later changes it to 2.
                binding.H.tag = if (answerOptions?.contains(option.option) == true) 1 else 0
                binding.H.setOnClickListener {
                    logClickEvent("301", getCurrentQuestionId(exam))
                    // Multi-choice: a tap only toggles selection. Selecting a wrong option marks
                    // its row 2, deselecting restores 0 or 1, and G is enabled while at least one
                    // letter is selected.
                    if (isShowSubmit) {
                        binding.G.tag = !(binding.G.tag as Boolean)
                        binding.H.tag = if (answerOptions?.contains(option.option) == true) 1 else 2
                        if (binding.G.tag == true) {
                            binding.H.setBackgroundResource(R.drawable.bg_homework_mutli)
                            map.add(option.option ?: "")
                        } else {
                            binding.H.tag = if (answerOptions?.contains(option.option) == true) 1 else 0
                            binding.H.setBackgroundResource(R.drawable.bg_homework_normal)
                            map.remove(option.option)
                        }
                        this@HomeWorkFragment.binding.G.isEnabled = map.size >= 1
                    } else {
                        // Single-choice: the first tap grades and stores the answer at once, shows
                        // the toast and disables every row.
                        questionAnswer.answerOption = option.option ?: ""
                        answerMap[examQuestion.questionId.toString()] = questionAnswer
                        allRight = answerOptions?.contains(option.option) == true
                        if (allRight) {
                            correctCount++
                        }
                        binding.G.setImageResource(if (allRight) R.drawable.icon_homework_answer_right else R.drawable.icon_homework_answer_wrong)
                        binding.H.setBackgroundResource(if (allRight) R.drawable.bg_homework_right else R.drawable.bg_homework_wrong)
                        binding.G.visibility = View.VISIBLE
                        showAnswerToast(index, exam, allRight)
                        binding.H.setPadding(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f))
                        // 作答后屏蔽选项点击
                        viewGroup.forEach { it.setOnClickListener { } }
                        if (!allRight) {
                            // 答错时标出正确选项
                            viewGroup.forEachIndexed { i, view ->
                                if (view.tag == 1) {
                                    view.setBackgroundResource(R.drawable.bg_homework_right)
                                    ivList[i].visibility = View.VISIBLE
                                    ivList[i].setImageResource(R.drawable.icon_homework_answer_right)
                                    view.setPadding(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f))
                                }
                            }
                        }
                        // Last question: G is shown and enabled before commitExam relabels it, and
                        // commitExam fills the progress bar.
                        if (index == exam.questionList!!.size - 1) {
                            this@HomeWorkFragment.binding.G.visibility = View.VISIBLE
                            this@HomeWorkFragment.binding.G.isEnabled = true
                            commitExam(exam)
                            return@setOnClickListener
                        }
                        this@HomeWorkFragment.binding.N.progress = index + 1
                        // Right answers advance after 2300 ms. Wrong ones wait for G, whose tap
                        // resets correctCount because allRight is false.
                        if (allRight) {
                            ScopeUtils.doInMainThread(2300) {
                                showQuestion(index + 1, exam)
                            }
                        } else {
                            this@HomeWorkFragment.binding.G.visibility = View.VISIBLE
                            this@HomeWorkFragment.binding.G.text = "下一题"
                            this@HomeWorkFragment.binding.G.isEnabled = true
                        }
                    }
                    // Runs on every tap in both modes, after any background change.
                    binding.H.setPadding(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f))
                }

                optIndex++
            }
        }
    }

    /**
     * 设置题目音频播放按钮：无音频时隐藏；
     * isComplete 为 true 时从头播放音频，否则切换播放/暂停并更新图标。
     */
    private fun setupAudioPlayer(index: Int, exam: Exam) {
        // MediaPlayerUtil.closeIfPlaying runs on every question change, even when the new question
        // has no audio.
        MediaPlayerUtil.closeIfPlaying()

        // isComplete starts true, and the same ref is handed to the listener. Whatever the
        // listener stores there decides whether the next tap plays the URL from the start or only
        // toggles play/pause.
        val isComplete = Ref.BooleanRef()
        isComplete.element = true
        val playerListener = HomeWorkFragmentPlayerEventListener(isComplete, this)
        // The button is hidden when the question's audioUrl is null or empty.
        binding.L.visibility = if (exam.questionList?.get(index)?.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.L.setOnClickListener {
            logClickEvent("300", getCurrentQuestionId(exam))

            if (isComplete.element) {
                val url = exam.questionList?.get(index)?.audioUrl ?: ""
                AudioPlayerManager.play(url, playerListener)
            } else {
                // Toggles playWhenReady, then picks the playing icon if isPlaying reports true and
                // the play icon otherwise.
                AudioPlayerManager.setPlayWhenReady(!AudioPlayerManager.isPlaying())

                ImageLoader.loadDrawable(binding.K, context, if (AudioPlayerManager.isPlaying()) R.drawable.icon_practice_playing else R.drawable.icon_practice_play)
            }
        }
    }

    /**
     * 在选项区域上方添加题目标题 TextView，显示格式如 "1.下列属于……" 或 "【多选题】1.下列属于……"
     */
    private fun addQuestionTitle(index: Int, exam: Exam) {
        // The title size follows the stored preference: 22 when big, 18 otherwise.
        val isBigFontSize = MMKV.defaultMMKV().getBoolean("COURSE_HOME_WORK_FONT_SIZE", false)
        val contentLayout = binding.M
        val tv = TextView(context).apply {
            val isMultiple = exam.questionList?.get(index)?.type == 2
            val isShowMultipleType = isMultiple && (exam.questionList?.size ?: 0) > 0
            val title = if (isShowMultipleType) "【多选题】" else ""
            // For example, index 1 of a multi-choice question titled "X" gives "【多选题】2.X".
            text = title + "${index + 1}." + exam.questionList?.get(index)?.title
            FontApplier.setFont(this, R.font.source_han_sans_cn_medium)
            setPadding(DisplayUtils.dpToPx(20f), 0, DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(4f))
            setTextColor(0xFF000000.toInt())
            textSize = if (isBigFontSize) 22f else 18f
            tag = true // tag=true 标记为题目标题，refreshFontSize 时使用标题字号
        }

        // Added before addAnswer inflates the rows, so the title is the first child of binding.M.
        contentLayout.addView(tv)
    }

    /**
     * 显示指定索引的题目，同 showQuestion
     */
    internal fun showQuestionAt(index: Int, exam: Exam) = showQuestion(index, exam)

    /**
     * 显示指定索引的题目：清空旧内容 → 更新进度文字 → 渲染新题目
     */
    fun showQuestion(index: Int, exam: Exam) {
        // The old title and options are removed first, and the previous question's listeners go
        // with them.
        binding.M.removeAllViews()
        // For example, index 0 of 5 gives "第 1 题/共 5 题" with progress 0 of 5; addAnswer raises the
        // progress to index + 1 after grading.
        binding.R.text = "第 ${index + 1} 题/共 ${exam.questionList?.size} 题"
        binding.N.max = exam.questionList?.size ?: 0
        binding.N.progress = index

        // Audio, title and options are set up in this order, which keeps the title ahead of the
        // rows in binding.M.
        setupAudioPlayer(index, exam)

        addQuestionTitle(index, exam)

        addAnswer(index, exam)

        currentIndex = index
        // 曝光埋点：每次切换到新题目时上报
        val eventMap = mapOf(
            "expose_type" to "185",
            "chapter_id" to (chapterId ?: ""),
            "custom_event_id" to "${exam.questionList?.get(index)?.questionId}"
        )
        // The exposure event reads the question's id directly rather than through
        // getCurrentQuestionId.
        EventTracker.track("CustomExpose", "qiniu_app_custom_expose", eventMap)
    }

    /**
     * 设置字体大小：
     * 根据 MMKV 中的字体大小偏好，统一调整顶部文字、进度文字、题目内容及播放器的字号和尺寸。
     * 题目和选项中 tag=true 的标题用大字号（22sp/18sp），其余选项用小字号（20sp/16sp）。
     */
    private fun refreshFontSize() {
        // The toggle label names the mode the next tap switches to. Big mode shows "标准版" with the
        // subtract icon; standard shows "大字版" with the add icon.
        val isBigFontSize = MMKV.defaultMMKV().getBoolean("COURSE_HOME_WORK_FONT_SIZE", false)
        binding.Q.t2(if (isBigFontSize) "标准版" else "大字版")
        binding.Q.L.setTextColor(0xFF333333.toInt())
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, if (isBigFontSize) R.drawable.icon_homework_size_subtract else R.drawable.icon_homework_size_add)

            drawable?.let {
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                binding.Q.L.compoundDrawablePadding = DisplayUtils.dpToPx(5f) //设置间距
                binding.Q.L.setCompoundDrawables(drawable, null, null, null) //设置左图标
            }
        }
        binding.R.textSize = if (isBigFontSize) 18f else 16f
        binding.S.textSize = if (isBigFontSize) 18f else 16f

        // In big mode the audio button grows from 92x30 dp to 96x32 dp.
        val playParams = binding.L.layoutParams as ViewGroup.LayoutParams
        playParams.width = if (isBigFontSize) DisplayUtils.dpToPx(96f) else DisplayUtils.dpToPx(92f)
        playParams.height = if (isBigFontSize) DisplayUtils.dpToPx(32f) else DisplayUtils.dpToPx(30f)
        binding.L.layoutParams = playParams

        // Resizes the title and option text already in binding.M.
        applyTextSize(binding.M, isBigFontSize)
    }

    /**
     * 递归遍历 View 树，对 tag=true（标题）/ 其他（选项）的 TextView 统一设置字号。
     * - 大字体模式：标题 22sp，选项 20sp
     * - 标准模式：标题 18sp，选项 16sp
     */
    private fun applyTextSize(view: View?, isBig: Boolean) {
        // Sizes each child before recursing into it, so TextViews nested inside inflated option
        // rows are reached. A null view or a root that is not a ViewGroup does nothing.
        if (view == null) return
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)

                if (child != null && child is TextView) {
                    when (isBig) {
                        true -> {
                            // 大字体：tag=true → 标题 22sp；其他 → 选项 20sp
                            child.textSize = if (child.tag == true) 22f else 20f
                        }

                        else -> {
                            // 小字体：tag=true → 标题 18sp；其他 → 选项 16sp
                            child.textSize = if (child.tag == true) 18f else 16f
                        }
                    }
                }
                applyTextSize(child, isBig)
            }
        }
    }

    /**
     * 提交全部作答结果，成功后缓存结果并回调 analysis
     */
    fun commitExam(exam: Exam, analysis: (exam: Exam) -> Unit = {}) {
        // Marks every question as answered and relabels G, so its next tap opens the report.
        binding.N.progress = exam.questionList?.size ?: 0
        binding.G.text = "查看作业报告"
        // answerList is rebuilt from answerMap, so a repeated call sends each answer once.
        answerList.clear()
        answerMap.keys.forEach { answerList.add(answerMap[it]) }

        AutoRequest.params {

            this["examId"] = examId ?: ""
            // Missing arguments are sent as empty strings.
            this["courseId"] = arguments?.getString("COURSE_ID") ?: ""
            this["sectionId"] = arguments?.getString("SECTION_ID") ?: ""
            this["type"] = arguments?.getString("EXAM_TYPE") ?: ""
            this["answerListStr"] = Gson().toJson(answerList)
        }.completeExamV3({
            // Only a success lambda is supplied. The result is cached before analysis runs, so
            // toNext's callback finds the field already set.
            this@HomeWorkFragment.exam = it
            analysis(it)
        })
    }

    override fun applyMargins() {
        checkPlayerMargin(binding.G, 16)

    }

    private fun showAnswerToast(index: Int, exam: Exam, isAnswerRight: Boolean) {
        // Each of the three texts is a random entry from its list. It falls back to the default
        // when the list is null or empty, or when the picked entry is null.
        var rightTitle1 = exam.rightTipTitleList?.let { list ->
            if (list.isNotEmpty()) list[(0 until list.size).random()] ?: "太棒了" else "太棒了"
        } ?: "太棒了"
        val wrongTitle1 = exam.wrongTipTitleList?.let { list ->
            if (list.isNotEmpty()) list[(0 until list.size).random()] ?: "答错了" else "答错了"
        } ?: "答错了"
        val wrongTitle2 = exam.wrongTipInspireList?.let { list ->
            if (list.isNotEmpty()) list[(0 until list.size).random()] ?: "没关系，解析在最后哦" else "没关系，解析在最后哦"
        } ?: "没关系，解析在最后哦"

        // Any earlier toast is cancelled, and the new one is shown 20 ms later on the main thread.
        ToastUtils.cancel()
        ScopeUtils.doInMainThread(20) {
            ToastUtils.showAnswer(
                this,
                when (isAnswerRight) {
                    true -> R.drawable.icon_course_toast_right
                    else -> R.drawable.icon_course_toast_wrong
                },
                when (isAnswerRight) {
                    true -> rightTitle1
                    else -> wrongTitle1
                },
                when (index == exam.questionList!!.size - 1 && exam.unlockTipText?.isNotEmpty() == true) {
                    // The third text: on the last question, a non-empty unlockTipText takes
                    // priority. Otherwise a right answer with correctCount above 2 reads, for
                    // example, "连续答对3道题" for 3; a right answer with a lower count gives ""; a
                    // wrong answer gives the inspire text. Callers increment correctCount before
                    // this runs.
                    true -> exam.unlockTipText ?: ""
                    else -> when (isAnswerRight) {
                        true -> if (correctCount > 2) "连续答对${correctCount}道题" else ""
                        else -> wrongTitle2
                    }
                }
            )
        }

        // 弹窗曝光埋点：记录回答后展示的提示弹窗
        val toastEventMap = mapOf(
            "pop_type" to "76",
            "chapter_id" to (chapterId ?: ""),
            "custom_event_id" to getCurrentQuestionId(exam)
        )
        // The popup event is tracked at once, not after the 20 ms delay, using the id from
        // getCurrentQuestionId.
        EventTracker.track("PopupWindowExpose", "qiniu_app_popup_window_expose", toastEventMap)
    }

    /**
     * 跳转作业分析页：
     * 如果已有提交结果直接跳转；
     * 否则先提交 commitExam 获取结果后再跳转。
     */
    fun toNext(exam: Exam) {
        // Without a cached result, it submits first and navigates from the success callback, where
        // the field has just been set. In either branch the analysis page receives the server
        // result with EXTRA_TYPE true, and this page is closed afterwards.
        if (this@HomeWorkFragment.exam == null) {
            commitExam(exam) {
                startContainerFromFragment(ExamAnalysisFragment::class.java.canonicalName,
                    bundleOf(
                        "EXAM" to this@HomeWorkFragment.exam,
                        "EXTRA_TYPE" to true,
                        "COURSE_IS_END" to arguments?.getBoolean("COURSE_IS_END"),
                        "EXAM_FROM_CHAPTER" to arguments?.getBoolean("EXAM_FROM_CHAPTER"),
                        "SECTION_ID" to arguments?.getString("SECTION_ID"),
                        "CHAPTER_ID" to arguments?.getString("CHAPTER_ID"),
                        "COURSE_ID" to arguments?.getString("COURSE_ID"),
                        "EXAM_TYPE" to arguments?.getString("EXAM_TYPE")
                    )
                )

                close()
            }
        } else {
            startContainerFromFragment(ExamAnalysisFragment::class.java.canonicalName,
                bundleOf(
                    "EXAM" to this@HomeWorkFragment.exam,
                    "EXTRA_TYPE" to true,
                    "COURSE_IS_END" to arguments?.getBoolean("COURSE_IS_END"),
                    "EXAM_FROM_CHAPTER" to arguments?.getBoolean("EXAM_FROM_CHAPTER"),
                    "SECTION_ID" to arguments?.getString("SECTION_ID"),
                    "CHAPTER_ID" to arguments?.getString("CHAPTER_ID"),
                    "COURSE_ID" to arguments?.getString("COURSE_ID"),
                    "EXAM_TYPE" to arguments?.getString("EXAM_TYPE")
                )
            )

            close()
        }
    }

    /**
     * 记录点击自定义埋点，携带章节 ID 与 custom_event_id 作为参数。
     */
    private fun logClickEvent(clickType: String, customEventId: String = "") {
        // A missing chapterId is sent as "".
        val eventMap = mapOf(
            "click_type" to clickType,
            "chapter_id" to (chapterId ?: ""),
            "custom_event_id" to customEventId
        )

        EventTracker.track("CustomClick", "qiniu_app_custom_click", eventMap)
    }

    /**
     * 获取当前作答中题目的 questionId（埋点用），
     * 若索引越界则返回空字符串。
     */
    private fun getCurrentQuestionId(exam: Exam?): String {
        val idx = currentIndex
        // An out-of-range index, a null exam or a null question list yields "". A null questionId
        // becomes the string "null" through toString.
        if (idx < 0 || idx >= (exam?.questionList?.size ?: 0)) return ""

        return exam?.questionList?.get(currentIndex)?.questionId.toString()
    }

    override fun startPlayerDelayed() {
        // The player is shown from a post on the decor view, so it runs later from the main
        // thread's queue, and only while the fragment is attached to an activity.
        activity?.let { activity ->
            activity.window?.decorView?.post { MediaPlayerUtil.showPlayer(context, 0, true, false) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback when the fragment is destroyed by clearing playWhenReady.
        AudioPlayerManager.setPlayWhenReady(false)
    }

    override fun consumesBackPress(): Boolean {
        // Back presses are swallowed while binding.O is visible, which lasts until startCountdown
        // hides it.
        if (binding.O.visibility == View.VISIBLE) return true

        if (exam == null) {
            BaseDialog(activity, R.layout.dialog_home_work_exit,
                object : BaseDialog.OnCreateViewListener<ga1> {
                    override fun onCreated(dialogBinding: ga1, dialog: Dialog) {
                        dialogBinding.I.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialogBinding.J.setOnClickListener {
                            close()

                            dialog.dismiss()
                        }
                    }
                }).apply {
                setWidth(DisplayUtils.dpToPx(280f))
                setAnimStyle(R.style.dialogAlphaEnter)
                show()
            }

            return true
        }

        return false
    }

    /**
     * 播放前置倒计时：3→2→1→开始。
     * 每个阶段做图标切换、缩放+透明度渐显动画，动画结束后递归进入下一阶段。
     */
    private fun startCountdown(number: Int) {
        // Each stage starts the image at half scale and fully transparent, then animates it to
        // full over 750 ms. The four stages 3, 2, 1 and 0 take about 3 s in all.
        binding.I.scaleX = 0.5f
        binding.I.scaleY = 0.5f
        binding.I.alpha = 0f
        when (number) {
            3 -> {
                binding.I.setImageResource(R.drawable.icon_homework_countdown_3)
                binding.J.setImageResource(R.drawable.icon_homework_countdown_people_3)
            }

            2 -> {
                binding.I.setImageResource(R.drawable.icon_homework_countdown_2)
                binding.J.setImageResource(R.drawable.icon_homework_countdown_people_2)
            }

            1 -> {
                binding.I.setImageResource(R.drawable.icon_homework_countdown_1)
                binding.J.setImageResource(R.drawable.icon_homework_countdown_people_1)
            }

            0 -> {
                // Only the start stage gets extra padding around its image.
                binding.I.setPadding(0, DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(12f), 0)

                binding.I.setImageResource(R.drawable.icon_homework_countdown_start)
                binding.J.setImageResource(R.drawable.icon_homework_countdown_people_start)
            }
        }
        binding.I.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(750)
            .withEndAction {
                // 还有下一阶段则继续倒计时，否则隐藏倒计时层并清空标题
                when (number - 1 >= 0) {
                    // For example, number 0 gives -1, which ends the sequence. The title that
                    // initView set from TITLE_NAME is then replaced with "".
                    true -> startCountdown(number - 1)
                    else -> {
                        binding.O.visibility = View.GONE
                        binding.Q.u2("")
                    }
                }
            }
            .start()
    }
}

/*
 * Shows the outcome of a submitted answer on one question card and sets up the fragment's shared
 * next button for the step after it. An instance is called like a function with the commit result.
 * It marks the chosen option right or wrong. On a wrong answer it also marks the correct sibling
 * option, then shows a toast and records a click event. Whether index is the last position in
 * questions decides if the button finishes the section or opens the next question, through the
 * companion handlers. Each step runs inside a try/catch that logs and swallows exceptions.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.cc3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CourseBeforeThinkAnswer
import com.norretor.collegelive.data.CourseBeforeThinkCommitQuestion
import com.norretor.collegelive.data.CourseBeforeThinkQuestion

// 提交答案后的结果回调：展示对错、提示文案并设置下一步按钮
internal class CommitResultCallback(
    private val itemBinding: cc3,
    private val itemView: View,
    private val fragment: NewCourseBeforeThinkFragment,
    private val answers: List<CourseBeforeThinkAnswer>,
    private val question: CourseBeforeThinkQuestion,
    private val index: Int,
    private val questions: List<CourseBeforeThinkQuestion>
) : (CourseBeforeThinkCommitQuestion) -> Unit {

    /**
     * The class implements the function type, so it can be passed wherever a result lambda is
     * expected; invoke only forwards the result.
     */
    override fun invoke(dataResult: CourseBeforeThinkCommitQuestion) {
        showCommitResult(dataResult)
    }

    private fun showCommitResult(dataResult: CourseBeforeThinkCommitQuestion) {
        try {
            itemBinding.ivResult.setImageResource(
                if (dataResult.isCorrect) R.drawable.icon_homework_answer_right
                else R.drawable.icon_homework_answer_wrong
            )
            itemBinding.ivResult.visibility = View.VISIBLE
            itemView.setBackgroundResource(
                if (dataResult.isCorrect) R.drawable.bg_homework_right
                else R.drawable.bg_homework_wrong
            )
            // The correct option gets this same 20dp/13dp padding below, so both marked options
            // have equal insets.
            itemBinding.llAnswer.setPadding(
                DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f),
                DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f)
            )
            fragment.binding.inspireLayout.visibility = View.VISIBLE

            val resultText: String
            val inspireText: String
            val toastImgResId: Int

            if (!dataResult.isCorrect) {
                // The correct option is matched by option against answerOption. If nothing
                // matches, optionAnswer is null and indexOf gives -1, which the range check below
                // skips.
                val optionAnswer = answers.find { it.option == dataResult.questionViewModel?.answerOption }
                resultText = "最佳答案是 ${optionAnswer?.name}"
                inspireText = dataResult.questionViewModel?.wrongInspireText ?: ""
                // 答错时同时高亮正确选项
                val parentView = itemBinding.llAnswer.parent
                // This relies on option views being children of one LinearLayout in the same order
                // as answers. Any other parent type skips the highlight.
                if (parentView is LinearLayout) {
                    val correctIndex = answers.indexOf(optionAnswer)
                    // For example, with 4 answers and 4 children, a correctIndex of 2 marks the
                    // third child. Values of -1 or at least childCount mark nothing.
                    if (correctIndex in 0 until parentView.childCount) {
                        parentView.getChildAt(correctIndex).apply {
                            setBackgroundResource(R.drawable.bg_homework_right)
                            setPadding(
                                DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f),
                                DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(13f)
                            )
                            val ivResult = findViewById<ImageView>(R.id.iv_result)
                            ivResult.setImageResource(R.drawable.icon_homework_answer_right)
                            ivResult.visibility = View.VISIBLE
                        }
                    }
                }
                toastImgResId = R.drawable.icon_course_toast_tip
            } else {
                resultText = "太棒了"
                inspireText = dataResult.questionViewModel?.rightInspireText ?: ""
                toastImgResId = R.drawable.icon_course_toast_right
            }

            // inspireText is empty when questionViewModel is null.
            ToastUtils.show(fragment, toastImgResId, resultText, inspireText)
            // The question id falls back to an empty string, and correct and wrong answers are
            // recorded under different values.
            fragment.trackClickFor("286", question.id ?: "", if (dataResult.isCorrect) "116" else "117")

            // This is the last question, for example index 4 of 5.
            if (index == questions.size - 1) {
                fragment.binding.nextButton.text = "开始学习"
                fragment.trackExposeFor("176", question.id ?: "")
                fragment.exposeTypes.add("176")
                // The button is shared by all questions, so each result replaces the previous
                // listener.
                fragment.binding.nextButton.setOnClickListener { view ->
                    onStartLearningClick(fragment, question, view)
                }
            // This is checked only in the last-question branch. An ended course hides the button
            // even though a listener was just set.
            if (fragment.isCourseEnd) {
                fragment.binding.nextButton.visibility = View.GONE
            }
            } else {
                // The listener captures index, so the next question is index + 1.
                fragment.binding.nextButton.text = "继续"
                fragment.binding.nextButton.setOnClickListener { view ->
                    onContinueClick(fragment, question, questions, index, view)
                }
            }
        } catch (ex: Exception) {
            // Logged, not rethrown: UI changes made before the failure stay on screen.
            ExceptionLogger.log(ex)
        }
    }

    companion object {
        private fun onStartLearningClick(fragment: NewCourseBeforeThinkFragment, question: CourseBeforeThinkQuestion, view: View) {
            try {
                // The click is tracked before the fast-click guard, so rejected rapid taps are
                // still recorded.
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                fragment.trackAnswerEvent("288", question.id ?: "")
                EventTracker.onEvent(fragment, "singlecourse_pre_next_click", true)
                // Runs only after the answer event and the analytics event are sent.
                fragment.triggerReportReady()
            } catch (ex: Exception) {
                ExceptionLogger.log(ex)
            }
        }

        private fun onContinueClick(fragment: NewCourseBeforeThinkFragment, question: CourseBeforeThinkQuestion, questions: List<CourseBeforeThinkQuestion>, index: Int, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                fragment.trackAnswerEvent("287", question.id ?: "")
                // The index never passes the end of the list, because this handler is only
                // attached when index is below questions.size - 1.
                fragment.showQuestionFor(questions, index + 1)
            } catch (ex: Exception) {
                ExceptionLogger.log(ex)
            }
        }
    }
}

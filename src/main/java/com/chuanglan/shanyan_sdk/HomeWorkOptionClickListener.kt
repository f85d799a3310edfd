/*
 * Forwards a click on a homework option to HomeWorkFragment.dispatchNextClick, along with every
 * value captured when the listener was built plus the clicked view. The flag and the lists are
 * held by reference, so each click works on their current contents.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.norretor.collegelive.data.Exam
import com.norretor.collegelive.data.Question
import com.norretor.collegelive.data.QuestionAnswer
import com.norretor.collegelive.ui.main.center.course.exam.HomeWorkFragment
import kotlin.jvm.internal.Ref

internal class HomeWorkOptionClickListener(
    private val fragment: HomeWorkFragment,
    private val exam: Exam,
    private val flag: Ref.BooleanRef,
    private val index: Int,
    private val answer: QuestionAnswer,
    private val answers: MutableList<QuestionAnswer>,
    private val question: Question,
    private val questions: MutableList<Question>,
    private val answerResults: MutableList<QuestionAnswer>
) : View.OnClickListener {
    override fun onClick(view: View) {
        HomeWorkFragment.dispatchNextClick(fragment, exam, flag, index, answer, answers, question, questions, answerResults, view)
    }
}

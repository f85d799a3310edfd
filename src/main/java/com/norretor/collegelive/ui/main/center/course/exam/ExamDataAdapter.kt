/*
 * Binds the single Exam item of the analysis list: summary figures first, then the answer table,
 * rebuilt from scratch on each bind. Questions are matched to the customer's answers by
 * questionId, and each pair is handed to the fragment, which inflates the row.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.content.Context
import com.chuanglan.shanyan_sdk.aa3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.Exam

class ExamDataAdapter(val fragment: ExamAnalysisFragment, context: Context?) : BaseMultiTypeAdapter.ViewTypeDelegate<Exam, aa3>(context, R.layout.item_exam_analysis_parent) {

    override fun bindItem(data: Exam, binding: aa3, viewType: Int, position: Int) {
        try {
            binding.J.text = data.correctRate
            binding.H.text = data.correctNum.toString()
            binding.K.text = data.wrongNum.toString()
            // Rows are added to the view, not recycled, so the table is cleared before rebuilding.
            binding.G.removeAllViews()
            fragment.addTableHeader(binding.G)
            // A question with no matching answer gets no row, but numbering still uses j+1, so
            // answers for only questions 2 and 3 show rows 2 and 3. A question with two matching
            // answers gets two rows.
            for (j in 0 until (data.questionList?.size ?: 0)) {
                if (data.customerAnswerList != null) {
                    for (answer in data.customerAnswerList!!) {
                        if (answer.questionId == data.questionList!![j].questionId) {
                            // A null itemList throws here, and the catch stops the table at the
                            // rows already added.
                            fragment.addQuestionItemForAdapter(
                                j+1,
                                data.questionList!![j],
                                data.questionList!![j].itemList!!,
                                answer,
                                binding.G)
                        }
                    }
                }
            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun afterBindItem(data: Exam, binding: aa3, viewType: Int, position: Int) {
        try {
            // Nothing to bind here.
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Binds the header item from the same Exam. The comment title and content are used as given, while
 * the preview title, preview content and detail title fall back to defaults when null.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.content.Context
import android.text.Html
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.y93
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.Exam

class ExamHeaderAdapter(context: Context?) : BaseMultiTypeAdapter.ViewTypeDelegate<Exam, y93>(context, R.layout.item_exam_analysis_header) {

    override fun bindItem(data: Exam, binding: y93, viewType: Int, position: Int) {
        try {
            binding.L.text = data.commentTitle
            binding.K.text = data.commentContent
            binding.I.text = data.coursePreviewTitle ?: "课程预告"
            // Preview content is parsed as HTML, and null becomes an empty string, so the text is
            // cleared.
            binding.H.text = Html.fromHtml(data.coursePreviewContent ?: "")
            binding.J.text = data.detailTitle ?: "答题详情"
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun afterBindItem(data: Exam, binding: y93, viewType: Int, position: Int) {
        try {
            // Nothing to bind here.
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

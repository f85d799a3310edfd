/*
 * Shows a star rating with a submit button. Submitting posts the rating for one course chapter;
 * once the server answers, the view hides itself, shows a thank-you toast and passes the answer on
 * to the stored follow-up.
 */
package com.norretor.collegelive.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ChapterDetail
import com.norretor.collegelive.data.CourseEvaluate
import com.renrira.autohttp.AutoRequest

class CourseEvaluateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in init and kept; setData only rewires the listeners on these views.
     */
    private val ratingBar: RatingBar
    private val tvSubmit: TextView

    /** The caller's follow-up to a submitted rating; binding the view again without one keeps it. */
    private var onCommented: ((CourseEvaluate) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_course_evaluate, this, true)
        ratingBar = findViewById(R.id.rating_bar)
        tvSubmit = findViewById(R.id.tv_submit)
    }

    /** [onCommented] hears the server's answer to a submitted rating (the chapter page follows it with the NPS survey). */
    fun setData(activity: Activity?, courseId: String, chapterId: String, type: Int, info: ChapterDetail.CourseCommentInfo, onCommented: ((CourseEvaluate) -> Unit)? = null) {
        // A null argument leaves the earlier follow-up in place, and a non-null one replaces it.
        if (onCommented != null) this.onCommented = onCommented
        // Only isShow == 1 shows the view; any other value, including 0, hides it.
        visibility = if (info.isShow == 1) VISIBLE else GONE
        // Each bind starts from zero stars with submit disabled. The listener below enables submit
        // only once a rating above zero is picked, so a zero score is never sent.
        ratingBar.rating = 0f
        tvSubmit.isEnabled = false
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> tvSubmit.isEnabled = rating > 0 }
        tvSubmit.setOnClickListener {
            AutoRequest.params {
                put("courseId", courseId)
                put("chapterId", chapterId)
                put("type", type)
                // The float rating is truncated, so 3.5 stars is sent as a score of 3.
                put("score", ratingBar.rating.toInt())
            }.submitCourseComment({
                visibility = GONE
                ToastUtils.show(activity, "感谢您的评价")
                // Reads the field rather than the parameter, so the follow-up from the latest bind
                // that supplied one is the one invoked.
                this.onCommented?.invoke(it)
            })
        }
    }
}

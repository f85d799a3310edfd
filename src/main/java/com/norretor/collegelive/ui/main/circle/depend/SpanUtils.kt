/*
 * Builds styled text for comment threads. buildReplySpan and buildCommentSpan format "name 回复
 * name：content" and "name：content" lines, putting a ColorClickableSpan over each non-empty name
 * and leaving the content plain. setTextViewClick appends a run coloured and made clickable
 * through ColorClickSpan.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ColorClickableSpan

object SpanUtils {

    /**
     * 创建用户回复spannable
     */
    fun buildReplySpan(
        context: Context?,
        parentUserName: String,
        childUserName: String,
        commentContent: String,
        fromColor: Int,
        toColor: Int
    ): SpannableStringBuilder {
        // Only the comment content is trimmed. The names are placed as given, so the span offsets
        // below match their lengths.
        val rawText = String.format(
            "%s 回复 %s：%s",
            parentUserName,
            childUserName,
            commentContent.trim()
        )

        val sp = SpannableStringBuilder(rawText)

        // A running offset: first the end of the parent name, then the start of the child name.
        var rightParenthesisIndex = 0

        if (!TextUtils.isEmpty(parentUserName)) {
            rightParenthesisIndex = parentUserName.length
            sp.setSpan(
                ColorClickableSpan(
                    context,
                    parentUserName,
                    fromColor
                ), 0, rightParenthesisIndex,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (!TextUtils.isEmpty(childUserName)) {
            // skip the " 回复 " separator between the two names
            rightParenthesisIndex += 4
            // Example: parent "Ann" and child "Bo" give a child span over indexes 7 to 9. With an
            // empty parent name the child span starts at 4.
            val toTextIndexEnd = childUserName.length + rightParenthesisIndex
            sp.setSpan(
                ColorClickableSpan(context, childUserName, toColor),
                rightParenthesisIndex,
                toTextIndexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return sp
    }

    fun buildCommentSpan(
        context: Context?,
        childUserName: String,
        commentContent: String,
        color: Int
    ): SpannableStringBuilder {
        val rawText = String.format(
            "%s：%s",
            childUserName,
            commentContent.trim()
        )

        val sp = SpannableStringBuilder(rawText)

        // The span covers the name only, so the colon and the content stay unstyled.
        if (!TextUtils.isEmpty(childUserName)) {
            sp.setSpan(
                ColorClickableSpan(
                    context,
                    childUserName,
                    color
                ), 0, childUserName.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return sp
    }

    /**
     * Appends to the TextView's existing text instead of replacing it. Empty content produces a
     * zero-length span.
     */
    fun setTextViewClick(
        tv: TextView,
        content: String,
        @ColorInt i: Int,
        clickListener: () -> Unit = {}
    ) {
        try {
            val string = SpannableString(content)
            string.setSpan(ColorClickSpan(i, clickListener), 0, content.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The transparent highlight hides the press background on the clickable run.
            tv.highlightColor = Color.TRANSPARENT
            tv.append(string)
            // Without LinkMovementMethod, a ClickableSpan receives no taps.
            tv.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Colours the run and removes the underline. A tap runs clickListener, and any exception it
     * throws is logged.
     */
    class ColorClickSpan(private val color: Int, private val clickListener: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            try {
                clickListener.invoke()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // The super call applies the default link colour and underline, so both are
                // overridden after it.
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

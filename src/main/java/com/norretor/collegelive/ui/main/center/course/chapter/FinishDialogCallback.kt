/*
 * Fills the chapter-completion dialog by putting the completion text into tvName, with any
 * <a>…</a> segments coloured, and by setting text and click handlers on the binding's views.
 * BaseDialog calls onCreated, which hands the work to bindDialog. Both click handlers live in the
 * companion object; each passes the click through ClickTracker and ClickGuard before it acts.
 * Every step is wrapped so that any exception is logged instead of thrown.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import android.app.Dialog
import android.view.View
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chuanglan.shanyan_sdk.ib1
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.PracticeTaskBean
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils

// 在文字后追加一段高亮的文字
private fun SpanUtils.appendClickableText(textView: TextView, text: String, textColor: Int) {
    // Applies textColor to the whole of text through a ForegroundColorSpan and appends the result
    // after whatever the TextView already shows.
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(textColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.append(span)
}

/**
 * 章节完成弹窗的布局创建回调
 */
class FinishDialogCallback(
    private val bean: PracticeTaskBean,
    private val fragment: PracticeTaskFragment,
) : BaseDialog.OnCreateViewListener<ib1> {
    override fun onCreated(rootView: ib1, dialog: Dialog) {
        try {
            // bindDialog catches its own exceptions, so this catch only sees failures that happen
            // outside it.
            bindDialog(rootView as ib1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindDialog(viewBinding: ib1, dialog: Dialog) {
        try {
            // Only text that holds both tags is split. For "a<a>b</a>c", splitting on <a> gives
            // "a" and "b</a>c"; "a" is appended plain, then the second part is split on </a>, so
            // "b" is appended highlighted and "c" plain.
            if (!bean.completions.isNullOrEmpty() && bean.completions!!.contains("<a>") && bean.completions!!.contains("</a>")) {
                //<a>标签内的文字高亮显示
                bean.completions?.split("<a>")?.forEachIndexed { index, str1 ->
                    if (index == 0) {
                        viewBinding.tvName.append(str1)
                    } else {
                        str1.split("</a>").forEachIndexed { secIndex, str2 ->
                            if (secIndex == 0)
                                SpanUtils.appendClickableText(
                                    viewBinding.tvName,
                                    str2,
                                    textColor = 0xFFD93B1F.toInt(),
                                )
                            else viewBinding.tvName.append(str2)
                        }
                    }
                }
            } else {
                //没有<a>标签，直接显示
                viewBinding.tvName.setText(bean.completions)
            }
            // The label and onReportClick both read isHaveReport, so the text matches the action:
            // the chapter is finished when the flag is true, and the dialog is dismissed when it
            // is false.
            viewBinding.H.text = if (bean.isHaveReport) "去打卡" else "我知道了"
            viewBinding.G.setOnClickListener {
                onDismissClick(dialog, it)
            }
            viewBinding.H.setOnClickListener {
                onReportClick(fragment, bean, dialog, it)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        fun onReportClick(
            fragment: PracticeTaskFragment,
            bean: PracticeTaskBean,
            dialog: Dialog,
            view: View,
        ) {
            try {
                // When ClickGuard.isFastClick(view) is true, the click returns before any tracking or dismissal, so
                // that click has no effect.
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                val value = bean.id
                // Only clicks that pass the fast-click check reach this tracking call; a null id
                // is sent as an empty string.
                PracticeTaskFragment.trackClick(fragment, "211", value ?: "")
                if (bean.isHaveReport) {
                    //有打卡
                    PracticeTaskFragment.finishChapter(fragment)
                } else dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * Tracks the click, then dismisses the dialog unless ClickGuard reports a fast repeat.
         */
        fun onDismissClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

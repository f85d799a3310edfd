/*
 * Fills the bottom reward dialog for homework streaks. BaseDialog calls onCreated with the
 * inflated binding, which runs bindDialog. That sets a header chosen by titleStatus and the title
 * and remark with fallbacks, then adds one inflated row per entry of sign.list and finally wires
 * two click handlers. The binder keeps sign, dayNumber and fragment for the dialog's lifetime. The
 * fragment supplies the inflation context and the ids forwarded when navigating, and exceptions
 * are logged through ExceptionLogger rather than thrown.
 */
package com.norretor.collegelive.ui.main.center.course.exam

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ga3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.os1
import com.chuanglan.shanyan_sdk.q91
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.databinding.DataBindingUtil
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ExamSign
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.noober.background.drawable.DrawableCreator

// 在文字后追加一段指定颜色的文字
private fun SpanUtils.appendColorText(textView: TextView, text: String, color: Int) {
    // The span covers the whole added text with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after
    // it, such as " 天", keeps the default color.
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.append(span)
}

class SignDialogBinder(val sign: ExamSign, val dayNumber: Int, val fragment: ExamAnalysisFragment) : BaseDialog.OnCreateViewListener<q91> {
    override fun onCreated(viewBinding: q91, dialog: Dialog) {
        try {
            bindDialog(viewBinding, dialog)
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun bindDialog(dialogBinding: q91, dialog: Dialog) {
        try {
            // A titleStatus of 2 shows the not-finished header with no reward and hides K; any
            // other value builds the streak sentence instead.
            if (sign.titleStatus == 2) {
                dialogBinding.I.text = "第 $dayNumber 天未完成"
                dialogBinding.J.text = "没有奖励"
                dialogBinding.K.visibility = View.GONE
            }else {
                // Appends instead of setting text, building the line in three pieces:
                // continuousDay 7 gives "你已连续完成作业 7 天" with only the 7 colored.
                dialogBinding.I.append("你已连续完成作业 ")
                SpanUtils.appendColorText(dialogBinding.I, "${sign.continuousDay}", 0xfffd2921.toInt())
                dialogBinding.I.append(" 天")
                dialogBinding.K.text = "${sign.number}"
            }

            dialogBinding.M.text = sign.title ?: "连续作业，奖励提升"
            dialogBinding.L.text = sign.remark ?: "钻石可前往【我的-钻石商城】兑换实物奖品"

            // A null list adds no rows; each row is inflated with attachToRoot true, so rows are
            // added to G in list order.
            sign.list?.forEach {
                DataBindingUtil.inflate<ga3>(LayoutInflater.from(fragment.context), R.layout.item_exam_sign, dialogBinding.G, true).apply {
                    I.text = "第${it.dayNumber}天"
                    // Shows the first reward's number, or 0 when rewardList is null or empty;
                    // removeFirstOrNull also takes that reward out of the item's list.
                    J.text = "${it.rewardList?.removeFirstOrNull()?.number ?: 0}钻石"
                    J.setTextColor(0xff671010.toInt())
                    I.setTextColor(if (it.today) 0xfffd2921.toInt() else 0xff999999.toInt())
                    // Only today's row gets the medium font and the 1dp top padding.
                    if (it.today) {
                        FontApplier.setFont(I, R.font.source_han_sans_cn_medium)
                        I.setPadding(0, DisplayUtils.dpToPx(1f), 0, 0)
                    }
                    // Status -1 replaces the reward text and color with the not-studied label, 2
                    // keeps the reward text, and every other status keeps it with a medium font.
                    when(it.status) {
                        -1 -> {
                            //未学习
                            H.background = DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(4f).toFloat()).setSolidColor(0xfff7f7f7.toInt()).build()
                            J.text = "未学习"
                            J.setTextColor(0xff666666.toInt())
                            G.setImageResource(R.drawable.icon_dialog_exam_miss_diamond)
                        }
                        2 -> {
                            // 0x66ffeccd fits in Int, so it needs no toInt(); its 0x66 alpha makes
                            // the fill translucent, while the else branch uses the same color
                            // fully opaque.
                            H.background = DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(4f).toFloat()).setSolidColor(0x66ffeccd).build()
                            G.setImageResource(R.drawable.icon_dialog_exam_check)
                        }
                        else -> {
                            H.background = DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(4f).toFloat()).setSolidColor(0xffffeccd.toInt()).build()
                            I.setTextColor(if (it.today) 0xfffd2921.toInt() else 0xff999999.toInt())
                            FontApplier.setFont(J, R.font.source_han_sans_cn_medium)
                        }
                    }
                }
            }
            dialogBinding.M.setOnClickListener {
                onViewAnalysisClick(fragment, sign, it)
            }
            dialogBinding.H.setOnClickListener {
                onCloseDialogClick(dialog, it)
            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }




    fun onViewAnalysisClick(fragment: ExamAnalysisFragment, sign: ExamSign, view: View) {
        try {
            ClickTracker.trackClick(view)
            // The click is tracked before the fast-click check, so rapid repeats are still
            // recorded but do nothing else.
            if (ClickGuard.isFastClick(view)) return
            // Passes jdg_ruler together with the section, chapter and course ids read from the
            // fragment's arguments; a missing id goes in as null.
            with(NavKt) { fragment.startContainerWithBundle(os1::class.java.canonicalName, bundleOf(
                "EXTRA_DATA" to sign.jdg_ruler,
                "SECTION_ID" to fragment.arguments?.getString("SECTION_ID"),
                "CHAPTER_ID" to fragment.arguments?.getString("CHAPTER_ID"),
                "COURSE_ID" to fragment.arguments?.getString("COURSE_ID")
            )) }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    fun onCloseDialogClick(dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The dialog is built with cancel disabled, so this handler is what closes it.
            dialog.dismiss()
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

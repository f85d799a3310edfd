/*
 * Fills a notice dialog for a course the user already owns; the dialog cannot be cancelled. The
 * message depends on orderPay.type, and the confirm and close buttons get click handlers. For type
 * 1, confirm opens the course detail screen; for type 3, it returns to MainActivity on the CENTER
 * tab. In both cases the dialog closes, and if App.instance.findActivity returns a result for
 * CourseDetailFragment, OrderConfirmFragment.finishActivitiesOf is called. Every other type only
 * closes the dialog. Each click is tracked before a fast-click check can drop it.
 */
package com.norretor.collegelive.ui.main.center

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ya1
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 已报名或已购买课程时的提示对话框
 */
class PayDialogCallback(
    val orderPay: OrderPay,
    val fragment: OrderConfirmFragment,
) : BaseDialog.OnCreateViewListener<ya1> {

    fun bindDialog(dialogBinding: ya1, dialog: Dialog) {
        try {
            // Neither outside touches nor the back key dismiss the dialog, so it closes only
            // through the two button handlers.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            // 设置标题
            dialogBinding.L.text = "提示"

            // Any type other than 1, 2 or 3 leaves the message empty.
            var message = ""
            when (orderPay.type) {
                1 -> message = "您已报名小白营\n马上进入学习吧！"
                2 -> message = "您已报名直播课\n请在当前营期结束后\n再购买小白课!"
                3 -> message = "您已购买进阶课\n马上进入学习吧！"
            }
            dialogBinding.K.text = message

            // 显示唯一按钮
            dialogBinding.K.visibility = View.VISIBLE
            // 取消布局
            dialogBinding.J.visibility = View.GONE
            dialogBinding.I.visibility = View.GONE

            // The handler uses the same orderPay as the message, so the confirm action always
            // matches the text shown.
            dialogBinding.G.setOnClickListener { view -> onConfirmClick(orderPay, fragment, dialog, view) }

            // 显示关闭
            dialogBinding.H.visibility = View.VISIBLE
            dialogBinding.H.setOnClickListener { view -> onCloseClick(dialog, view) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onCreated(binding: ya1, dialog: Dialog) {
        try {
            bindDialog(binding as ya1, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {

        @JvmStatic
        fun onConfirmClick(orderPay: OrderPay, fragment: OrderConfirmFragment, dialog: Dialog, view: View) {
            try {
                // Tracking runs before the fast-click check, so ignored clicks are still recorded.
                ClickTracker.trackClick(view)
                // When ClickGuard.isFastClick(view) is true, the click is ignored and the dialog stays open.
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                // Type 2 falls to else: its message asks the user to wait until the current period
                // ends, so confirm only closes the dialog.
                when (orderPay.type) {
                    1 -> {
                        // 跳转至课程界面
                        with(NavKt) { fragment.startContainerFromFragmentWithPairs(
                            CourseDetailFragment::class.java.canonicalName,
                            "COURSE_ID" to orderPay.courseId) }
                        // 关闭对话框
                        dialog.dismiss()
                        // 销毁课程报名页
                        val detail = App.instance.findActivity(CourseDetailFragment::class.java)
                        // If nothing is found, navigation has already started and the dialog is
                        // already closed; only the finishing step is skipped.
                        if (detail != null) {
                            OrderConfirmFragment.finishActivitiesOf(fragment, fragment, detail)
                        }
                    }
                    // Type 3 goes back to MainActivity with TAB_ENUM set to CENTER rather than
                    // into a course detail screen.
                    3 -> {
                        // 回到首页的课程中心
                        fragment.startActivity(
                            Intent(fragment.activity, MainActivity::class.java)
                                .putExtra("TAB_ENUM", MainActivity.TabEnum.CENTER)
                        )
                        // 关闭对话框
                        dialog.dismiss()
                        // 销毁课程报名页
                        val detail = App.instance.findActivity(CourseDetailFragment::class.java)
                        if (detail != null) {
                            OrderConfirmFragment.finishActivitiesOf(fragment, fragment, detail)
                        }
                    }
                    else -> dialog.dismiss()
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        @JvmStatic
        fun onCloseClick(dialog: Dialog, view: View) {
            try {
                // As in onConfirmClick, the click is tracked even when the fast-click guard then
                // drops it.
                ClickTracker.trackClick(view)
                // When ClickGuard.isFastClick(view) is true, the dialog stays open.
                if (ClickGuard.isFastClick(view)) {
                    return
                }
                // 关闭对话框
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Fills the exam reward dialog with the badge title, the remark and the badge image. It also sets
 * a click handler that closes the dialog and then passes the sign success to the activity's
 * signDialog. The dialog's binding is cast to e91 before bindDialog fills it.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.e91
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.ExamReward
import com.norretor.collegelive.data.ExamSignSuccess

class ExamRewardDialogHelper(
    private val reward: ExamReward,
    private val success: ExamSignSuccess,
    private val activity: VideoCourseActivity
) : BaseDialog.OnCreateViewListener<ViewDataBinding> {
    override fun onCreated(viewBinding: ViewDataBinding, dialog: Dialog) {
        try {
            // A binding of any other type makes this cast throw; the exception is logged and the
            // dialog stays unfilled.
            bindDialog(viewBinding as e91, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bindDialog(
        dialogBinding: e91,
        dialog: Dialog,
    ) {
        try {
            dialogBinding.I.text = "恭喜获得勋章 ${reward.rewardBadge?.title}"
            // The fixed hint is used only when remark is null, so an empty remark is shown as it
            // is.
            dialogBinding.J.text = success.remark ?: "可前往【我的-学习成就】查看奖励"
            ImageLoader.loadImage(dialogBinding.G, activity, reward.rewardBadge?.imgUrl)
            dialogBinding.H.setOnClickListener { view ->
                try {
                    // Every click is tracked, including the ones the guard then drops.
                    ClickTracker.trackClick(view)
                    // Ignore repeated clicks
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                    activity.signDialog(success)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

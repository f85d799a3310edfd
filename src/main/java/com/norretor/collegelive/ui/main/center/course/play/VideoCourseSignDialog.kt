/*
 * Fills a dialog shown after a sign-in from an ExamSignSuccess result, then closes it on a
 * countdown. onCreated chooses the all-rewards or partial layout from the reward types and writes
 * the reward texts. It wires two click handlers on M and J that dismiss the dialog, and the one on
 * M also opens RewardRecordFragment. A countdown on the activity's lifecycleScope then ends by
 * clicking J.
 */
package com.norretor.collegelive.ui.main.center.course.play

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chuanglan.shanyan_sdk.c91
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.data.ExamSignSuccess
import com.norretor.collegelive.ui.main.mine.RewardRecordFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VideoCourseSignDialog(private val success: ExamSignSuccess, private val activity: VideoCourseActivity) : BaseDialog.OnCreateViewListener<c91> {

    override fun onCreated(dialogBinding: c91, dialog: Dialog) {
        try {
            // True when at least two rewards have type 1 or 2, and a null list counts as zero. For
            // example, one type 1 plus one type 2 gives true, one type 1 alone gives false, and
            // two type 1 entries also give true.
            val allRewards = (success.rewardList?.count { it.type == 1 || it.type == 2 } ?: 0) >= 2
            dialogBinding.H.setImageResource(if (allRewards) R.drawable.icon_video_course_sign_complete_all else R.drawable.icon_video_course_sign_complete)
            dialogBinding.G.visibility = if (allRewards) View.GONE else View.VISIBLE
            dialogBinding.I.visibility = if (allRewards) View.VISIBLE else View.GONE

            success.rewardList?.forEach {
                // When several rewards share a type, the last one's number is the text that
                // remains.
                when (it.type) {
                    1 -> dialogBinding.L.text = "${it.number}钻石"
                    2 -> dialogBinding.O.text = "VIP${it.number}天"
                }
            }

            dialogBinding.K.text = if (allRewards) success.rewardStr else {
                val diamond = success.rewardList?.firstOrNull { it.type == 1 }
                "恭喜获得${diamond?.number}个钻石"
            }
            // A null remark falls back to the fixed text.
            dialogBinding.N.text = success.remark ?: "可前往【我的-学习成就】查看奖励"

            //查看奖励记录
            dialogBinding.M.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                    activity.startContainerActivity(RewardRecordFragment::class.java.canonicalName)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            //立即学习
            dialogBinding.J.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            //自动关闭
            activity.lifecycleScope.launch {
                // onCompletion also runs if the scope is cancelled, and performClick goes through
                // J's listener, so its fast-click check runs before dismiss.
                flow {
                    // Emits 3, 2, 1 and 0, each after a one-second delay, so the label changes
                    // over about four seconds.
                    for (i in 3 downTo 0) {
                        delay(1000)
                        emit(i)
                    }
                }.flowOn(Dispatchers.IO).onCompletion { dialogBinding.J.performClick() }.collect { sec ->
                    dialogBinding.J.text = "立即学习(${sec}s)"
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, which can leave the dialog partly filled.
            ExceptionLogger.log(e)
        }
    }
}

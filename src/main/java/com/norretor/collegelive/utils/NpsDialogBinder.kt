/*
 * Wires up an NPS survey dialog: it fills the title and score-range labels, lists the question's
 * answer options horizontally, and submits the chosen answer. Selection and submission share state
 * through the submit button. Picking an option enables the button and stores the chosen AnswerItem
 * in its tag, which the submit handler later reads back. Submitting with a stored answer shows
 * that answer's message, sends one request with the answer, question, course and survey type, and
 * closes the dialog. Without a stored answer, submitting only closes the dialog. Every handler
 * logs exceptions instead of throwing them.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.NpsDialogBinding
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.data.AnswerItem
import com.norretor.collegelive.data.NpsPopupInfo
import com.norretor.collegelive.data.NpsPopupSubmit
import com.norretor.collegelive.data.PlanQuestion
import com.google.gson.Gson

/**
 * NPS弹窗绑定器
 * 负责处理NPS弹窗的业务逻辑
 */
class NpsDialogBinder(
    private val npsPopupInfo: NpsPopupInfo,
    private val planQuestion: PlanQuestion,
    private val activity: Activity,
    private val courseId: String?
) : BaseDialog.OnCreateViewListener<NpsDialogBinding> {

    override fun onCreated(contentBinding: NpsDialogBinding, dialog: Dialog) {
        try {
            val binding = contentBinding as NpsDialogBinding
            setupDialog(binding, dialog!!)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setupDialog(dialogBinding: NpsDialogBinding, dialog: Dialog) {
        try {
            // 设置基本信息
            dialogBinding.tvNpsName.text = npsPopupInfo.npsName ?: ""
            // As with the name above, a null description or score label shows as empty text.
            dialogBinding.tvQuestionDesc.text = planQuestion.questionDesc ?: ""
            dialogBinding.tvMinScoreDesc.text = planQuestion.minScoreDesc ?: ""
            dialogBinding.tvMaxScoreDesc.text = planQuestion.maxScoreDesc ?: ""

            // 设置答案列表
            val adapter =
                DialogUtil.createNpsOptionAdapter(activity, planQuestion.answerItemList.size) { parent, view, position, id ->
                    onAnswerSelected(dialogBinding, planQuestion, parent, view, position, id)
                }
            // The adapter gets the answer count and a selection callback, then a horizontal
            // layout, and only then the answer items themselves.
            dialogBinding.rvAnswers.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            dialogBinding.rvAnswers.adapter = adapter
            adapter.setData(planQuestion.answerItemList)

            // 设置提交按钮点击事件
            dialogBinding.setClickListener { onSubmitClick(dialog, dialogBinding, courseId, npsPopupInfo, planQuestion, it) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onAnswerSelected(dialogBinding: NpsDialogBinding, planQuestion: PlanQuestion, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        try {
            // Only the first selection changes the button's state; later selections just replace
            // the stored answer.
            if (!dialogBinding.btnSubmit.isEnabled) {
                dialogBinding.btnSubmit.isEnabled = true
            }
            if (position < 0 && position > planQuestion.answerItemList.size) return

            // The tag holds the latest pick, so choosing option 2 and then option 4 leaves option
            // 4 for submission. An out-of-range position throws here; the catch logs it, and the
            // previous tag stays in place.
            dialogBinding.btnSubmit.tag = planQuestion.answerItemList[position]
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSubmitClick(dialog: Dialog, dialogBinding: NpsDialogBinding, courseId: String?, npsPopupInfo: NpsPopupInfo, planQuestion: PlanQuestion, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return

            // A clicked view whose tag is not an AnswerItem sends nothing, but the dialog is still
            // dismissed below.
            val answerItem = view.tag as? AnswerItem
            answerItem?.let {
                // The chosen answer's message is shown before the request goes out. The request's
                // result callback is empty, and it runs without a loading indicator.
                ToastUtils.show(dialogBinding, it.message, true)
                // 发送提交请求
                AutoRequest.params {
                    // The answer list always holds one entry pairing the answer's id with the
                    // question's id. It is serialized with the token's generic list type.
                    put("answerListStr", Gson().toJson(ArrayList<NpsPopupSubmit>().apply {
                        add(NpsPopupSubmit(it.answerId, planQuestion.questionId))
                    }, NpsSubmitTypeToken().type))
                    // A null course id or survey type is sent as an empty string, so both keys are
                    // always present.
                    put("courseId", courseId ?: "")
                    put("type", npsPopupInfo.npsType.orEmpty())
                }.submitAnswerForProgress({ }, showLoading = false)
            }
            // Dismisses whether or not a request was sent.
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

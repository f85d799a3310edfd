/*
 * Drives a complaint form where the user picks a complaint type from a list, writes a note of at
 * least five characters and may attach pictures. Choosing a type and editing the note both lead to
 * checkSubmitEnabled, which updates both submit buttons once a type is set. Tapping submit checks
 * the note and the type, shows a progress dialog and calls uploadImages from the base class.
 * submit then posts the stored type and note; success clears the form and closes the dialog, while
 * failure only closes the dialog.
 */
package com.norretor.collegelive.ui.main.mine.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chuanglan.shanyan_sdk.fd2
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ClickGuard
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.business.SocialThemeUtils

/**
 * 投诉页：选择投诉类型、填写描述（可附图片）后提交
 */
class ComplaintFragment : BaseFeedBackFragment<fd2>(R.layout.fragment_complaint) {

    /**
     * The type chosen from the report list. An empty value means no type is chosen, and both
     * onSubmitClick and checkSubmitEnabled treat it as not ready. resetReportUI sets it back to
     * empty.
     */
    private var complaintType = ""

    override fun loadData() {
        try {
            super.loadData()
            binding.Q.visibility = View.VISIBLE
            // The callback passes in the selected type string. Storing it before the recheck keeps
            // the buttons in step with the current choice.
            SocialThemeUtils.setupReportList(context, binding.rv) {
                try {
                    complaintType = it
                    checkSubmitEnabled()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Both lists follow the same slot order: thumbnail i goes with delete icon i, three
            // slots each.
            imageViewList = (listOf(binding.iv1, binding.iv2, binding.iv3))
            imageViewDelList = (listOf(binding.ivDel1, binding.ivDel2, binding.ivDel3))
            binding.etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Shows the current length against 200; for example, typing "hello" shows
                        // 5/200.
                        binding.U.text = String.format("%d/200", s.toString().length)
                        checkSubmitEnabled()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
            binding.iv1.setOnClickListener {
                onPictureClick(it)
            }
            binding.btnSubmit.setOnClickListener {
                onSubmitClick(it)
            }
            binding.btnSubmit1.setOnClickListener {
                onSubmitProxyClick(it)
            }
            EventTracker.onEvent(this@ComplaintFragment, "suggest_page")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun getLoadingView(): View {
        return binding.flSubmit
    }

    override fun getContentView(): View {
        return binding.btnSubmit1
    }

    private fun onPictureClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            selectPicture()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onSubmitClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // The note is checked before the type, so an empty form shows the length message
            // first. A 4-character note is rejected, and a 5-character note passes this check.
            if (binding.etNote.text.toString().length < 5) {
                ToastUtils.show(this, "请至少输入5个字")
                return
            }
            if (complaintType.isEmpty()) {
                ToastUtils.show(this, "请选择投诉类型")
                return
            }
            // Kept in the shared field so the callbacks in submit can dismiss it after the request
            // ends.
            loadingDialog = (
                DialogUtil.showProgressDialog(
                    activity,
                    "正在提交反馈"
                )
            )
            uploadImages()
            EventTracker.onEvent(this@ComplaintFragment, "submit_suggest_click")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // 第二个提交按钮复用主提交按钮的逻辑
    private fun onSubmitProxyClick(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            // performClick runs onSubmitClick on the main button, so validation, the dialog and
            // tracking happen there. Each button also applies its own fast-click check.
            binding.btnSubmit.performClick()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun submit(url: String) {
        try {
            val map = AutoRequest.params {
                try {
                    put("type", complaintType)
                    put("suggest", binding.etNote.text.toString())
                    put("wechatType", "App渠道-常驻入口")
                    // When url is empty, the imageUrl key is left out entirely rather than sent
                    // blank.
                    if (url.isNotEmpty()) put("imageUrl", url)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The first lambda runs on success and the second on failure. Only success resets the
            // form, so a failed submission keeps what the user entered.
            map.submitWechatFeedback({
                try {
                    ToastUtils.show(this@ComplaintFragment, "投诉成功")
                    resetReportUI()
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun checkSubmitEnabled() {
        try {
            // The buttons are updated only after a type has been chosen. Until then, typing a note
            // leaves their state unchanged.
            val text = binding.etNote.text ?: return
            if (complaintType.isEmpty()) return
            updateSubmitButton(binding.btnSubmit, text)
            updateSubmitButton(binding.btnSubmit1, text)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun resetReportUI() {
        try {
            // The selected pictures are cleared before the refresh, so the thumbnail slots show no
            // images.
            selectPicList.clear()
            refreshImageViews()
            complaintType = ""
            binding.etNote.setText("")
            binding.etNote.clearFocus()
            // Rebuilding the list registers the same selection callback again, so choosing a type
            // after a reset still updates complaintType.
            SocialThemeUtils.setupReportList(context, binding.rv) {
                try {
                    complaintType = it
                    checkSubmitEnabled()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

/*
 * Sets up the note edit dialog once it is created. It preloads the existing note text, focuses the
 * input shortly afterwards, and wires the save and cancel buttons. Save rejects empty input with a
 * toast; otherwise it closes the dialog and passes the text to CourseUtils.saveNoteEdit with
 * noteId, sectionId and the caller's callback. Both buttons record each click and ignore rapid
 * repeats.
 */
package com.norretor.collegelive.utils.business

import android.app.Dialog
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pj3
import com.chuanglan.shanyan_sdk.NoteEditBinding
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.base.BaseDialog

/**
 * 笔记编辑对话框绑定
 *
 * 负责将笔记内容绑定到编辑对话框，并处理保存和取消操作
 */
class NoteEditDialogBinder(
    private val content: String,
    private val noteId: String,
    private val sectionId: String,
    private val callback: (String) -> Unit
) : BaseDialog.OnCreateViewListener<NoteEditBinding> {

    override fun onCreated(dialogBinding: NoteEditBinding, dialog: Dialog) {
        try {
            val binding = dialogBinding as NoteEditBinding

            // The focus step is posted to the input view and runs 100 ms later, after the text and
            // listeners below have been set.
            binding.etContent.postDelayed({
                try {
                    binding.etContent.requestFocus()
                    pj3.h(binding.etContent)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, 100)

            binding.etContent.setText(content)
            // Placing the selection at content.length puts the cursor after the last character;
            // for a 12-character note the index is 12.
            binding.etContent.setSelection(content.length)

            binding.btnSave.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    // Tracking runs before the fast-click check, so a rejected repeat click is
                    // still recorded.
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener

                    val editContent = binding.etContent.text.toString()
                    if (TextUtils.isEmpty(editContent)) {
                        ToastUtils.show(this, "请输入笔记内容")
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    CourseUtils.saveNoteEdit(noteId, sectionId, editContent, callback)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.btnCancel.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    dialog.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

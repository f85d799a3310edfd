/*
 * Wires up the good-review dialog once the dialog reports that its view was created. onCreated
 * passes the binding to setupDialog, which attaches click handlers to L and H and posts a layout
 * pass on G. Both handlers record the click with ClickTracker before applying ClickGuard, so a
 * dropped fast click is still tracked. The confirm handler opens the app store before dismissing.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.y91
import com.norretor.base.BaseDialog
import com.norretor.collegelive.utils.business.CommonUtils

/**
 * 好评弹框辅助类
 */
class GoodReviewDialogHelper(private val context: Context) : BaseDialog.OnCreateViewListener<y91> {

    fun setupDialog(binding: y91, dialog: Dialog) {
        try {
            //确定
            binding.L.setOnClickListener {
                onConfirmClick(this.context, dialog, it)
            }
            //关闭
            binding.H.setOnClickListener {
                onCloseClick(dialog, it)
            }
            //根据内容动态调整弹框布局
            binding.G.post {
                adjustDialogLayout(binding, dialog)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onCreated(binding: y91, dialog: Dialog) {
        try {
            setupDialog(binding as y91, dialog)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {
        /**
         * 处理确定按钮点击
         */
        private fun onConfirmClick(context: Context, dialog: Dialog, v: View) {
            try {
                ClickTracker.trackClick(v);
                // When ClickGuard.isFastClick(v) is true the click is dropped and the dialog stays open.
                if (ClickGuard.isFastClick(v)) {
                    return
                }
                //跳转应用商店
                CommonUtils.openAppStore(context)

                // If openAppStore throws, the catch skips this dismiss and the dialog stays open.
                dialog.dismiss()

            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * 关闭弹框
         */
        private fun onCloseClick(dialog: Dialog, v: View) {
            try {
                ClickTracker.trackClick(v);
                if (ClickGuard.isFastClick(v)) {
                    return
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        /**
         * 根据内容调整弹框布局
         */
        private fun adjustDialogLayout(binding: y91, dialog: Dialog) {
            try {
                // The dialog height is G's height plus 24 dp. J's and H's top margins are then
                // fixed fractions of that height, 122/369 and 64/369, truncated by toInt. For a
                // total of 738 px, J gets 244 px and H gets 128 px.
                val totalHeight = binding.G.height + DisplayUtils.dpToPx(24f)

                // 设置弹框实际高度
                val window = dialog.window
                window?.let {
                    val params = it.attributes
                    params?.height = totalHeight
                    // Reassigning the attributes is what applies the new height to the window;
                    // editing the returned object alone does not.
                    it.attributes = params
                }
                val constraintLayoutParams =
                    binding.J.layoutParams as RelativeLayout.LayoutParams
                constraintLayoutParams.topMargin = (totalHeight * 122f / 369f).toInt()
                binding.J.layoutParams = constraintLayoutParams

                val imageViewParams = binding.H.layoutParams as RelativeLayout.LayoutParams
                imageViewParams.topMargin = (totalHeight * 64f / 369f).toInt()
                binding.H.layoutParams = imageViewParams
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Fills an operation popup once its view exists. The loaded image becomes the background and fixes
 * the window height, and optional special content is drawn over it. The root and close views get
 * click handlers that open a target chosen by skipWebType, report the click and close the dialog.
 * Each stage catches its own exceptions and logs them, so a failure leaves a partly filled dialog
 * rather than a crash.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogOperationBinding
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.graphics.drawable.toBitmap
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * 弹窗数据绑定。
 */
class OperationDialogBinder(	
	/**
	 * 加载的资源。
	 */
    private val drawable: Drawable,	
	/**
	 * 运营位数据。
	 */
    private val info: OperationPositionInfo,	
	/**
	 * 活动实例。
	 */
    private val activity: Activity
):BaseDialog.OnCreateViewListener<DialogOperationBinding>{

    /**
     * 视图创建。
     */
    override fun onCreated(binding: DialogOperationBinding, dialog: Dialog){
        try {
            // Runs inside this catch as well, so an exception that escapes bindDialog is logged
            // here.
            bindDialog(binding,dialog)
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定弹窗配置。
     */
    private fun bindDialog(dialogBinding: DialogOperationBinding, dialog: Dialog) {
        try {
            //获取drawable的宽高
            val width = drawable.toBitmap().width
            // The window height keeps the image's aspect ratio at a fixed width of 287dp. If
            // dpToPx(287f) returns 861 for a 600x900 bitmap, the height is 861*900/600 = 1291
            // (integer division). A zero-width bitmap throws on this division and is logged by the
            // outer catch.
            val height = drawable.toBitmap().height
            val widthDp = DisplayUtils.dpToPx(287.0f)
            val dialogHeight = widthDp * height / width
            dialog.window?.let { window ->
                window.attributes = window.attributes.apply {
                    // A result of 0 leaves the window's existing height unchanged.
                    if (dialogHeight != 0) this.height = dialogHeight
                }
            }
            val backgroundView = dialogBinding.backgroundView
            backgroundView.background = drawable
            // Animated images only play after start() is called, so without it a GIF would show a
            // single frame.
            if (drawable is GifDrawable) drawable.start()

            // Special content appears only when a picture URL is present. Errors in this block are
            // swallowed silently, so the plain background dialog still shows.
            if(!info.special?.picture.isNullOrEmpty()){
                //特殊数据加载失败时忽略
                try {
                    val ivBackGround= dialogBinding.ivBackGround
                    ImageLoader.loadImage(ivBackGround, activity,info.special?.picture)
                    val ivAvatar= dialogBinding.ivAvatar
                    ImageLoader.loadAvatar(ivAvatar, activity,info.special?.wechatAvatar,R.drawable.icon_avatar)
                    //加载文案
                    dialogBinding.tvCopywriting.text = info.special?.copywriting ?: ""
                    //显示分组线
                    dialogBinding.lineView.visibility = View.VISIBLE
                    //按内容宽度调整背景图。
                    dialogBinding.contentLayout.post { adjustBackgroundWidth(dialogBinding,dialogBinding.contentLayout)}
                }catch (e:Exception){
                }
            }

            //按钮事件
            dialogBinding.root.setOnClickListener { view -> onOperationClick(info, activity, dialog, view) }
            dialogBinding.btnClose.setOnClickListener { view -> onCloseClick(dialog, view) }

        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }	/**
     * 调整背景图宽度。
     */
    private fun adjustBackgroundWidth(dialogBinding: DialogOperationBinding,contentLayout :LinearLayout){
        try {
            val ivBackGround = dialogBinding.ivBackGround
            val layoutParams = ivBackGround.layoutParams
            // This runs in the runnable posted from bindDialog, after layout, so measuredWidth
            // holds the real content width instead of 0.
            layoutParams.width = contentLayout.measuredWidth
            ivBackGround.layoutParams = layoutParams
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }

    }

    /**
     * Click handlers receive all the state they need as parameters instead of reading the binder's
     * fields.
     */
    companion object {
		/**
		 * 运营位点击。
		 * @param info 数据。
		 * @param activity 活动实例。
		 * @param dialog 弹窗实例。
		 * @param view 点击控件。
		 */
        private fun onOperationClick(
            info: OperationPositionInfo,
            activity: Activity,
            dialog: Dialog,
            view: View
        ) {
            try {
                ClickTracker.trackClick(view)
                // Tracking comes before the fast-click check, so repeated taps are still tracked
                // even though they are ignored.
                if (ClickGuard.isFastClick(view)) return
                // A skipWebType of 0 or any other unlisted value opens nothing.
                when(info.skipWebType){
					//跳转网址。
                    1 -> with(NavKt) { activity.openWebView(info.linkUrl, linkType = info.linkType, thirdPartyName = info.thirdPartyName) }
					//跳转路由。
                    2 -> with(NavKt) { routeToPage(activity, info.router) }
					//打开小程序。
                    3 -> {
                        App.instance.openMiniProgram(info.miniProgramOriginId,info.linkUrl, info.linkType, info.thirdPartyName)
                    }
                }
                //跳转网址、路由和小程序时，已登录则上报数据。
                if (info.skipWebType != 0 && App.instance.isLoggedIn()) {
                    // Reporting and dismissal happen only for a nonzero type and a logged-in user,
                    // including types the when ignores. Otherwise the dialog stays open.
                    AutoRequest.params(OperationParamsBuilder(info)).reportClickLog(OperationIdConsumer, showLoading = false, showError = false)
                    dialog.dismiss()
                }
            }catch (e:Exception){
                ExceptionLogger.log(e)
            }

        }

		/**
		 * 关闭点击。
		 * @param dialog 弹窗实例。
		 * @param view 控件View。
		 */
        private fun onCloseClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                // The close view's fast clicks are filtered the same way as those on the root.
                if (ClickGuard.isFastClick(view)) return
                dialog.dismiss()
            }catch (e:Exception){
                ExceptionLogger.log(e)
            }

        }
    }

    

}

/*
 * Runs the sign-up and join-group flows for live courses: each public entry point sends an
 * AutoRequest call and, from the reply, opens a web page, a mini program or a WeChat customer
 * service chat, shows a dialog, or shows a toast. joinCourse and signUpBeginner share the
 * checkLiveOrderAndSignUpV3 request and both show showClassEmptyDialog when campDateId is "-1".
 * signUpBeginner and signUpBiggieLive ask a user with accountStatus 2 to bind WeChat first, and
 * they send their request only from that dialog's callback. showJoinClassDialog picks a branch by
 * joinGroupType and hands "C" replies to showSaveQrCode. Dialogs are built with BaseDialog and
 * shown with showDelayed, and each click goes through ClickTracker and then ClickGuard.
 */
package com.norretor.collegelive.utils.business

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ch7
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chuanglan.shanyan_sdk.SpStore
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ia1
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.m81
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ub1
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.LiveCenterQR
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 报名直播课
 */
object SignUpCourseUtils {

    /**
     * 报名直播课
     */
    fun joinCourse(activity: Activity, callback: () -> Unit) {
        // Returns with no feedback when not logged in, and also when accountStatus is 2: unlike
        // signUpBeginner, no bind-WeChat prompt is offered here.
        if (!App.app.isLoggedIn()) return
        if (App.app.user.accountStatus == 2) return
        // The last three arguments, null, false and false, go straight to
        // checkLiveOrderAndSignUpV3, whereas signUpBeginner passes only the success block.
        AutoRequest.params {
            this["ua"] = ch7.a(activity.applicationContext)
        }.checkLiveOrderAndSignUpV3(success@{
            // A campDateId of "-1" means no period can be joined; remind is true, so the empty
            // dialog appears at most once, and callback is not run.
            if (it.campDateId == "-1") {
                showClassEmptyDialog(activity, true)
                return@success
            } else if(it.type == 1) {
                callback()
                // A null jumpUrl is passed on as an empty string.
                with(NavKt) { activity.openWebView(it.jumpUrl ?: "") }
            }
        }, null, false, false)
    }

    /**
     * 暂无可报名直播期
     */
    private fun showClassEmptyDialog(activity: Activity?, remind: Boolean) {
        // With remind true, the first call stores SHOWED_CLASS_EMPTY_DIALOG and every later call
        // returns here. With remind false, as from signUpBeginner, the flag is neither read nor
        // written, so the dialog shows every time.
        if (remind) {
            if (SpStore.getBoolean("SHOWED_CLASS_EMPTY_DIALOG")) {
                return
            }
            // The flag is written before the dialog is built, so a second call made before this
            // dialog appears also returns early.
            SpStore.putBoolean("SHOWED_CLASS_EMPTY_DIALOG", true)
        }
        val dialog = BaseDialog(activity, R.layout.dialog_choose_date_tips, object :
            BaseDialog.OnCreateViewListener<m81> {
            override fun onCreated(
                dialogBinding: m81,
                dialog: Dialog
            ) {
                // Back presses and outside touches are ignored, so the listener set on G below is
                // the only dismissal path in this code.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialogBinding.H.setImageResource(R.drawable.icon_class_empty)
                dialogBinding.J.text = "暂无可报名直播期"
                dialogBinding.J.visibility = View.VISIBLE
                dialogBinding.I.text = "由于报名人数太多，当前直播课名额已用完\n请稍后再报名"
                dialogBinding.I.textSize = 12f
                // 0xFF666666 is a Long literal because it exceeds Int.MAX_VALUE; toInt keeps the
                // same 32 bits, which gives an opaque grey color int.
                dialogBinding.I.setTextColor(0xFF666666.toInt())
                dialogBinding.I.setTypeface(null)
                dialogBinding.G.text = "知道了"

                dialogBinding.G.setOnClickListener { dismissOnClick(dialog, it) }
            }

            // ClickTracker records every click first, even one that ClickGuard then drops as too
            // fast, so among quick repeated taps only the accepted one dismisses the dialog.
            private fun dismissOnClick(dialog: Dialog, view: View) {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) return
                dialog.dismiss()
            }
        })
        // The dialog width is fixed at 260 dp, converted to pixels for the current screen density.
        dialog.setWidth(DisplayUtils.dpToPx(260f))
        dialog.showDelayed()
    }

    /**
     * 加群弹窗
     */
    fun showJoinClassDialog(activity: Activity?, type: String) {
        // No parameters are sent, and unlike the other requests here the third flag is true.
        AutoRequest.params {

        }.getLiveCenterQrDataV2(success@{
            // 需要跳小程序
            if (it.joinGroupType == "A" && !TextUtils.isEmpty(it.miniProgramId) && !TextUtils.isEmpty(it.miniProgramPath)) {
                // Type "A" with both mini program fields set opens the mini program straight away
                // and shows no dialog; changeCustomerPopStatus is sent alongside it with an empty
                // success block.
                AutoRequest.params {

                }.changeCustomerPopStatus({

                }, null, false, false)
                App.app.openMiniProgram(it.miniProgramId, it.miniProgramPath, it.linkType)
                return@success
            }
            // Type "D" opens the customer service chat only when the installed WeChat reports a
            // wxAppSupportAPI at or above the threshold; otherwise the reply falls through to the
            // checks below.
            if (it.joinGroupType == "D" && !TextUtils.isEmpty(it.wechatServiceUrl)) {
                val wx = WXAPIFactory.createWXAPI(activity!!.application, Constants.ThirdPartyKeys.wechatAppId)
                if (wx.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = it.corpId
                    req.url = it.wechatServiceUrl
                    wx.sendReq(req)
                    return@success
                }
            }
            // The reply arrives after the request, and Glide.with rejects a destroyed activity, so
            // the flow stops here if ImageLoader reports the activity destroyed.
            if (ImageLoader.isDestroyed(activity)) {
                return@success
            }

            // 保存或分享微信二维码
            if (type != "1" && it.joinGroupType == "C" && !it.qrCode.isNullOrEmpty()) {
                // Type "C" with a QR code shows the save dialog, except when type is "1"; in that
                // case it falls through to the picture dialog.
                showSaveQrCode(activity!!, it.qrCode ?: "")
                return@success
            }

            // The picture loads first, with full disk caching, and the dialog is built only in
            // onResourceReady. A failed load therefore shows no dialog, and onLoadCleared has
            // nothing to release.
            Glide.with(activity!!)
                .load(it.picture)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The page-view event always carries position = type, and it carries
                        // sourceType only when indexType is not null; the click event below builds
                        // the same map.
                        val map = mutableMapOf<String, String>()
                        map["position"] = type
                        it.indexType?.let { indexType -> map["sourceType"] = indexType }
                        EventTracker.onEvent(activity, "app_lead_joingroup_pop_page", map, true)
                        BaseDialog(activity, R.layout.dialog_join_class,
                            object : BaseDialog.OnCreateViewListener<ia1> {
                                override fun onCreated(dialogBinding: ia1, dialog: Dialog) {
                                    dialogBinding.I.setImageDrawable(resource)
                                    // A GIF drawable does not animate until it is started.
                                    if (resource is GifDrawable){
                                        resource.start()
                                    }
                                    ImageLoader.loadAvatar(dialogBinding.H, activity, it.wechatAvatar, R.drawable.icon_avatar)
                                    dialogBinding.L.text = it.copywriting

                                    // The root handles every tap that no child consumes, while J
                                    // has its own listener that only dismisses.
                                    dialogBinding.root.setOnClickListener { view ->
                                        onJoinGroupClick(type, it, activity, dialog, view)
                                    }

                                    dialogBinding.J.setOnClickListener { view ->
                                        dismissOnClick(dialog, view)
                                    }
                                }

                                private fun onJoinGroupClick(
                                    type: String,
                                    liveCenterQR: LiveCenterQR,
                                    activity: Activity?,
                                    dialog: Dialog,
                                    view: View
                                ) {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return

                                    val map = mutableMapOf<String, String>()
                                    map["position"] = type
                                    liveCenterQR.indexType?.let { indexType -> map["sourceType"] = indexType }
                                    EventTracker.onEvent(activity, "app_lead_joingroup_pop_click", map, true)
                                    // The mini program opens only when both its id and path are
                                    // non-empty. Either way the dialog is dismissed, so a reply
                                    // without those fields just logs the click and closes.
                                    if (!TextUtils.isEmpty(liveCenterQR.miniProgramId) && !TextUtils.isEmpty(
                                            liveCenterQR.miniProgramPath
                                        )
                                    ) {
                                        App.app.openMiniProgram(
                                            liveCenterQR.miniProgramId,
                                            liveCenterQR.miniProgramPath,
                                            liveCenterQR.linkType
                                        )
                                        AutoRequest.params {

                                        }.changeCustomerPopStatus({

                                        }, null, false, false)
                                    }
                                    dialog.dismiss()
                                }

                                private fun dismissOnClick(dialog: Dialog, view: View) {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return
                                    dialog.dismiss()
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setContentId(it.picture)
                            .setDismissListener(JoinClassDismissListener(type, activity))
                            .setCancelable(false)
                            .setWidth(DisplayUtils.dpToPx(287f))
                            .setAnimStyle(R.style.dialogAlphaEnter)
                            .showDelayed()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }, null, true, false)
    }

    /**
     * Logs goto_join_page_close on dismissal only when the position type is "1"; other positions
     * log nothing here.
     */
    private class JoinClassDismissListener(val type: String, val activity: Activity?) :
        BaseDialog.DismissListener {
        override fun onDismiss() {
            if (type == "1") {
                EventTracker.onEvent(activity, "goto_join_page_close", true)
            }
        }
    }

    /**
     * 保存并打开微信
     */
    private fun showSaveQrCode(activity: Activity, qrCode: String) {
        BaseDialog(activity, R.layout.dialog_save_qr_code,
            object : BaseDialog.OnCreateViewListener<ub1> {

                override fun onCreated(dialogBinding: ub1, dialog: Dialog) {
                    // The label reflects the permission state at creation time; onSaveClick
                    // switches it to the save-and-open text once its block runs.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        dialogBinding.K.text = "保存并打开微信"
                    } else {
                        dialogBinding.K.text = "保存至相册"
                    }
                    ImageLoader.loadImage(dialogBinding.I, activity, qrCode)
                    ImageLoader.loadImage(dialogBinding.J, activity, qrCode)
                    dialogBinding.K.setOnClickListener { onSaveClick(activity, dialogBinding, dialog, it) }
                }

                private fun onSaveClick(activity: Activity, dialogBinding: ub1, dialog: Dialog, view: View) {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return
                    // The cast throws ClassCastException for any Activity that is not a
                    // FragmentActivity.
                    CommonUtils.checkPermissionGrantedOnly(activity as FragmentActivity, {
                        dialogBinding.K.text = "保存并打开微信"
                        // Captures G at its current laid-out size; if G has zero width or height,
                        // createBitmap throws IllegalArgumentException. The canvas is painted
                        // white first, so transparent areas are saved as white.
                        val bitmap = Bitmap.createBitmap(
                            dialogBinding.G.width, dialogBinding.G.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE)
                        dialogBinding.G.draw(canvas)
                        // The dialog is dismissed and WeChat is launched only from the completion
                        // block of saveBitmapToPhotos.
                        ImgDownloadUtils.saveBitmapToPhotos(activity, bitmap, {
                            dialog.dismiss()
                            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.tencent.mm"))
                        })
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

            })
            .setCancelable(false)
            .setWidth(DisplayUtils.dpToPx(287f))
            .setAnimStyle(R.style.dialogAlphaEnter)
            .showDelayed()
    }

    /**
     * 报名初级课
     */
    fun signUpBeginner(activity: Activity?, callBack: (Boolean) -> Unit) {
        // The request is wrapped in call so that it can run either at once or from the bind-WeChat
        // dialog's callback.
        val call: () -> Unit = {
            AutoRequest.params {
                this["ua"] = ch7.a(activity?.applicationContext)
            }.checkLiveOrderAndSignUpV3({
                // Here remind is false, so the empty dialog shows every time and callBack is
                // skipped. Any other reply, including a type other than 1, reaches callBack(true).
                if (it.campDateId == "-1") {
                    showClassEmptyDialog(activity, false)
                    return@checkLiveOrderAndSignUpV3
                } else if (it.type == 1) {
                    with(NavKt) { activity?.openWebView(it.jumpUrl ?: "") }
                }

                callBack(true)
            })
        }
        // A user with accountStatus 2 must go through the bind dialog; call runs only from its
        // callback.
        if (App.app.user.accountStatus == 2) {
            DialogUtil.showBindWechatDialog(activity, "报名直播课，需要绑定您的微信") {
                call()
            }
        } else {
            call()
        }
    }

    /**
     * 报名大咖直播
     */
    fun signUpBiggieLive(context: Context?, courseId: String?, mCallBack: (Boolean) -> Unit) {
        // A null or empty courseId makes call do nothing, so mCallBack never runs.
        val call: () -> Unit = {
            if (!TextUtils.isEmpty(courseId)) {
                AutoRequest.params {
                    this["courseId"] = courseId!!
                }.signUpOpen({
                    // Only status 1 reports success through mCallBack. A status of -3 shows the
                    // gold card dialog, -2 and -1 show toasts, and any other status is ignored.
                    when (it.status) {
                        -3 -> GoldCardUtils.showGoldCardDialog(context)
                        -2 -> ToastUtils.show(this,"您的大咖直播间为锁定状态，完成小白直播系列课后自动解锁")
                        -1 -> ToastUtils.show(this,"您已报名成功，别忘记听课哦")
                        1 -> {
                            ToastUtils.show(this,"报名成功")
                            mCallBack(true)
                        }
                    }
                })
            }
        }
        if (App.app.user.accountStatus == 2) {
            // A context that is not an Activity is passed to the dialog as null.
            DialogUtil.showBindWechatDialog(context as? Activity, "报名直播课，需要绑定您的微信") {
                call()
            }
        } else {
            call()
        }
    }
}

/*
 * Shows a promotional gold card dialog and drives the purchase or claim flow behind its buttons. A
 * public entry point loads a configured background picture with Glide, falling back to a bundled
 * drawable, and the load target opens the dialog once a drawable arrives. The dialog sizes itself
 * from that drawable and wires three buttons: one dismisses, one orders the VIP course and starts
 * WeChat payment, and one either claims VIP through a request or opens a web page. Each step
 * catches and logs its own exceptions, so failures end quietly without reaching the caller.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.DialogGoldCardBinding
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.LoginChecker
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ToastUtils
import com.bumptech.glide.request.transition.Transition
import androidx.core.graphics.drawable.toBitmap
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.expandfun.NavKt
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Stateless singleton; the only shared state it touches is the user held by App.instance and the
 * keys written to SpStore.
 */
object GoldCardUtils {

    /**
     * 展示黄金卡弹窗
     */
    fun showGoldCardDialog(context: Context?) {
        try {
            // A null or non-Activity context ends the call with no dialog, since both the Glide
            // request and the dialog need an Activity.
            val activity = context as? Activity ?: return
            // A null picture is still handed to Glide; the error drawable configured below then
            // reaches the target through onLoadFailed.
            val picture = CommonUtils.loadCachedAppConfig().vipPopUpWindow?.picture
            // Loading through Glide.with(activity) ties the request to that activity's lifecycle,
            // so Glide cancels it when the activity is destroyed.
            Glide.with(activity).load(picture)
                .apply(
                    RequestOptions().error(R.drawable.bg_gold_card_dialog)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(DialogBackgroundTarget(activity))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 从 Fragment 展示黄金卡弹窗
     */
    fun showGoldCardDialog(fragment: BaseFragment<*>) {
        try {
            // fragment.context is null once the fragment is detached, which makes the overload
            // above return without showing anything.
            showGoldCardDialog(fragment.context)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 图片加载完成（失败时使用错误图）后，以该图片为背景弹出黄金卡弹窗
     */
    private class DialogBackgroundTarget(
        private val activity: Activity
    ) : CustomTarget<Drawable>() {

        /**
         * The dialog is built from whichever drawable Glide delivers here, so its background
         * always matches the loaded picture.
         */
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            try {
                goldCardDialog(activity, drawable)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // 无需处理
        }

        /**
         * errorDrawable is the drawable set through RequestOptions.error, so a failed or empty
         * load still shows the dialog with the bundled background; if it is null no dialog
         * appears.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            try {
                super.onLoadFailed(errorDrawable)
                errorDrawable?.let {
                    goldCardDialog(activity, it)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * 打开黄金卡弹窗
     *
     * @param activity Activity
     * @param drawable 弹窗背景图
     */
    private fun goldCardDialog(activity: Activity, drawable: Drawable) {
        try {
            // The dialog is centered, given a fixed 287dp width that matches the height
            // calculation below, and opened with showDelayed.
            BaseDialog(activity, R.layout.dialog_gold_card, object : BaseDialog.OnCreateViewListener<DialogGoldCardBinding> {
                override fun onCreated(dialogBinding: DialogGoldCardBinding, dialog: Dialog) {
                    try {
                        // An animated picture arrives as a GifDrawable, which has to be started
                        // here to play as the background.
                        if (drawable is GifDrawable) {
                            drawable.start()
                        }

                        // 宽度固定 287dp，高度按图片比例计算
                        val height = DisplayUtils.dpToPx(287f) * drawable.toBitmap().height / drawable.toBitmap().width
                        // With dpToPx(287f) returning 861 on a 3x screen and a 600 by 800 bitmap,
                        // the integer math above gives 861 * 800 / 600 = 1148 pixels; multiplying
                        // before dividing avoids truncating the ratio to 1.
                        val win = dialog.window
                        if (win != null) {
                            val attr = win.attributes
                            // A computed height of 0, as with a very wide and short image, leaves
                            // the window's default height in place.
                            if (attr != null && height != 0) {
                                attr.height = height
                            }
                            // Assigning the attributes back is what makes the window apply the
                            // changed height.
                            win.attributes = attr
                        }

                        dialogBinding.root.background = drawable

                        // Each handler records the click, ignores it when ClickGuard.isFastClick
                        // reports a rapid repeat, then acts and dismisses the dialog.
                        dialogBinding.btnClose.setOnClickListener {
                            onCloseClick(dialog, it)
                        }
                        dialogBinding.btnBuy.setOnClickListener {
                            onBindWechatClick(activity, dialog, it)
                        }
                        dialogBinding.btnGetGoldCard.setOnClickListener {
                            onBuyVipClick(activity, dialog, it)
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                private fun onCloseClick(dialog: Dialog, v: View) {
                    try {
                        ClickTracker.trackClick(v)
                        if (ClickGuard.isFastClick(v)) return
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                private fun onBindWechatClick(activity: Activity, dialog: Dialog, v: View) {
                    try {
                        ClickTracker.trackClick(v)
                        if (ClickGuard.isFastClick(v)) return
                        // When accountStatus equals 2 the order is placed only from the
                        // bind-WeChat dialog's callback; otherwise it is placed at once. Either
                        // way this dialog is dismissed without waiting for the order.
                        if (App.instance.user.accountStatus == 2) {
                            DialogUtil.showBindWechatDialog(activity, "购买VIP会员，需要绑定您的微信") {
                                getVipCourseInfo(activity)
                            }
                        } else {
                            getVipCourseInfo(activity)
                        }
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                private fun onBuyVipClick(activity: Activity, dialog: Dialog, v: View) {
                    try {
                        ClickTracker.trackClick(v)
                        if (ClickGuard.isFastClick(v)) return
                        // A vipStatus of 99 claims VIP directly through receiveVip with no
                        // callback; any other status opens the GET_GOLD_CARD page from the share
                        // URL config.
                        if (App.instance.user.vipStatus == 99) {
                            receiveVip()
                        } else {
                            with(NavKt) { activity.openUrl(Constants.getShareUrlConfig().GET_GOLD_CARD) }
                        }
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }).setGravity(Gravity.CENTER).setAnimStyle(R.style.dialogAlphaEnter).setWidth(
                DisplayUtils.dpToPx(287f)
            ).showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 领取黄金卡
     */
    fun receiveVip(callback: () -> Unit = {}) {
        try {
            // The claim request carries no parameters and only its success lambda is handled, so
            // callback runs only after the user record has been updated and saved.
            AutoRequest.params {

            }.receiveVip({
                try {
                    App.instance.apply {
                        // Copying vipStatus and vipInvalidTime before saveUser persists the new
                        // membership locally.
                        user.vipStatus = it.vipStatus
                        user.vipInvalidTime = it.vipInvalidTime
                        saveUser()
                    }
                    ToastUtils.show(this, "恭喜您成功加入VIP会员")
                    callback()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 获取VIP课程信息并下单
     */
    private fun getVipCourseInfo(activity: Activity) {
        try {
            // Two requests are chained: the VIP course lookup supplies courseId and type, which
            // the order submission then sends, with null values sent as empty strings.
            AutoRequest.params {}.getVipCourse({
                try {
                    AutoRequest.params {
                        try {
                            put("courseId", it.courseId ?: "")
                            put("type", it.type ?: "")
                            put("payUseOriginalPrice", "1")
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.submitOrderPayForApp({ data ->
                        payForOrder(data, activity)
                    })
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 微信支付
     */
    private fun payForOrder(it: OrderPay?, activity: Activity) {
        try {
            // Payment stops here without any message if checkLogin returns false.
            if (!with(LoginChecker) { activity.checkLogin() }) return

            // A null order shows a toast and returns, because ToastUtils.show's result is returned
            // from this Unit function.
            if (it == null) return ToastUtils.show(this, "订单生成失败")

            // The order id and course type 4 are written to SpStore before the request is sent, so
            // they are stored whatever the payment outcome.
            SpStore.putString("PAYING_ORDER_ID", it.orderId)
            SpStore.putInt("PAYING_COURSE_TYPE", 4)

            val wxapi = WXAPIFactory.createWXAPI(activity, null)
            // The WeChat API is registered with the app id before sendReq, and every PayReq field
            // is copied from the server's beforeOrderData.
            wxapi.registerApp(Constants.ThirdPartyKeys.wechatAppId)

            val payReq = PayReq()
            it.beforeOrderData?.apply {
                payReq.appId = appid
                payReq.partnerId = partnerid
                payReq.prepayId = prepayid
                payReq.nonceStr = noncestr
                payReq.timeStamp = timestamp
                payReq.packageValue = packagevalue
                payReq.sign = sign
            }

            wxapi.sendReq(payReq)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

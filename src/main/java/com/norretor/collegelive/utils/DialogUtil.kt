/*
 * Builds and shows the app's dialogs, bottom sheets and the list adapters inside them, and sends a
 * few related requests. Almost every entry point wraps its work in try/catch and hands any
 * exception to ExceptionLogger, so a failure ends quietly and never reaches the caller. A dialog
 * is a BaseDialog made from a layout plus a binder or listener object, then given width, gravity,
 * animation and cancelability, and shown through showDelayed. Request-backed flows pass a params
 * object to AutoRequest and give the reply to a callback object. Image-backed dialogs first load
 * the image through Glide into a target object. The only shared state is global
 * (App.instance.user, Constants.AppState); selection state lives in each adapter's own closures or
 * fields.
 */
package com.norretor.collegelive.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.AnswerItemBinding
import com.norretor.base.BaseCommonAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chuanglan.shanyan_sdk.CampDateItemBinding
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.SingleButtonDialogBinding
import com.bumptech.glide.request.RequestOptions
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.AnswerItem
import com.norretor.collegelive.data.CampDateBean
import com.norretor.collegelive.data.CampDateDetailBean
import com.norretor.collegelive.data.CampDateStatus
import com.norretor.collegelive.data.CourseOverdueInfo
import com.norretor.collegelive.data.NpsPopupInfo
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.utils.expandfun.NavKt
import com.noober.background.drawable.DrawableCreator
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Holds no fields of its own, so calls never share state through this object.
 */
object DialogUtil {

    /**
     * 获取营期日期，成功后显示选择弹窗
     */
    fun getCampDate(activity: Activity, courseId: String?, callback: () -> Unit = {}) {
        try {
            // The raw, possibly null courseId goes into the request params, while CampDateShower
            // gets courseId.orEmpty(), so a null id reaches it as an empty string. The try covers
            // only building and sending the request; work done later by the callback object is
            // outside it.
            AutoRequest.params(CourseIdParamsBuilder(courseId))
                .getOneClassCampDateStartDateModel(CampDateShower(activity, courseId.orEmpty(), callback))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示选择营期日期弹窗
     */
    fun showChooseCampDateDialog(activity: Activity, data: CampDateBean, courseId: String, callback: () -> Unit = {}) {
        try {
            BaseDialog(activity, R.layout.dialog_choose_camp_date, ChooseCampDateBinder(data, courseId, activity, callback))
                .apply {
                    // Uses the shorter screen side, so the sheet has the same width in either
                    // orientation: a 1080x2340 screen gives 1080 in portrait and also 1080 in
                    // landscape (2340x1080).
                    setWidth(min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()))
                    // With cancelable false, Back and outside taps do not close the sheet, so it
                    // stays until something calls dismiss.
                    setCancelable(false)
                    setGravity(Gravity.BOTTOM)
                    setAnimStyle(R.style.dialogBottomEnterQuick)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 营期日期列表适配器，单选
     */
    fun createCampDateAdapter(
        activity: Activity,
        list: List<CampDateDetailBean>?,
        callback: (CampDateDetailBean) -> Unit
    ): BaseCommonAdapter<CampDateDetailBean, CampDateItemBinding> {
        val adapter = BaseCommonAdapter<CampDateDetailBean, CampDateItemBinding>(activity, R.layout.item_choose_camp_date)
        // Captured by the bind closure below, so each adapter from this method keeps its own
        // selection, shared by all of that adapter's rows and click handlers.
        var selectPosition = 0
        adapter.setBindView { data, binding, position ->
            try {
                // Only the row at selectPosition shows the check mark, and selectPosition starts at
                // 0, so the first item counts as selected before any tap, whatever its checked flag says.
                binding.ivCheck.visibility = if (position == selectPosition) View.VISIBLE else View.GONE
                binding.tvDate.text = data.startTime
                // The background is rebuilt on every bind, so a recycled row always takes its
                // border from the bean it now shows and never from the previous one.
                binding.root.background = DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(8f).toFloat())
                    .setStrokeWidth(DisplayUtils.dpToPx(1f).toFloat())
                    .setStrokeColor(if (data.checked) -186079 else -1579033)
                    .build()
                // Text colour and font follow data.checked, while the check mark follows
                // selectPosition; the click handler updates both the old and the new row, so after
                // a tap the two sources agree.
                binding.tvDate.setTextColor(if (!data.checked) -13421773 else -186079)
                if (!data.checked) {
                    binding.tvDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    FontApplier.setFont(binding.tvDate, R.font.source_han_sans_cn_medium)
                }
                binding.root.setOnClickListener { view ->
                    try {
                        ClickTracker.trackClick(view)
                        // The fast-click guard returns before any state changes, so a rapid second
                        // tap neither moves the selection nor fires the callback.
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        // Tapping the row that is already selected does nothing, and the callback
                        // is not fired again.
                        if (selectPosition == position) return@setOnClickListener
                        // Example: with selectPosition 0, a tap on row 2 sets row 2 checked,
                        // unchecks row 0, redraws row 0, sets selectPosition to 2, redraws row 2,
                        // then calls callback with row 2.
                        data.checked = true
                        // The old row is unchecked through adapter.getData(), so selectPosition must
                        // still hold the previous index here; moving the assignment above this
                        // line would uncheck the new row instead.
                        adapter.getData()[selectPosition].checked = false
                        adapter.notifyItemChanged(selectPosition)
                        selectPosition = position
                        adapter.notifyItemChanged(position)
                        // The callback runs after both redraws are requested, and it receives the
                        // tapped bean with checked already true.
                        callback(data)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        adapter.setData(list)
        return adapter
    }

    fun selectCampDate(courseId: String, campDateTypeName: String?, startTime: String?, callback: () -> Unit) {
        try {
            // Sends course id, type name and start time as given, nulls included;
            // SelectCampDateCallback only gets the no-argument callback, so the caller learns
            // nothing about the reply except that the callback ran.
            AutoRequest.params(SelectCampDateParams(courseId, campDateTypeName, startTime))
                .chooseOneClassCampDate(SelectCampDateCallback(callback))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 检测营期日期状态
     */
    fun checkCampDateStatus(courseId: String, campDateId: String?, campDateName: String, callback: (CampDateStatus) -> Unit) {
        try {
            // The status from checkOneClassCurrCampIdFull reaches the caller through
            // CampDateStatusCallback as a CampDateStatus; if building the request throws, the
            // exception is logged and the callback never runs.
            AutoRequest.params(CampDateParamsBuilder(courseId, campDateId, campDateName))
                .checkOneClassCurrCampIdFull(CampDateStatusCallback(callback))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * NPS调查问卷
     */
    fun showNpsDialog(activity: Activity, contentId: String?, npsPopupInfo: NpsPopupInfo) {
        try {
            // The server flag alone decides whether the survey may show; when it is false nothing
            // below runs.
            if (!npsPopupInfo.isPopupNps) {
                return
            }

            // Returns only when the list exists and is empty. A null question or list makes the
            // comparison false, so execution goes on to the !! below; the exception thrown there
            // ends in the catch, and no dialog shows.
            if (npsPopupInfo.npsQuestion?.planQuestionList?.isEmpty() == true) {
                return
            }

            // Only the first planned question is shown, whatever the list's length.
            val question = npsPopupInfo.npsQuestion!!.planQuestionList!![0]
            // Without at least one answer there is nothing to pick, so no dialog is created.
            if (question.answerItemList.isEmpty()) {
                return
            }

            BaseDialog(activity, R.layout.dialog_nps, NpsDialogBinder(npsPopupInfo, question, activity, contentId))
                .apply {
                    setWidth(DisplayUtils.getScreenWidth())
                    setCancelable(false)
                    setGravity(Gravity.BOTTOM)
                    setAnimStyle(R.style.dialogBottomEnterQuick)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * NPS选项适配器，选项平分一行宽度
     */
    fun createNpsOptionAdapter(
        activity: Activity,
        dataSize: Int,
        onItemClickListener: AdapterView.OnItemClickListener
    ): BaseCommonAdapter<AnswerItem, AnswerItemBinding> {
        // Splits the screen width, less 20dp at each side and a 2dp gap between neighbours, evenly
        // among the options. Example at 3x density on a 1080px screen with 11 options: (1080 - 120
        // - 60) / 11 = 81px each, by integer division. dataSize must be positive, because zero
        // makes this division throw before any try.
        val width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(20f) * 2 - (dataSize - 1) * DisplayUtils.dpToPx(2f)) / dataSize
        val adapter = BaseCommonAdapter<AnswerItem, AnswerItemBinding>(activity, R.layout.nps_option_item)
        adapter.setBindView { data, binding, position ->
            try {
                binding.data = data
                val params = binding.tvAnswer.layoutParams as RecyclerView.LayoutParams
                params.width = width
                // Every option except the last gets the 2dp right margin, so the margins match the
                // (dataSize - 1) gaps taken off in the width formula.
                if (position != dataSize - 1) {
                    params.rightMargin = DisplayUtils.dpToPx(2f)
                }
                binding.tvAnswer.layoutParams = params
                // primaryValue holds the selected position, so each bind draws the gradient for
                // that row and the flat fill for all others.
                val selected = adapter.primaryValue == position
                binding.tvAnswer.background = if (selected) {
                    DrawableCreator.Builder()
                        .setGradientAngle(180)
                        .setCornersRadius(DisplayUtils.dpToPx(4f).toFloat())
                        .setGradientColor(-261115, -33437)
                        .build()
                } else {
                    DrawableCreator.Builder()
                        .setSolidColor(-199436)
                        .setCornersRadius(DisplayUtils.dpToPx(4f).toFloat())
                        .build()
                }
                binding.tvAnswer.setTextColor(if (selected) -1 else -14865091)
                binding.setOnClick { view ->
                    try {
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClick
                        // The new row and the previous one (held in secondaryValue, where -1 means
                        // none yet) are both redrawn, then secondaryValue takes the new position
                        // for the next tap. Example: moving from 5 to 3 sets primaryValue to 3,
                        // redraws 3 and 5, and sets secondaryValue to 3.
                        adapter.primaryValue = position
                        adapter.notifyItemChanged(adapter.primaryValue)
                        if (adapter.secondaryValue != -1) {
                            adapter.notifyItemChanged(adapter.secondaryValue)
                        }
                        adapter.secondaryValue = adapter.primaryValue
                        // The listener is called with a null parent, the answer TextView as the
                        // view, and the position used as both position and id.
                        onItemClickListener.onItemClick(null, binding.tvAnswer, position, position.toLong())
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        return adapter
    }

    /**
     * Builds a new map on each call, so it always carries the token the current user holds at the
     * time of the call.
     */
    fun getHeaders(): Map<String, String> {
        val map = HashMap<String, String>()
        map["Token"] = App.instance.user.token
        return map
    }

    fun showOperationDialog(activity: Activity?, data: OperationPositionInfo) {
        try {
            val backgroundImg = data.backgroundImg
            // Without an activity or a background image, nothing is loaded and no dialog appears.
            if (activity == null || backgroundImg.isNullOrEmpty()) return
            // Glide.with throws for a destroyed activity, so this check returns first.
            if (ImageLoader.isDestroyed(activity)) return
            // Nothing is shown at this point; the image is loaded first and handed to
            // OperationDialogTarget, together with the URL, activity and data it is built with.
            Glide.with(activity)
                .load(backgroundImg)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(OperationDialogTarget(backgroundImg, activity, data))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showPraiseImageDialog(activity: Activity?, url: String?) {
        try {
            if (activity != null && !url.isNullOrEmpty()) {
                // Same guard as in showOperationDialog: Glide must not start a load for a
                // destroyed activity.
                if (ImageLoader.isDestroyed(activity)) return
                Glide.with(activity)
                    .load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(PraiseImageTarget(url, activity))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示好评弹窗
     */
    fun showGoodReviewDialog(context: Context?) {
        // The null check sits outside the try, so a null context returns before anything is built
        // or logged.
        if (context == null) return
        try {
            // A Context that is not an Activity reaches BaseDialog as null through as?, while
            // GoodReviewDialogHelper still gets the original context.
            BaseDialog(context as? Activity, R.layout.dialog_good_review, GoodReviewDialogHelper(context))
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.dialogBottomEnterQuick)
                .setContentId("goodReview")
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(DisplayUtils.dpToPx(355f))
                .setDismissListener(EmptyDismissListener())
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示保存图片弹窗
     */
    fun saveImgDialog(activity: Activity?, bitmap: Bitmap?, url: String?) {
        try {
            // Returns only when both sources are missing; either a non-empty URL or a bitmap is
            // enough to go on.
            if (TextUtils.isEmpty(url) && bitmap == null) return
            // A null activity throws at !! and ends in the catch, so the dialog needs a real
            // activity even though the parameter allows null.
            BaseDialog(activity, R.layout.dialog_save_img, SaveImgDialogListener(activity!!, bitmap, url.orEmpty()))
                .setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimStyle(R.style.dialogBottomEnterQuick)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 分享得钻石弹窗：按钮前往兑换页
     */
    fun showShareDiamondDialog(activity: Activity, picUrl: String, diamondText: String, exchangePath: String) {
        try {
            BaseDialog(activity, R.layout.dialog_standard, object : BaseDialog.OnCreateViewListener<SingleButtonDialogBinding> {
                override fun onCreated(dialogBinding: SingleButtonDialogBinding, dialog: Dialog) {
                    ImageLoader.loadImage(dialogBinding.backgroundView, activity, picUrl)
                    dialogBinding.messageText.text = diamondText
                    dialogBinding.confirmButtonText.text = "去兑换"
                    // This click handler runs after the outer try has finished, so exceptions
                    // thrown inside it are not caught there.
                    dialogBinding.confirmButton.setOnClickListener { view ->
                        ClickTracker.trackClick(view)
                        if (ClickGuard.isFastClick(view)) return@setOnClickListener
                        // The dialog is dismissed first, then routing goes through NavKt's
                        // routeToPage extension with exchangePath.
                        dialog.dismiss()
                        with(NavKt) { activity.routeToPage(exchangePath) }
                    }
                }
            }).setWidth(DisplayUtils.dpToPx(280f)).showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showLoginAgreementSheet(activity: Activity?, onAgree: () -> Unit = {}, onCancel: () -> Unit = {}) {
        try {
            // With a null activity neither onAgree nor onCancel is ever called.
            if (activity == null) return
            BaseDialog(activity, R.layout.dialog_login_agreement_bottom, LoginAgreementDialogBinder(activity, onAgree, onCancel))
                .apply {
                    setGravity(Gravity.BOTTOM)
                    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    setAnimStyle(R.style.dialogBottomEnterQuick)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showPrivacyProtocolConfirm(activity: Activity?, cancel: () -> Unit = {}, confirm: () -> Unit = {}) {
        try {
            activity ?: return
            BaseDialog(activity, R.layout.dialog_privacy_protocol_confirm,
                PrivacyProtocolConfirmListener(activity, cancel, confirm))
                .apply {
                    setWidth(DisplayUtils.dpToPx(320f))
                    // Not cancelable, so the dialog stays until one of its own controls closes it.
                    setCancelable(false)
                    setAnimStyle(0)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 已登录时给链接拼上token再显示H5弹窗
     */
    fun showH5DialogWithLogin(activity: Activity?, data: OperationPositionInfo, isBottom: Boolean = data.isBottom) {
        try {
            val url = data.showLinkUrl
            if (activity == null || url.isNullOrEmpty()) return
            // Three paths: a logged-out user gets the bare URL; a logged-in user with a local
            // token gets it appended; otherwise a token request runs first and H5DialogOpener gets
            // the unmodified URL.
            if (!App.instance.isLoggedIn()) {
                showH5Dialog(activity, data, url, isBottom)
            } else {
                if (Constants.AppState.isLocalTokenUsed) {
                    val user = App.instance.user
                    // An empty token becomes null, so in that case no dialog is shown at all.
                    val token = user.token.takeIf { it.isNotEmpty() }
                    if (token != null) {
                        val sb = StringBuilder(url)
                        // The separator depends on whether a query string is already present:
                        // "page?a=1" becomes "page?a=1&token=T", and "page" becomes
                        // "page?token=T".
                        if (url.contains("?")) {
                            sb.append("&")
                        } else {
                            sb.append("?")
                        }
                        sb.append("token=")
                        sb.append(token)
                        showH5Dialog(activity, data, sb.toString(), isBottom)
                    }
                } else {
                    AutoRequest.params(H5DialogTokenFiller())
                        .wechatTokenLogin(H5DialogOpener(activity, data, url, isBottom))
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示H5弹窗
     */
    fun showH5Dialog(activity: Activity, operationPositionInfo: OperationPositionInfo, url: String?, isBottom: Boolean = operationPositionInfo.isBottom) {
        try {
            // A null URL becomes an empty string for the binder, and likewise for the page title
            // below.
            BaseDialog(activity, R.layout.dialog_h5, H5DialogBinder(isBottom, activity, url.orEmpty()))
                .apply {
                    // Bottom style uses full screen width and 314dp height at the bottom; the
                    // centred style uses 287dp by 440dp in the centre.
                    setWidth(if (isBottom) DisplayUtils.getScreenWidth() else DisplayUtils.dpToPx(287f))
                    setContentId(operationPositionInfo.id ?: "")
                    setCancelable(false)
                    setPageTitle(url.orEmpty())
                    setGravity(if (isBottom) Gravity.BOTTOM else Gravity.CENTER)
                    setHeight(DisplayUtils.dpToPx(if (isBottom) 314f else 440f))
                    setAnimStyle(if (isBottom) R.style.dialogBottomEnterQuick else 0)
                    setDismissListener(DismissListener())
                    showDelayed(show = false)
                    // The global flag is set each time this dialog is built, after showDelayed is
                    // called.
                    Constants.AppState.isInGroupChat = true
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示课程过期弹窗
     */
    fun showCourseOverdueDialog(activity: Activity, info: CourseOverdueInfo, cancelable: Boolean = true) {
        try {
            // Any type other than 1 returns without a dialog.
            if (info.type != 1) return
            BaseDialog(activity, R.layout.dialog_course_overdue, OverdueDialogBinder(info, activity, cancelable))
                .setWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(20f) * 2)
                .setKeyListener { dialog, keyCode, event -> handleBackKey(cancelable, dialog, keyCode, event) }
                .setDismissListener(FinishOnDismiss(cancelable, activity))
                .setCancelable(cancelable)
                .setAnimStyle(R.style.dialogAlphaEnter)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示普通对话框
     */
    fun showNormalDialog(
        activity: Activity?,
        content: String,
        confirmText: String,
        cancelText: String,
        contentId: String = "",
        confirmClick: () -> Unit,
        cancelClick: () -> Unit = {}
    ) {
        try {
            if (activity == null) return
            // content serves as both the message and the page title, and contentId defaults to an
            // empty string.
            BaseDialog(activity, R.layout.dialog_normal, ConfirmCancelBinder(content, confirmText, cancelText, confirmClick, cancelClick))
                .apply {
                    setWidth(DisplayUtils.dpToPx(300f))
                    setPageTitle(content)
                    setContentId(contentId)
                    setAnimStyle(0)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示带取消和确定按钮的选择对话框
     */
    fun showSelectCommonDialog(
        activity: Activity?,
        title: String,
        content: String,
        cancelText: String = "取消",
        confirmText: String = "确定",
        confirmClick: () -> Unit
    ) {
        try {
            if (activity == null) return
            val dialog = BaseDialog(activity, R.layout.dialog_select_common,
                MessageDialogBinder(title, content, cancelText, confirmText, confirmClick))
            // content, not title, is passed as the page title.
            dialog.setWidth(DisplayUtils.dpToPx(320f))
            dialog.setPageTitle(content)
            dialog.setAnimStyle(R.style.dialogAlphaEnter)
            dialog.showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun showSelectStandardDialog(
        activity: Activity?,
        contentId: String?,
        title: String = "",
        content: String,
        cancelable: Boolean = true,
        callback: (Boolean) -> Unit
    ) {
        try {
            // A missing contentId stops the dialog silently, because it is used as the dialog's
            // content id.
            if (activity == null || contentId.isNullOrEmpty()) return
            BaseDialog(activity, R.layout.dialog_select_standard,
                ConfirmDialogBinder(activity, contentId, title, content, callback))
                .setPageTitle(title)
                .setContentId(contentId)
                .setWidth(DisplayUtils.dpToPx(320f))
                .setHeight(DisplayUtils.dpToPx(240f))
                .setCancelable(cancelable)
                .setAnimStyle(0)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示带图片的标准对话框
     */
    fun showStandardDialog(activity: Activity?, imgUrl: String, title: String = "", content: String) {
        try {
            // The image URL is required and also serves as the content id.
            if (activity == null || imgUrl.isEmpty()) return
            BaseDialog(activity, R.layout.dialog_standard, SingleButtonDialogBinder(activity, imgUrl, title, content))
                .apply {
                    setPageTitle(title)
                    setContentId(imgUrl)
                    setWidth(DisplayUtils.dpToPx(280f))
                    setHeight(DisplayUtils.dpToPx(240f))
                    setAnimStyle(0)
                    showDelayed()
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示系统提示对话框
     */
    fun showTipDialog(context: Context?, message: String?, positiveText: String?, listener: DialogInterface.OnClickListener?) {
        if (context == null) return
        try {
            // Only the negative button is wired here: it just dismisses. The positive button's
            // behaviour comes entirely from listener, and a null listener leaves it with no action
            // of its own.
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton("取消") { dialog, which -> dismissDialog(dialog, which) }
                .create()
                .show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示进度条对话框
     */
    fun showProgressDialog(context: Activity?, content: String?): Dialog? {
        // There is no try here, so exceptions reach the caller. A null or finishing activity
        // returns null, so callers must handle a null dialog.
        if (context != null && !context.isFinishing) {
            val builder = AlertDialog.Builder(context).setCancelable(true)

            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f)
                )
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(
                    ProgressBar(context).apply {
                        setPadding(DisplayUtils.dpToPx(15f), 0, DisplayUtils.dpToPx(15f), 0)
                        isIndeterminate = true
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    })
                addView(TextView(context).apply {
                    // The message TextView gets a fixed id, so it can be found by that id within
                    // the dialog's views.
                    id = R.id.tv_progress_message
                    text = content
                    setTextColor(-13421773)
                    textSize = 14F
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            }

            val dialog = builder.setView(layout).create()
            dialog.show()
            // The window size is set after show(), from a copy of the current attributes, so only
            // width and height change and the dialog wraps its row of spinner and text.
            val window = dialog.window
            if (window != null) {
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(window.attributes)
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
            // Nothing here dismisses the dialog except the user, since it is cancelable; the
            // caller owns the returned dialog.
            return dialog
        }
        return null
    }

    /**
     * 显示权限说明弹窗
     */
    fun showPermissionDialog(activity: FragmentActivity, vararg permissions: String): BaseDialog<*> {
        // No try here, and the dialog is returned, so the caller can keep it and dismiss it later;
        // the vararg permissions reach the binder as an array.
        return BaseDialog(activity, R.layout.dialog_permission, PermissionTipBinder(permissions)).apply {
            setWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(36f))
            setGravity(Gravity.TOP)
            setAnimStyle(R.style.dialogTopEnter)
            showDelayed()
        }
    }

    /**
     * 显示绑定微信的弹窗
     */
    fun showBindWechatDialog(activity: Activity?, desc: String = "购买课程，需要绑定您的微信", callback: () -> Unit) {
        try {
            if (activity == null) return

            // desc serves both as the binder's text and as the page title; the sheet is full width
            // and cannot be cancelled.
            BaseDialog(activity, R.layout.dialog_bind_wechat, WechatBindDialogListener(desc, activity, callback)).apply {
                setWidth(DisplayUtils.getScreenWidth())
                setCancelable(false)
                setPageTitle(desc)
                setAnimStyle(R.style.dialogBottomEnterQuick)
                setGravity(Gravity.BOTTOM)
                showDelayed()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示绑定手机号弹窗
     */
    fun showBindPhoneDialog(activity: Activity, callback: () -> Unit) {
        try {
            // One mutable holder is shared by BindPhoneDialogListener and
            // CountdownDismissListener, so whatever CountDownTimer the first stores there is what
            // the second sees when the dialog closes.
            val countdownDialog = Ref.ObjectRef<CountDownTimer?>()
            val dialog = BaseDialog(activity, R.layout.dialog_bind_phone, BindPhoneDialogListener(countdownDialog, callback))
            dialog.setWidth(DisplayUtils.getScreenWidth())
            dialog.setCancelable(false)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.dialogBottomEnterQuick)
                .setDismissListener(CountdownDismissListener(countdownDialog))
            dialog.showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, smsCode: String, dialog: Dialog, callback: () -> Unit) {
        try {
            // BindPhoneRequestBlock is built and invoked right away, so the work it does at invoke
            // time happens during this call, inside the try.
            BindPhoneRequestBlock(phone, smsCode, dialog, callback)()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The button index is ignored; every click just dismisses.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun handleBackKey(landscape: Boolean, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // The flag is the cancelable value from showCourseOverdueDialog. When the dialog is not
        // cancelable, Back dismisses it here anyway, and returning false leaves the event
        // unconsumed, so when cancelable is true the dialog's default Back handling closes it
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && !landscape) {
            dialog.dismiss()
        }
        return false
    }
}

/*
 * Handles the payment response that the platform SDK delivers to this activity, then polls the
 * server for the order's final status and routes the user onward. onResp either hands the response
 * to WebViewActivity through its static fields and closes, or, on errCode 0, shows a progress
 * dialog and starts requestPayResult 2000 ms later. requestPayResult reads the pending order id
 * and course type from SpStore, picks one of two query endpoints, and repeats the query until the
 * status is 2 or 7. On status 2, processPaySuccess either opens a web container with a token or
 * shows a non-cancelable success dialog whose confirm button navigates onward and closes the
 * purchase-flow screens. State passes through SpStore and MMKV keys that are written before
 * payment starts, and through payingDialog.
 */
package com.norretor.collegelive.wxapi

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogPaySuccBinding
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.MoreCourseListFragment
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.ui.main.center.course.PackCoursePayFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openContainer
import com.norretor.collegelive.utils.expandfun.NavKt.openContainerFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXPayEntryActivity : WXCallbackActivity() {
    /**
     * Progress dialog shown while polling. It is dismissed on status 2 or 7, and onDestroy
     * dismisses it and sets it to null.
     */
    private var payingDialog: Dialog? = null

    /**
     * Only responses whose type is 5 are handled. Other types are ignored, and the activity is not
     * finished here. Any exception is logged, not rethrown.
     */
    override fun onResp(resp: BaseResp) {
        try {
            if (resp.type == 5) {
                Log.e("WXPayEntry", "WebViewActivity.NO_PAY_CALLBACK=" + WebViewActivity.NO_PAY_CALLBACK)
                // When WebViewActivity sets NO_PAY_CALLBACK, that screen handles the result
                // itself. The raw response is stored in its static payResp, and this activity
                // closes without querying the server.
                if (WebViewActivity.NO_PAY_CALLBACK) {
                    WebViewActivity.payResp = resp
                    finish()
                    return
                }
                Log.e("WXPayEntry", "resp.errCode=" + resp.errCode)
                // Any non-zero errCode closes the activity with no query and no message.
                when (resp.errCode) {
                    0 -> {
                        payingDialog = DialogUtil.showProgressDialog(this, "正在查询支付结果...")
                        // Polling starts after a 2000 ms delay on the main thread. payingDialog
                        // stays up until a terminal status arrives.
                        ScopeUtils.doInMainThread(2000) {
                            queryPayResult(this)
                        }
                    }

                    else -> finish()
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Calls requestPayResult on the given activity and logs any exception, so a failing query does
     * not propagate out of the delayed callback or the result callback.
     */
    private fun queryPayResult(activity: WXPayEntryActivity) {
        try {
            activity.requestPayResult()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds a query whose orderId is read from the SpStore key PAYING_ORDER_ID, which must be
     * saved before payment starts. Status 2 continues into handlePaySuccess. Status 7 dismisses
     * the dialog, closes the activity and shows a toast. Any other status calls queryPayResult
     * again at once, so requests repeat with no delay until one of those two statuses arrives.
     */
    fun requestPayResult() {
        try {
            run {
                try {
                    val query = AutoRequest.params { this["orderId"] = SpStore.getString("PAYING_ORDER_ID") }
                    val onSucc = { data: CommonBean<String> ->
                        try {
                            if (data.status == 2) { //支付成功
                                getPayingDialog(this@WXPayEntryActivity)?.dismiss()
                                handlePaySuccess(this@WXPayEntryActivity)
                            } else {
                                if (data.status == 7) {
                                    getPayingDialog(this@WXPayEntryActivity)?.dismiss()
                                    finish()
                                    ToastUtils.show(null, "支付成功")
                                } else {
                                    queryPayResult(this@WXPayEntryActivity)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                    // A stored course type of 5 selects the insurance result endpoint. Any other
                    // value uses getPayResult with its own loading indicator turned off, since
                    // payingDialog is already on screen.
                    if (SpStore.getInt("PAYING_COURSE_TYPE") == 5) {
                        query.getInsurancePayResult(onSucc)
                    } else {
                        query.getPayResult(onSucc, showLoading = false)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun handlePaySuccess(activity: WXPayEntryActivity) {
        try {
            activity.processPaySuccess()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Branches on the stored PAYING_COURSE_TYPE: -1 leads to token-based routing, and any other
     * value leads to the success dialog. In the -1 branch, a local token is used directly when
     * isLocalTokenUsed is set. Otherwise wechatTokenLogin first exchanges the current user token,
     * and the same routing runs in its callback with the returned token.
     */
    fun processPaySuccess() {
        try {
            if (SpStore.getInt("PAYING_COURSE_TYPE") == -1) {
                if (Constants.AppState.isLocalTokenUsed) {
                    val data = App.app.user
                    val originUrl = MMKV.defaultMMKV().getString("PAYING_TOOL_HOME", "")
                    // A non-empty PAYING_TOOL_HOME causes any open WebViewActivity to close and
                    // the saved URL to reopen with the token appended. The key is then cleared so
                    // a later payment does not reuse it. Quote and bracket characters are stripped
                    // from the token, so ["ab"] becomes ab.
                    if (originUrl?.isNotEmpty() == true) {
                        val realUrl = MMKV.defaultMMKV().getString("PAYING_TOOL_HOME", "")
                        App.app.findActivity(WebViewActivity::class.java)?.finish()

                        openContainer(
                            realUrl?.plus("?token=") + data.token.replace("\"", "").replace("[", "").replace("]", "")
                        )
                        MMKV.defaultMMKV().putString("PAYING_TOOL_HOME", "")
                    } else if (SpStore.getString("PAYING_COURSE_ID").isNotEmpty()
                        && SpStore.getBoolean("PAYING_COURSE_TYPE_BOOK")
                    ) {
                        // For a book purchase with a course id, this branch only resets the book
                        // flag and sets isOfflineMode. No screen opens before this activity
                        // finishes.
                        SpStore.putBoolean("PAYING_COURSE_TYPE_BOOK", false)
                        Constants.AppState.isOfflineMode = true
                    } else {
                        // By default, opens the live host's curriculum-time page with the token
                        // and course id list. Quotes and brackets are stripped from the list, so a
                        // stored ["12","34"] becomes courseIdList=12,34. The bundle flag marks
                        // this as a date-choosing flow.
                        openContainer(
                            "${Constants.Server.getLiveHost()}/curriculum-time?token=" +
                                    data.token + "&courseIdList=" + SpStore.getString("PAYING_COURSE_ID")
                                .replace("\"", "").replace("[", "")
                                .replace("]", ""),
                            bundleOf("EXTRA_BUSINESS_TYPE_CHOOSE_DATE" to true)
                        )
                    }
                    // Runs after any of the three routes. It closes this activity, then any open
                    // course detail and order confirm screens found through App.app.findActivity.
                    finish()
                    App.app.findActivity(CourseDetailFragment::class.java)?.activity?.finish()
                    App.app.findActivity(OrderConfirmFragment::class.java)?.activity?.finish()
                } else {
                    AutoRequest.params {
                        this["token"] = App.app.user.token
                    }.wechatTokenLogin({ data: CustomerData ->
                        try {
                            // Uses the same routing as the local-token branch, but with the token
                            // taken from the login response.
                            val originUrl = MMKV.defaultMMKV().getString("PAYING_TOOL_HOME", "")
                            if (originUrl?.isNotEmpty() == true) {
                                val realUrl = MMKV.defaultMMKV().getString("PAYING_TOOL_HOME", "")
                                App.app.findActivity(WebViewActivity::class.java)?.finish()

                                this@WXPayEntryActivity.openContainer(
                                    realUrl?.plus("?token=") +
                                            data.token.replace("\"", "").replace("[", "").replace("]", "")
                                )
                                MMKV.defaultMMKV().putString("PAYING_TOOL_HOME", "")
                            } else if (SpStore.getString("PAYING_COURSE_ID").isNotEmpty()
                                && SpStore.getBoolean("PAYING_COURSE_TYPE_BOOK")
                            ) {
                                SpStore.putBoolean("PAYING_COURSE_TYPE_BOOK", false)
                                Constants.AppState.isOfflineMode = true
                            } else {
                                this@WXPayEntryActivity.openContainer(
                                    "${Constants.Server.getLiveHost()}/curriculum-time?token=" +
                                            data.token + "&courseIdList=" + SpStore.getString("PAYING_COURSE_ID")
                                        .replace("\"", "").replace("[", "")
                                        .replace("]", ""),
                                    bundleOf("EXTRA_BUSINESS_TYPE_CHOOSE_DATE" to true)
                                )
                            }

                            finish()
                            App.app.findActivity(CourseDetailFragment::class.java)?.activity?.finish()
                            App.app.findActivity(OrderConfirmFragment::class.java)?.activity?.finish()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    })
                }
            } else {
                // For other course types, this activity finishes first. The success dialog appears
                // 500 ms later on App.app.currentActivity, so it attaches to whichever screen is
                // in front once this one has closed.
                finish()
                ScopeUtils.doInMainThread(500) {
                    try {
                        BaseDialog(
                            App.app.currentActivity, R.layout.dialog_pay_succ,
                            object : BaseDialog.OnCreateViewListener<DialogPaySuccBinding> {
                                override fun onCreated(dialogBinding: DialogPaySuccBinding, dialog: Dialog) {
                                    try {
                                        dialog.apply {
                                            // Back and outside touches cannot close the dialog. In
                                            // this code, only the confirm handler dismisses it.
                                            setCanceledOnTouchOutside(false)
                                            setCancelable(false)
                                        }

                                        dialogBinding.apply {
                                            // Shows the course names saved under
                                            // PAYED_COURSE_NAMES, or an empty string if none are
                                            // saved.
                                            K.text = SpStore.getString("PAYED_COURSE_NAMES", "")
                                            G.setOnClickListener {
                                                onConfirmClick(this@WXPayEntryActivity, dialog, it)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                            }
                        ).apply {
                            // Dialog width is fixed at 260 dp, converted to pixels.
                            setWidth(DisplayUtils.dpToPx(260f)).showDelayed()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Records the click and ignores repeated fast clicks. If PAYING_FROM_COOPERATE is set and a
     * course id is stored, that course's chapter list opens. Otherwise the main screen opens on
     * the CENTER tab, unless the stored course type is 4, in which case no new screen opens.
     * Afterwards the order confirm, course list, course detail and pack pay screens are closed if
     * open, and then the dialog is dismissed.
     */
    private fun onConfirmClick(activity: WXPayEntryActivity, dialog: Dialog, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return

            if (SpStore.getBoolean("PAYING_FROM_COOPERATE", false) && SpStore.getString("PAYING_COURSE_ID").isNotEmpty()) {
                activity.openContainerFragment(
                    ChapterListFragment::class.java.canonicalName,
                    bundleOf("COURSE_ID" to SpStore.getString("PAYING_COURSE_ID"))
                )
            } else {
                if (SpStore.getInt("PAYING_COURSE_TYPE") != 4) {
                    activity.startActivity(
                        Intent(App.app.currentActivity, MainActivity::class.java).apply {
                            putExtra("TAB_ENUM", MainActivity.TabEnum.CENTER)
                        }
                    )
                }
            }
            App.app.findActivity(OrderConfirmFragment::class.java)?.activity?.finish()
            App.app.findActivity(MoreCourseListFragment::class.java)?.activity?.finish()
            App.app.findActivity(CourseDetailFragment::class.java)?.activity?.finish()
            App.app.findActivity(PackCoursePayFragment::class.java)?.activity?.finish()
            dialog.dismiss()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reads payingDialog through the given instance. Returns null if no dialog was shown or
     * onDestroy has already cleared it.
     */
    private fun getPayingDialog(activity: WXPayEntryActivity): Dialog? {
        return activity.payingDialog
    }

    /**
     * Dismisses a still-visible progress dialog so it does not outlive the activity, then drops
     * the reference.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            payingDialog?.dismiss()
            payingDialog = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

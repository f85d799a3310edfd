/*
 * Bridges a web page in a WebView to native Android actions. The page calls webToAppPage with a
 * JSON string holding a command key K and a value V. The fields of V are copied into a
 * ConcurrentHashMap, and K picks a private handler that dials, shares, plays media, opens screens,
 * downloads, logs events or starts an order payment. Payment flows from goPay, which submits the
 * order with AutoRequest, into pay, which saves the order in SpStore and sends a PayReq; the
 * isPaying flag shared by the two blocks a second order while one is pending. Handlers that touch
 * views are posted through ScopeUtils.doInMainThread, and nearly every step catches its own
 * exceptions so they do not escape the bridge.
 */
package com.norretor.collegelive.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ActivityWebviewBinding
import com.chuanglan.shanyan_sdk.VersionChecker
import com.chuanglan.shanyan_sdk.as6
import com.chuanglan.shanyan_sdk.BiggieLivePlayBackFragment
import com.chuanglan.shanyan_sdk.JsEventDispatcher
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.UpdateUiData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.google.gson.GsonBuilder
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.data.Audio
import com.norretor.collegelive.data.BeforeOrderData
import com.norretor.collegelive.data.JSCourseDetail
import com.norretor.collegelive.data.JSShare
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.data.VideoBean
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.ui.main.find.FindSkuUtils
import com.norretor.collegelive.ui.main.find.FindVideoActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.config.MapDeserializerDoubleAsIntFix
import com.norretor.collegelive.utils.expandfun.NavKt.openActivity
import com.norretor.collegelive.utils.expandfun.NavKt.routeToPage
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerActivity
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerWithPairs
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * JavaScript与Android之间交互api
 */
class JavaScriptInterface(val binding: ActivityWebviewBinding?, private val mContext: Context?, val downloadBack: Function3<String, String, String, Unit>) {
    companion object {
        fun interfaceName(): String {
            return "control"
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so Gson can build a
     * MutableList<VideoBean> in playVideo; a plain class literal would lose the element type.
     */
    inner class VideoListTypeToken : TypeToken<MutableList<VideoBean>>() {

    }

    /**
     * Same technique for the Audio list rebuilt in playAudio.
     */
    inner class AudioListTypeToken : TypeToken<MutableList<Audio>>() {

    }

    /**
     * Used by trackReport to read eventArgs as string keys and values, keeping their insertion
     * order.
     */
    inner class StringMapTypeToken : TypeToken<LinkedHashMap<String, String>>()

    /**
     * Type for the outer {K, V} envelope parsed in webToAppPage.
     */
    inner class UntypedMapTypeToken : TypeToken<Map<String, Any>>() {

    }

    /**
     * Its type is the one MapDeserializerDoubleAsIntFix is registered for when mGson is built.
     */
    inner class ObjectMapTypeToken : TypeToken<Map<String, Any>>()

    /**
     * goPay sets this before an order request goes out, and pay or the request's other callback
     * clears it; while it is true goPay returns at once, so repeated taps send a single order.
     */
    private var isPaying = false
    /**
     * Built once in init and shared by every JSON conversion in this class.
     */
    private lateinit var mGson: Gson

    //初始化gson
    init {
        try {
            // The adapter has to be registered on the builder before create(), because a built
            // Gson instance cannot take new adapters.
            mGson = GsonBuilder().registerTypeAdapter(ObjectMapTypeToken().type, MapDeserializerDoubleAsIntFix()).create()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 呼叫
     */
    private fun call(map: ConcurrentHashMap<String, Any?>) {
        // Nothing happens without phoneNumber.
        try {
            if (map.containsKey("phoneNumber")) {
                mContext?.let {
                    // ACTION_DIAL only fills the dialer with the number and does not place the
                    // call, so no call permission is needed.
                    it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(map.get("phoneNumber").toString())).apply {
                        // NEW_TASK lets the start succeed even when mContext is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun changePlayStatus(map: ConcurrentHashMap<String, Any?>) {
        try {
            // A missing action prints as "null" and matches neither branch, so unknown actions do
            // nothing.
            val action = map.get("action").toString()
            if (action == "play") MediaPlayerUtil.performPlayClick(true)
            if (action == "pause") MediaPlayerUtil.performPlayClick(false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun copyPublicName(map: ConcurrentHashMap<String, Any?>) {
        try {
            // The public name is copied first, so it is on the clipboard before the other app
            // opens.
            if (map.containsKey("weChatPublicName")) CommonUtils.copyToClipboard(map.get("weChatPublicName").toString())
            mContext?.let {
                // getLaunchIntentForPackage returns null when that package is not installed; the
                // !! then throws, the catch below logs it, and the navToHome step is skipped.
                val intent = it.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                it.startActivity(intent!!)
            }
            // Only the text "true" sets the flags; a JSON boolean true also prints as "true"
            // through toString().
            if (map.containsKey("navToHome") && map.get("navToHome").toString() == "true") {
                Constants.AppState.apply {
                    isNewUser = true
                    isOfflineMode = true
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun downloadApp(map: ConcurrentHashMap<String, Any?>) {
        try {
            // The download starts only when packageUrl is present, and it is set to force the
            // download and show a notification.
            if (map.containsKey("packageUrl")) VersionChecker.getInstance().download(UpdateUiData.create().setDownloadUrl(map.get("packageUrl").toString()))
                .setForceDownload(true).setShowNotification(true).start(mContext)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun goPay(type: String, map: ConcurrentHashMap<String, Any?>) {
        try {
            // Reentry guard: once set, isPaying stays true until pay runs or a request's other
            // callback clears it.
            if (isPaying) return
            isPaying = true
            // Only the three keys that webToAppPage routes here reach this when.
            when (type) {
                "package-pay" -> {
                    // Overwrites any type value the page sent before the map becomes the request
                    // body.
                    map.put("type", 7)
                    // Full-width commas are turned into ASCII commas first so both separators
                    // split: "A，B,C" gives the names A, B and C, and namesStr becomes 《A》《B》《C》.
                    val courseNames = (map.get("names") as String?)!!.replace("，", ",")
                    val names = courseNames.split(",".toRegex()).toTypedArray()
                    var namesStr = ""
                    for (name in names) namesStr += "《$name》"
                    // Stored under fixed keys, next to the order id and course type that pay saves
                    // later.
                    SpStore.putString("PAYED_COURSE_NAMES", namesStr)
                    SpStore.putString("PAYING_COURSE_ID", map.get("courseIdListAll").toString())
                    map.remove("names")
                    // Renames courseIdList to courseIdListStr in the request. names is dropped
                    // because it was only needed to build namesStr.
                    map.put("courseIdListStr", map.get("courseIdList")!!)
                    map.remove("courseIdList")
                    // Package orders reach pay with course type -1.
                    AutoRequest.params { putAll(map as Map<String, Any>) }.submitPackOrderPay({ pay(it, -1) }, { isPaying = false })
                }
                "gold-member-pay" -> {

                    // The branch that decodes payUrl needs serviceType "1" and a code. Any other
                    // combination uses the plain submit below, which calls pay with course type 4.
                    if (map.containsKey("serviceType") && map.get("serviceType").toString() == "1" && map.containsKey("code")) {
                        AutoRequest.params { putAll(map as Map<String, Any>) }.submitOrderPayForApp({
                            try {
                                // Here payUrl carries JSON for BeforeOrderData, whose fields pay
                                // copies into the PayReq; an empty payUrl leaves beforeOrderData
                                // as the response returned it.
                                if (!TextUtils.isEmpty(it.payUrl)) it.beforeOrderData = mGson.fromJson(it.payUrl, BeforeOrderData::class.java)
                                pay(it, 5)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }, {
                            try {
                                // The other callback only clears isPaying, so a later tap can try
                                // again.
                                isPaying = false
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        })
                    } else AutoRequest.params { putAll(map as Map<String, Any>) }.submitOrderPayForApp({
                        try {
                            pay(it, 4)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, {
                        try {
                            isPaying = false
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    })
                }
                "tool-home-pay" -> AutoRequest.params { putAll(map as Map<String, Any>) }.submitOrderPay({
                    try {
                        pay(it, 3)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    isPaying = false
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun htmlLoadComplete(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Posted to the main thread because the dispatch calls into the WebView.
            ScopeUtils.doInMainThread {
                try {
                    if (map.containsKey("liveInfo")) {
                        // liveInfo arrives as a parsed map, so it is serialized back to a JSON
                        // string and sent to the page as the data field of a live_web_info event.
                        val liveString = mGson.toJson(map.get("liveInfo"))
                        binding?.webview?.let { JsEventDispatcher.dispatch(it, "live_web_info", mapOf("data" to liveString)) }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun liveCourseShare(share: JSShare) {
        try {
            // Uses the display-list share; socialPlatformShare instead passes an explicit channel
            // and content type.
            ShareUtils.shareWebPageWithDisplayList(mContext as? Activity, share.link, share.title, share.desc, share.imgUrl)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    internal fun pay(pay: OrderPay?, courseType: Int) {
        try {
            // Cleared first so that every outcome below, the early returns included, frees goPay
            // for the next order.
            isPaying = false
            // Stops when an Activity context fails ri7.d; contexts that are not Activities skip
            // this check.
            if (mContext is Activity && !ri7.d(mContext)) return
            if (pay == null) {
                // A null order only shows a toast; nothing is stored or sent.
                ToastUtils.show(this, "订单生成失败")
                return
            }
            // Order id and course type are saved before the request is sent, so they outlive this
            // object.
            SpStore.putString("PAYING_ORDER_ID", pay.orderId)
            SpStore.putInt("PAYING_COURSE_TYPE", courseType)
            // A new API handle is created and registered with the configured app id on every
            // payment.
            val api = WXAPIFactory.createWXAPI(mContext, null)
            api.registerApp(Constants.ThirdPartyKeys.wechatAppId)
            api.sendReq(PayReq().apply {
                val data = pay.beforeOrderData
                // Without beforeOrderData the request is still sent, with its fields left unset.
                data?.let {
                    appId = it.appid
                    partnerId = it.partnerid
                    prepayId = it.prepayid
                    nonceStr = it.noncestr
                    timeStamp = it.timestamp
                    packageValue = it.packagevalue
                    sign = it.sign
                }
            })
            // After sending, the WebView goes back one page if it has history.
            if (binding?.webview?.canGoBack() == true) binding.webview.goBack()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun playAudio(map: ConcurrentHashMap<String, Any?>) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // audioList was parsed as untyped maps; converting it to JSON and back with
                    // the typed token rebuilds it as Audio objects.
                    val list = mGson.fromJson<MutableList<Audio>>(mGson.toJson(map.get("audioList")), AudioListTypeToken().type)
                    val lastStudySectionId = map.get("lastStudySectionId") ?: ""
                    var obj: Audio? = null
                    // Every item up to and including the match is removed, and the match becomes
                    // obj. For [a, b, c] with b's code, a and b are removed and the player list is
                    // [c]. An empty id takes only the first item. An id that matches nothing
                    // removes all items and leaves obj as the last.
                    list?.iterator()?.run {
                        while (hasNext()) {
                            obj = next()
                            remove()
                            if (lastStudySectionId.toString().isEmpty() || lastStudySectionId == obj?.audioCode) break
                        }
                    }
                    // Defaults to 6. The page's audioType is parsed with toInt() only when as6.p
                    // returns true for its text.
                    var audioType = 6
                    if (as6.p(map.get("audioType").toString())) audioType = map.get("audioType").toString().toInt()
                    MediaPlayerUtil.apply {
                        setAudioList(list)
                        obj?.let {
                            showPlay(mContext, it.audio, it.audioCode, it.courseId, it.chartName, it.title, audioType, true, 0, it.sectionRecord)
                            // Only audioType 6 asks a WebViewActivity host to set its player
                            // margin.
                            if (audioType == 6) (mContext as? WebViewActivity)?.setPlayerMargin(true)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun playStatusBack() {
        try {
            // Sends nothing while the player is hidden, so the page gets no event then.
            if (MediaPlayerUtil.isPlayerVisible()) {
                val playViewHeight = DisplayUtils.pxToDp(MediaPlayerUtil.playViewHeight)
                // The player height is converted to dp, and a reported 0 becomes 100 so the page
                // always receives a non-zero height.
                val tempHeight = if (playViewHeight == 0) 100 else playViewHeight
                binding?.webview?.run {
                    // progressOffset 3, 2, 6 and 7 become play, pause, buffer and error; any other
                    // value is reported as none.
                    JsEventDispatcher.dispatch(this, "playActionStatus", mapOf("id" to MediaPlayerUtil.mediaId.orEmpty(), "status" to when (MediaPlayerUtil.progressOffset) {
                        3 -> "play"
                        2 -> "pause"
                        6 -> "buffer"
                        7 -> "error"
                        else -> "none"
                    }, "progress" to MediaPlayerUtil.getCurrentSeconds(), "playerHeight" to tempHeight))
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun playVideo(map: ConcurrentHashMap<String, Any?>) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // Same JSON round trip as playAudio, here building VideoBean objects.
                    val list = mGson.fromJson<MutableList<VideoBean>>(mGson.toJson(map.get("videoList")), VideoListTypeToken().type)
                    val lastStudySectionId = map.get("lastStudySectionId") ?: ""
                    // Items before the matching sectionId are removed and the match stays first:
                    // [a, b, c] with b's id leaves [b, c]. An empty id keeps the whole list, and
                    // an id that matches nothing empties it, so the check below opens nothing.
                    list?.iterator()?.run {
                        while (hasNext()) {
                            val obj = next()
                            if (lastStudySectionId.toString().isEmpty() || lastStudySectionId == obj.sectionId) break
                            remove()
                        }
                    }
                    // Defaults to 7, replaced by the page's videoType only when as6.p returns true
                    // for its text.
                    var videoType = 7
                    if (as6.p(map.get("videoType").toString())) videoType = map.get("videoType").toString().toInt()
                    // The trimmed list and the type reach FindVideoActivity as EXTRA_DATA and
                    // EXTRA_TYPE; a context that is not an Activity opens nothing.
                    if (!list.isNullOrEmpty()) (mContext as? Activity)?.let { it.openActivity(FindVideoActivity::class.java, bundleOf(Pair("EXTRA_DATA", list), Pair("EXTRA_TYPE", videoType))) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun saveImg(share: JSShare) {
        try {
            // The image is saved only once WRITE_EXTERNAL_STORAGE is granted.
            CommonUtils.checkPermissionGrantedOnly(mContext as? FragmentActivity, {
                try {
                    // Both callbacks given to saveImageFromUrl open the same share list with the
                    // page's link, title, description and image.
                    ImgDownloadUtils.saveImageFromUrl(mContext, share.imgUrl, {
                        try {
                            ShareUtils.shareWebPageWithDisplayList(mContext as? Activity, share.link, share.title, share.desc, share.imgUrl)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, {
                        try {
                            ShareUtils.shareWebPageWithDisplayList(mContext as? Activity, share.link, share.title, share.desc, share.imgUrl)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    })
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun sendSms(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Both phoneNumber and contactMessage are required. ACTION_SENDTO with an smsto: URI
            // targets messaging apps, and sms_body fills in the text.
            if (map.containsKey("phoneNumber") && map.containsKey("contactMessage")) {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    this.data = Uri.parse("smsto:" + map.get("phoneNumber"))
                    putExtra("sms_body", map.get("contactMessage").toString())
                }
                mContext?.startActivity(intent)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showLogoutDialog(map: ConcurrentHashMap<String, Any?>?) {
        try {
            // Needs both a map and an Activity context. Otherwise no logout request is made and no
            // dialog is shown.
            if (map != null && mContext is Activity) {
                // requestLogout is called before the dialog is built, so it runs even if showing
                // the dialog fails.
                LoginUtils.requestLogout()
                val dialogFragment = BaseDialog(mContext as Activity, R.layout.dialog_security_center_logout, ReminderDialogBinder(map))
                // The dialog cannot be cancelled, is 300dp wide, and gets the page's map through
                // ReminderDialogBinder.
                dialogFragment.setCancelable(false).setWidth(DisplayUtils.dpToPx(300F)).setAnimStyle(0).showDelayed()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showShareBtn() {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // Puts the share icon on the right of the title bar; this changes a view, so
                    // it runs on the main thread.
                    mContext?.let { binding?.titleLayout?.setRightDrawable(ContextCompat.getDrawable(it, R.drawable.icon_webview_share)) }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun socialPlatformShare(share: JSShare) {
        try {
            // shareSuccessCallBackType is stored in shared app state before sharing starts.
            Constants.AppState.badgeCount = share.shareSuccessCallBackType
            // The cast is not checked, so a context that is not an Activity throws here and the
            // share is logged and skipped.
            ShareUtils.share2(mContext as Activity, share.link, share.title, share.desc, share.imgUrl, share.musicDataUrl, share.shareChannelType, share.shareContentType)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toBrowser(map: ConcurrentHashMap<String, Any?>) {
        try {
            // The URL is opened by whichever app handles ACTION_VIEW, outside this WebView.
            if (map.containsKey("webUrl")) mContext?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(map.get("webUrl").toString())))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toChapterCourseStudyPage(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Both ids are required, and both are passed as strings to ChapterDetailFragment in a
            // container activity.
            if (map.containsKey("chapterId") && map.containsKey("courseId")) (mContext as? Activity)?.let {
                it.startContainerWithPairs(ChapterDetailFragment::class.java.canonicalName, Pair("CHAPTER_ID", map.get("chapterId").toString()), Pair("COURSE_ID", map.get("courseId").toString()))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toCourseDetailOrLearn(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Type "1" leads to order confirmation. Any other type, or none, hands the course id
            // to FindSkuUtils.getCampDataStatus.
            if (map.containsKey("type") && map.get("type").toString() == "1") {
                // With accountStatus 2 the bind dialog is shown first and the order screen opens
                // from its callback; other statuses open it at once with the same extras.
                if (App.instance.user.accountStatus == 2) {
                    DialogUtil.showBindWechatDialog(mContext as? Activity) { (mContext as? Activity)?.startContainerWithPairs(OrderConfirmFragment::class.java.canonicalName, Pair("COURSE_ID", map.get("courseId").toString()), Pair("COURSE_FROM_COOPERATE", true), Pair("EXTRA_TYPE", true)) }
                } else (mContext as? Activity)?.startContainerWithPairs(OrderConfirmFragment::class.java.canonicalName, Pair("COURSE_ID", map.get("courseId").toString()), Pair("COURSE_FROM_COOPERATE", true), Pair("EXTRA_TYPE", true))
            } else FindSkuUtils.getCampDataStatus(map.get("courseId").toString(), mContext as? Activity)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toLivePlaybackList(map: ConcurrentHashMap<String, Any?>) {
        try {
            (mContext as? Activity)?.startContainerActivity(BiggieLivePlayBackFragment::class.java.canonicalName, Bundle().apply {
                // Each hovercard field is optional, and only the ones present become extras.
                if (map.containsKey("hovercardImage")) putString("DIALOG_PIC_URL", map.get("hovercardImage").toString())
                if (map.containsKey("hovercardTitle")) putString("DIALOG_TITLE", map.get("hovercardTitle").toString())
                if (map.containsKey("hovercardText")) putString("DIALOG_CONTENT", map.get("hovercardText").toString())
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun toMiniProgram(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Both the mini program id and path are required; the last argument is always 1 here.
            if (map.containsKey("miniProgramId") && map.containsKey("miniProgramPath")) App.instance.openMiniProgram(map.get("miniProgramId").toString(), map.get("miniProgramPath").toString(), 1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun trackReport(map: ConcurrentHashMap<String, Any?>) {
        try {
            // Without eventId nothing is tracked. When eventArgs is present and not empty, its
            // text is parsed as JSON into a string map and sent with the event; otherwise only
            // eventId is sent.
            if (map.containsKey("eventId")) if (map.containsKey("eventArgs") && !TextUtils.isEmpty(map.get("eventArgs").toString())) mContext?.let { EventTracker.onEvent(it, map.get("eventId").toString(), mGson.fromJson(map.get("eventArgs").toString(), StringMapTypeToken().type) as Map<String, Any?>, true) } else mContext?.let { EventTracker.onEvent(it, map.get("eventId").toString(), true) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(map: ConcurrentHashMap<String, Any?>) {
        try {
            if (map.containsKey("fileUrl")) {
                ScopeUtils.doInMainThread {
                    try {
                        // fileId is read without a presence check, so a missing one arrives as
                        // "null"; a missing fileName becomes an empty string.
                        downloadBack.invoke(map.get("fileUrl").toString(), map.get("fileId").toString(), if (map.containsKey("fileName")) map.get("fileName").toString() else "")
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
     * js调用安卓的方法
     * @param params 参数{K:'方法名',V:'参数'}
     */
    @JavascriptInterface
    fun webToAppPage(params: String?) {
        try {
            // If params cannot be parsed, the exception goes to the empty catch at the bottom and
            // no command runs.
            val data: Map<String, Any?> = mGson.fromJson(params, UntypedMapTypeToken().type)
            // ConcurrentHashMap rejects null values, so null fields of V are skipped and handlers
            // treat them as absent through containsKey. A V that is not a JSON object leaves the
            // map empty.
            val map = ConcurrentHashMap<String, Any?>()
            if (data.get("V") is LinkedTreeMap<*, *>) (data.get("V") as LinkedTreeMap<*, *>).entries.forEach {
                val value = it.value
                if (value != null) map.put(it.key.toString(), value)
            }
            // Bridge methods run on a WebView background thread. Commands that touch views or
            // dialogs are therefore posted with ScopeUtils.doInMainThread here, or the handler
            // posts its own work, as playAudio does.
            when (data.get("K")) {
                "package-pay", "gold-member-pay", "tool-home-pay" -> {
                    // accountStatus 2 first shows a bind dialog whose text depends on the key, and
                    // goPay starts from its callback; otherwise goPay starts at once.
                    if (App.instance.user.accountStatus == 2) DialogUtil.showBindWechatDialog(mContext as? Activity, when (data.get("K").toString()) {
                        "package-pay" -> "购买VIP会员，需要绑定您的微信"
                        "tool-home-pay" -> "购买学习工具，需要绑定您的微信"
                        else -> "购买VIP会员，需要绑定您的微信"
                    }) { goPay(data.get("K").toString(), map) } else goPay(data.get("K").toString(), map)
                }
                "return-live" -> {
                    mContext?.let {
                        // The flag is set before the cast and finish(), so a context that is not
                        // an Activity still sets it and then throws into the outer catch.
                        Constants.AppState.isReturnLive = true
                        (it as Activity).finish()
                    }
                }
                "close-temperature-page", "invite-end" -> (mContext as? Activity)?.finish()
                "confirm-camp-date" -> mContext?.startActivity(Intent(mContext, MainActivity::class.java).putExtra("TAB_ENUM", MainActivity.TabEnum.CENTER))
                "contact-service" -> App.instance.openKefu(mContext, "h5")
                "download-app" -> downloadApp(map)
                "copy-public-name" -> copyPublicName(map)
                "dial-phone-number" -> call(map)
                "external-web" -> toBrowser(map)
                "save-img-dialog" -> ScopeUtils.doInMainThread { try {
                    // V is passed as toString(), so a string value goes through unchanged.
                    DialogUtil.saveImgDialog(mContext as? BaseActivity<*>, null, data.get("V").toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                } }
                "study-middle-advanced-course" -> {
                    (mContext as? BaseActivity<*>)?.startContainerActivity(CourseDetailFragment::class.java.canonicalName, bundleOf("COURSE_ID" to mGson.fromJson(mGson.toJson(data.get("V")), JSCourseDetail::class.java).courseId))
                    (mContext as? Activity)?.finish()
                }
                "return-home" -> mContext?.let {
                    // Opens MainActivity on the HOME tab and closes this screen; confirm-camp-date
                    // picks the CENTER tab and leaves the screen open.
                    it.startActivity(Intent(mContext, MainActivity::class.java).putExtra("TAB_ENUM", MainActivity.TabEnum.HOME))
                    (it as Activity).finish()
                }
                "send-message" -> sendSms(map)
                "social-platform-share" -> socialPlatformShare(mGson.fromJson(mGson.toJson(data.get("V")), JSShare::class.java))
                "live-course-share" -> liveCourseShare(mGson.fromJson(mGson.toJson(data.get("V")), JSShare::class.java))
                "common-save-image" -> saveImg(mGson.fromJson(mGson.toJson(data.get("V")), JSShare::class.java))
                "track-report" -> trackReport(map)
                "close-account-logout" -> ScopeUtils.doInMainThread { try {
                    // The dialog must be created on the main thread, so it is posted there.
                    showLogoutDialog(map)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                } }
                "play-audio" -> playAudio(map)
                "play-video" -> playVideo(map)
                "play-control" -> ScopeUtils.doInMainThread { try {
                    // Playback clicks reach the player view, so they run on the main thread.
                    changePlayStatus(map)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                } }
                "play-status" -> ScopeUtils.doInMainThread { try {
                    // Reads player state and calls the WebView, so it runs on the main thread.
                    playStatusBack()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                } }
                "load-course-detail-page" -> ScopeUtils.doInMainThread { try {
                    // May show a dialog or start a screen, so it runs on the main thread.
                    toCourseDetailOrLearn(map)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                } }
                "html-load-complete" -> htmlLoadComplete(map)
                "load-mini-program" -> toMiniProgram(map)
                "download-file" -> downloadFile(map)
                "chapter-course-study-page" -> toChapterCourseStudyPage(map)
                "create-nav-bar-right-btn" -> showShareBtn()
                "live-playback-list" -> toLivePlaybackList(map)
                "open-native-page" -> mContext?.let { routeToPage(it as Activity, map.get("path").toString()) }
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Lets a web page in a WebView call native features. Each @JavascriptInterface method takes a JSON
 * string and a callback id from the page and decodes the JSON with mGson, usually into a string
 * map through json2Map. It does the work and, where the page expects an answer, replies through
 * webViewBridge.respond with the same callback id. View and activity work goes through
 * ScopeUtils.doInMainThread, and screen-level changes such as title, buttons, back handling and
 * image picking go to the optional Callback from the hosting screen. The three purchase methods
 * share the isPaying flag with pay(), which turns a server order into a WeChat PayReq. Errors are
 * logged through ExceptionLogger and never thrown back to the page.
 */
package com.norretor.collegelive.utils.jsbridge

import android.os.Build
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.as6
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.DeviceUtils
import com.chuanglan.shanyan_sdk.NetworkInfo
import com.chuanglan.shanyan_sdk.JsBridge
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.Audio
import com.norretor.collegelive.data.JSShare
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.data.Update
import com.norretor.collegelive.data.VideoBean
import com.norretor.collegelive.ui.common.LoginFragment
import com.norretor.collegelive.ui.main.find.FindVideoActivity
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ImgDownloadUtils
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.ShareUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.business.UpdateUtils
import com.norretor.collegelive.utils.config.MapDeserializerDoubleAsIntFix
import com.norretor.collegelive.utils.expandfun.NavKt.openActivity
import com.norretor.collegelive.utils.expandfun.NavKt.pushPage
import com.norretor.collegelive.utils.expandfun.NavKt.routeToPage
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerActivity
import com.norretor.jsbridge.BaseJavaScriptInterface
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * Every method reads the WebView's context when it is called, so a replaced or finishing activity
 * is seen on the next call. The bridge's callbacks map is also handed to BaseJavaScriptInterface.
 * The Callback is nullable and always used with ?., so a screen without one silently drops the
 * commands meant for it.
 */
class JavaScriptInterfaceImpl(
        val webViewBridge: JsBridge,
        private val callback: Callback? = null
) : BaseJavaScriptInterface(webViewBridge, webViewBridge.callbacks) {

    /**
     * Stops a second order from being placed while one is in progress. buyGoldMemberVIP,
     * buyPackageCourse and showAndroidToolPay set it to true before submitting. It goes back to
     * false when pay() runs or when the order request reports failure. The flag belongs to this
     * instance, so each new interface starts at false.
     */
    var isPaying = false
    /**
     * The custom deserializer applies only to values requested with exactly the Map<String?, Any?>
     * type. If building fails, the exception is logged and rethrown, so creating the interface
     * fails instead of leaving it without a parser.
     */
    val mGson: Gson = try {
        GsonBuilder().registerTypeAdapter(object : TypeToken<Map<String?, Any?>>() {}.type, MapDeserializerDoubleAsIntFix()).create()

    } catch (e: Exception) {
        ExceptionLogger.log(e)
        throw e
    }

    /**
     * Parses into the entity class. When Gson throws, a blank instance is built by reflection
     * instead, so T needs a public no-argument constructor and callers such as share then see its
     * default field values.
     */
    private inline fun <reified T> json2Entity(json: String?): T {
        return try {
            mGson.fromJson(json, T::class.java)

        } catch (e: Exception) {
            T::class.java.newInstance()
        }
    }

    /**
     * Reads the page's JSON as a flat string map. Any parse failure, including a nested object or
     * array as a value, gives an empty map, so callers find their keys missing and skip the work.
     * Example: {"hide":"1"} gives hide -> "1", while malformed text gives {}.
     */
    private fun json2Map(json: String?): Map<String, String> {
        return try {
            mGson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)

        } catch (e: Exception) {
            mapOf()
        }
    }

    /**
     * Turns a server-created order into a WeChat payment request. isPaying is cleared first, so
     * the page can start another purchase even when the steps below return early. The type
     * argument is the course type saved with the order id: callers pass 0, 7 or the page's own
     * type.
     */
    fun pay(pay: OrderPay?, type: Int) {
        try {
            isPaying = false

            // The context is read fresh here, since the page may have moved on while the order
            // request was in flight.
            val context = webViewBridge.webView.context

            // A finishing activity cannot host the WeChat flow, so nothing is stored or sent.
            if (context is Activity && context.isFinishing) {
                return
            }

            // A null order shows a toast and stops before anything is saved to SpStore.
            if (pay == null) {
                ToastUtils.show(this, "订单生成失败")
                return
            }

            // The order id and course type are written under fixed keys before the request leaves,
            // so they are already saved when any payment result arrives.
            SpStore.putString("PAYING_ORDER_ID", pay.orderId)

            SpStore.putInt("PAYING_COURSE_TYPE", type)

            // The app is registered with the id from Constants before sendReq, not with the appid
            // carried in the order.
            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp(Constants.ThirdPartyKeys.wechatAppId)

            val request = PayReq()
            // Every PayReq field comes from beforeOrderData. If that object is null, each field is
            // null and the request is still sent.
            request.appId = pay.beforeOrderData?.appid
            request.partnerId = pay.beforeOrderData?.partnerid
            request.prepayId = pay.beforeOrderData?.prepayid
            request.nonceStr = pay.beforeOrderData?.noncestr
            request.timeStamp = pay.beforeOrderData?.timestamp
            request.packageValue = pay.beforeOrderData?.packagevalue
            request.sign = pay.beforeOrderData?.sign

            api.sendReq(request)
            // onComplete fires once the request has been handed to WeChat, not when the payment
            // finishes.
            callback?.onComplete()

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Kotlin's String.toBoolean turns interception on only for the text "true", in any case. "1",
     * a missing key or unparseable JSON all give false. The callback id is passed on unchanged
     * with the flag.
     */
    @JavascriptInterface
    fun backChange(data: String, callbackId: String) {
        try {
            // The lambda has its own try, so a failure inside it is logged wherever doInMainThread
            // runs it. The outer try covers only the hand-off.
            ScopeUtils.doInMainThread {
                try {
                    val map = json2Map(data)
                    this.callback?.setBackIntercept(map["intercept"]?.toBoolean() ?: false, callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The context is cast with as?, so a context that is not a FragmentActivity reaches
     * checkPermissionGrantedOnly as null. The decode and save run only inside the granted lambda
     * for WRITE_EXTERNAL_STORAGE.
     */
    @JavascriptInterface
    fun base64ToPhotos(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            val context = webViewBridge.webView.context
            CommonUtils.checkPermissionGrantedOnly(context as? FragmentActivity, {
                try {
                    // Decode the picture sent by the page and store it in the gallery
                    val base64 = map["base64"].orEmpty().substringAfter(",")
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null)
                    // success 1 is sent only after insertImage returns. Any exception, such as
                    // invalid Base64, answers success 0 instead.
                    webViewBridge.respond(mapOf("success" to 1), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                    webViewBridge.respond(mapOf("success" to 0), callbackId)
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The data argument is not read. CommonUtils.bindWechat gets a success lambda and a failure
     * lambda. Success shows a toast and returns the bound WeChat name, or an empty string when
     * customerData or the name is absent. Failure returns success 0.
     */
    @JavascriptInterface
    fun bindWechat(data: String, callbackId: String) {
        try {
            val context = webViewBridge.webView.context
            CommonUtils.bindWechat(context as? Activity, null, { user ->
                try {
                    ToastUtils.show(this, "绑定成功")
                    webViewBridge.respond(mapOf("success" to 1,
                            "wechatName" to user.customerData?.wechatName.orEmpty()), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }, {
                try {
                    webViewBridge.respond(mapOf("success" to 0), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The order submission is wrapped in call, so it can run at once or from the bind-WeChat
     * dialog. While isPaying is true, a repeated tap does nothing and the page gets no reply.
     */
    @JavascriptInterface
    fun buyGoldMemberVIP(data: String, callbackId: String) {
        try {
            val call = {
                try {
                    if (!isPaying) {
                        isPaying = true

                        // The page's whole JSON object becomes the request parameters, with keys
                        // passed through unchanged.
                        val mapData = mGson.fromJson<ConcurrentHashMap<String?, Any?>>(data, object : TypeToken<ConcurrentHashMap<String?, Any?>>() {}.type)

                        // A serviceType whose text is "1", together with a code key, takes a
                        // branch where success and failure both just clear isPaying, so no WeChat
                        // request is built.
                        if (mapData.containsKey("serviceType") && "${mapData["serviceType"]}" == "1" && mapData.containsKey("code")) {
                            AutoRequest.params { putAll(mapData as Map<String, Any>) }.submitOrderPayForApp({ isPaying = false }, { isPaying = false })

                        } else {
                            // Any other payload goes through pay() with course type 0 once the
                            // server returns the order.
                            AutoRequest.params { putAll(mapData as Map<String, Any>) }.submitOrderPayForApp({ pay(it, 0) }, { isPaying = false })
                        }
                    }

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // When accountStatus is 2, the bind dialog is shown first and the order is submitted
            // only from the dialog's callback. Any other status submits at once.
            if (App.instance.user.accountStatus == 2) {
                val context = webViewBridge.webView.context as? Activity
                DialogUtil.showBindWechatDialog(context) { call() }

            } else {
                call()
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Package orders are always submitted with type 7, which is also the course type pay() stores.
     */
    @JavascriptInterface
    fun buyPackageCourse(data: String, callbackId: String) {
        try {
            val call = {
                try {
                    if (!isPaying) {
                        isPaying = true
                        val mapData = mGson.fromJson<ConcurrentHashMap<String?, Any?>>(data, object : TypeToken<ConcurrentHashMap<String?, Any?>>() {}.type)
                        mapData["type"] = 7
                        // 记录支付的课程名称
                        var name = ""
                        // names must be present as a string, or the cast throws and the order is
                        // not submitted. The full-width comma is normalised first, so both
                        // separators split. Example: "Math，Physics" is stored as "《Math》《Physics》"
                        // under PAYED_COURSE_NAMES.
                        val names = mapData["names"] as String
                        names.replace("，", ",").split(",").toTypedArray().forEach {
                            name += "《$it》"
                        }
                        SpStore.putString("PAYED_COURSE_NAMES", name)
                        // courseIdListAll is stored as its string form. names is then removed and
                        // courseIdList is moved to courseIdListStr, so the server gets the renamed
                        // key and not the display names.
                        SpStore.putString("PAYING_COURSE_ID", "${mapData["courseIdListAll"]}")
                        mapData.remove("names")
                        mapData["courseIdListStr"] = mapData["courseIdList"]
                        mapData.remove("courseIdList")
                        // On success, pay() receives course type 7 to match the type field sent
                        // above.
                        AutoRequest.params { putAll(mapData as Map<String, Any>) }.submitPackOrderPay({ pay(it, 7) }, { isPaying = false })
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            if (App.instance.user.accountStatus == 2) {
                val context = webViewBridge.webView.context as? Activity
                DialogUtil.showBindWechatDialog(context) { call() }

            } else {
                call()
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    @JavascriptInterface
    fun callPhoneNumber(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val map = json2Map(data)
                    if (map.containsKey("phoneNumber")) {
                        val context = webViewBridge.webView.context
                        // The value is parsed as the whole URI, so the page supplies the scheme
                        // too. NEW_TASK lets startActivity work even when the context is not an
                        // activity.
                        context?.startActivity(Intent(Intent.ACTION_DIAL,
                                Uri.parse("${map["phoneNumber"]}")).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Answers success 1 as soon as LoginUtils.logoutCustomerService returns. An exception there
     * skips the reply.
     */
    @JavascriptInterface
    fun clearChatRecord(data: String, callbackId: String) {
        try {
            LoginUtils.logoutCustomerService()
            webViewBridge.respond(mapOf("success" to 1), callbackId)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * No reply is sent. A missing text key does nothing.
     */
    @JavascriptInterface
    fun copyToPasteboard(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            if (map.containsKey("text")) {
                CommonUtils.copyToClipboard("${map["text"]}")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The whole string map and the callback id go to the screen. This method sends no reply
     * itself.
     */
    @JavascriptInterface
    fun downloadFile(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    this.callback?.downloadFile2(json2Map(data), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only sets the two flags in Constants.AppState. Nothing is answered or closed here.
     */
    @JavascriptInterface
    fun finishAfterBack(data: String, callbackId: String) {
        try {
            Constants.AppState.isNewUser = true
            Constants.AppState.isGuestMode = true

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The page gets an answer only when the mini player is visible. Otherwise the callback id gets
     * no reply at all.
     */
    @JavascriptInterface
    fun getPlayerStatus(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    if (MediaPlayerUtil.isPlayerVisible()) {
                        val heightDp = DisplayUtils.pxToDp(MediaPlayerUtil.playViewHeight)
                        // A height that converts to 0 dp is reported as 100. Any other height is
                        // converted and sent as is.
                        val playerHeight = if (heightDp == 0) 100 else DisplayUtils.pxToDp(MediaPlayerUtil.playViewHeight)
                        val id = MediaPlayerUtil.mediaId ?: ""
                        // progressOffset is mapped to a status word: 2 gives "pause", 3 "play", 6
                        // "buffer", 7 "error", and every other value "none".
                        val status = when (MediaPlayerUtil.progressOffset) {
                            2 -> "pause"
                            3 -> "play"
                            6 -> "buffer"
                            7 -> "error"
                            else -> "none"
                        }
                        // progress is whatever MediaPlayerUtil.getCurrentSeconds returns. id is an
                        // empty string when no media id is set.
                        webViewBridge.respond(mapOf("id" to id,
                                "status" to status,
                                "progress" to MediaPlayerUtil.getCurrentSeconds(),
                                "playerHeight" to playerHeight), callbackId)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun getSafeArea(data: String, callbackId: String) {
        try {
            // Both insets are converted from pixels to dp before being sent as top and bottom.
            webViewBridge.respond(mapOf("top" to DisplayUtils.pxToDp(DisplayUtils.getStatusBarHeight()),
                    "bottom" to DisplayUtils.pxToDp(DisplayUtils.getNavigationBarHeight(webViewBridge.webView.context)))
                    , callbackId)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun getSystemInfo(data: String, callbackId: String) {
        try {
            // app and osName both read HarmonyOS when DeviceUtils reports it, and Android
            // otherwise. On HarmonyOS, osVersion carries Build.DISPLAY instead of the SDK version
            // code.
            val result = mapOf("app" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
                    "appVersion" to CommonUtils.getAppVersionName(),
                    "appBuild" to CommonUtils.getAppVersionCode(),
                    "appChannel" to CommonUtils.getChannel(App.instance),
                    "deviceModel" to DeviceUtils.model(),
                    "deviceId" to if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                        // deviceId carries the Android ID only once DEFAULT_PRIVACY_AGREED is
                        // true; before that it is an empty string.
                        DeviceUtils.androidId(App.app)

                    } else {
                        ""
                    },
                    "osName" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
                    "osVersion" to if (DeviceUtils.isHarmonyOs()) Build.DISPLAY else DeviceUtils.getSDKVersionCode(),
                    "osLanguage" to DeviceUtils.language(),
                    "productType" to if (SpStore.getInt("SERVER_ARRAY_INDEX", 1) == 1) "dev" else "prod",
                    "netType" to NetworkInfo.networkType())

            // productType is "dev" when SERVER_ARRAY_INDEX is 1 or unset, since 1 is the default
            // read, and "prod" for any other index.
            webViewBridge.respond(result, callbackId)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun getToken(data: String, callbackId: String) {
        try {
            // The token is sent as stored on App.instance.user, with no login check first.
            webViewBridge.respond(mapOf("token" to App.instance.user.token), callbackId)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun hideNavibar(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val map = json2Map(data)
                    // Only the text "1" hides the bar. "0", a missing key or bad JSON shows it.
                    callback?.setNavibarHidden("1" == map["hide"])
                    // success 1 is sent after the call, whether or not a callback is set.
                    webViewBridge.respond(mapOf("success" to 1), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun imageToBase64(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            // The download is handed to ScopeUtils.doInIOThread, and the reply is sent from inside
            // that lambda once the bytes are read.
            ScopeUtils.doInIOThread {
                try {
                    // Load the picture and hand it back to the page as base64
                    val url = URL(map["imgUrl"])
                    // Only http and https URLs are read. Any other scheme fails require, and a
                    // missing imgUrl fails in the URL constructor. In both cases the error is
                    // logged and the page gets no reply.
                    require(url.protocol.equals("http", true) || url.protocol.equals("https", true))
                    val bytes = url.readBytes()
                    // NO_WRAP keeps the encoded text on one line, without the line breaks
                    // Base64.DEFAULT inserts every 76 characters.
                    webViewBridge.respond(mapOf("base64" to Base64.encodeToString(bytes, Base64.NO_WRAP)), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun isMethodExist(methodName: String): Int {
        try {
            for (method in JavaScriptInterfaceImpl::class.java.declaredMethods) {
                if (methodName == method.name && method.isAnnotationPresent(JavascriptInterface::class.java)) {
                    return 1
                }
            }
        } catch (e: Exception) {

        }
        return 0
    }

    @JavascriptInterface
    fun loadBridge() {
        try {
            webViewBridge.flush()

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun login(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // The hard cast means a non-activity context throws. The error is logged and
                    // no login screen opens.
                    val context = webViewBridge.webView.context as Activity
                    context.startContainerActivity(LoginFragment::class.java.canonicalName)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun logoutAccount(data: String, callbackId: String) {
        try {
            // No reply is sent for this call.
            ScopeUtils.doInMainThread { LoginUtils.logout() }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun openInBrowser(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            if (map.containsKey("webUrl")) {
                // ACTION_VIEW with the raw webUrl lets the system choose a handler. If none
                // exists, the exception from startActivity is logged. No reply is sent.
                webViewBridge.webView.context?.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("${map["webUrl"]}")))
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun openMiniProgram(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            // miniProgramId, miniProgramPath and linkType must all be present, or nothing happens.
            if (map.containsKey("miniProgramId")
                    && map.containsKey("miniProgramPath")
                    && map.containsKey("linkType")) {
                val lt = map["linkType"]
                // linkType falls back to 1 when it is empty or not all digits: "2" gives 2, and
                // "x" or "" gives 1.
                val linkType: Int = if (lt.isNullOrEmpty() || !TextUtils.isDigitsOnly(lt)) 1 else lt.toInt()
                // thirdPartyName is optional and is passed as an empty string when absent.
                App.instance.openMiniProgram("${map["miniProgramId"]}", "${map["miniProgramPath"]}",
                        linkType, if (map.containsKey("thirdPartyName")) "${map["thirdPartyName"]}" else "")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun openNativePage(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val context = webViewBridge.webView.context
                    if (context is Activity) {
                        // Routing happens only from an activity context. A missing path key is
                        // passed on as null.
                        context.routeToPage(context, json2Map(data)["path"])
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun openThirdPartyApp(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            // Only "wechat" is recognised. Any other appName is ignored without a reply.
            when (map["appName"]) {
                "wechat" -> {
                    webViewBridge.webView.context?.let { context ->
                        context.startActivity(context.packageManager.getLaunchIntentForPackage("com.tencent.mm")!!)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun pausePlayer(data: String, callbackId: String) {
        try {
            // performPlayClick(false) here pairs with performPlayClick(true) in resumePlayer.
            ScopeUtils.doInMainThread { MediaPlayerUtil.performPlayClick(false) }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Splits the page's list into the track to start and the queue after it, then shows the mini
     * player.
     */
    @JavascriptInterface
    fun playAudioList(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val mapData = mGson.fromJson<Map<String, Any?>>(data, object : TypeToken<Map<String, Any?>>() {}.type)
                    // The list is written back to JSON and parsed again, so the loosely typed map
                    // value becomes a typed ArrayList<Audio>.
                    var audioList = mGson.fromJson<ArrayList<Audio>>(mGson.toJson(mapData["audioList"]), object : TypeToken<ArrayList<Audio>>() {}.type)

                    val lastStudySectionId = mapData["lastStudySectionId"] ?: ""

                    var currentAudio: Audio? = null

                    // Items are removed up to and including the one whose audioCode matches
                    // lastStudySectionId. The matched item becomes currentAudio and the rest stays
                    // as the queue. Example: [a, b, c] with last b gives current b and queue [c].
                    // With no last id, a becomes current with queue [b, c]. With no match, the
                    // last item is current and the queue is empty.
                    audioList?.run {
                        val it = iterator()
                        while (it.hasNext()) {
                            currentAudio = it.next()
                            it.remove()
                            if ("$lastStudySectionId".isEmpty() || lastStudySectionId == currentAudio?.audioCode) {
                                break
                            }
                        }
                    }
                    // audioType is taken from the page when as6.p accepts its text, and is 6
                    // otherwise.
                    val audioType = if (as6.p("${mapData["audioType"]}")) "${mapData["audioType"]}".toInt() else 6

                    // The remaining queue is set before the current track is shown. An empty or
                    // missing list leaves currentAudio null, so showPlay is not reached.
                    MediaPlayerUtil.setAudioList(audioList)

                    currentAudio?.run {

                        MediaPlayerUtil.showPlay(webViewBridge.webView.context,
                                audio, audioCode, courseId, chartName, title, audioType, true, 0, sectionRecord)

                        // Type 6 also asks a WebViewActivity host to add the player margin. Other
                        // types and hosts skip this.
                        if (audioType == 6) {
                            (webViewBridge.webView.context as? WebViewActivity)?.setPlayerMargin(true)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun playVideoList(data: String, callbackId: String) {
        try {
            // Unlike playAudioList, the matched video stays at the head of the list handed to the
            // video screen.
            ScopeUtils.doInMainThread {
                try {
                    val mapData = mGson.fromJson<Map<String, Any?>>(data, object : TypeToken<Map<String, Any?>>() {}.type)
                    var videoList = mGson.fromJson<ArrayList<VideoBean>>(mGson.toJson(mapData["videoList"]), object : TypeToken<ArrayList<VideoBean>>() {}.type)
                    val lastStudySectionId = mapData["lastStudySectionId"] ?: ""
                    videoList?.run {
                        val it = iterator()
                        // Drop the videos before the last studied section
                        while (it.hasNext() && "$lastStudySectionId".isNotEmpty() && lastStudySectionId != it.next().sectionId) {
                            it.remove()
                        }
                    }
                    // videoType is taken from the page when as6.p accepts its text, and is 7
                    // otherwise.
                    val videoType = if (as6.p("${mapData["videoType"]}")) "${mapData["videoType"]}".toInt() else 7
                    if (!videoList.isNullOrEmpty()) {
                        (webViewBridge.webView.context as? Activity)?.let {
                            // The trimmed list and the type go to FindVideoActivity as extras, and
                            // only from an activity context.
                            it.openActivity(FindVideoActivity::class.java, bundleOf("EXTRA_DATA" to videoList, "EXTRA_TYPE" to videoType))
                        }
                    }
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Unlike the other methods, both parameters are nullable and the callback id is ignored.
     */
    @JavascriptInterface
    fun popH5AlertShowToast(param: String?, cb: String?) {
        try {
            param?.let {
                json2Map(it)["message"]?.let { msg ->
                    ToastUtils.show(msg, msg, true)
                }
            }
            // onComplete runs even when param was null or had no message.
            callback?.onComplete()

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun popWindow(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    (webViewBridge.webView.context as? WebViewActivity)?.finish()

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun pushWindow(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val map = json2Map(data)
                    val context = webViewBridge.webView.context as Activity
                    // A title key becomes the TITLE extra; without one an empty bundle is passed.
                    // The cast to Activity throws for other contexts, and the error is logged.
                    context.pushPage(map["url"],
                            if (map.containsKey("title")) bundleOf("TITLE" to map["title"]) else bundleOf())

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun removeRightButton(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // Forwarded to the screen with no reply.
                    this.callback?.removeRightButton2()

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun resumePlayer(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread { MediaPlayerUtil.performPlayClick(true) }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Uses the same permission gate as base64ToPhotos, but ImgDownloadUtils fetches the image from
     * imgUrl. Its success and failure callbacks answer 1 or 0.
     */
    @JavascriptInterface
    fun savePhotoToLibrary(data: String, callbackId: String) {
        try {
            val mapData = json2Map(data)
            val context = webViewBridge.webView.context
            CommonUtils.checkPermissionGrantedOnly(context as? FragmentActivity, {
                try {
                    ImgDownloadUtils.saveImageFromUrl(webViewBridge.webView.context,
                            mapData["imgUrl"], { webViewBridge.respond(mapOf("success" to 1), callbackId) },
                            { webViewBridge.respond(mapOf("success" to 0), callbackId) })
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun send(data: String): String {
        // Echoes the input with "native" appended, so "ping" becomes "pingnative".
        return "$data" + "native"
    }

    @JavascriptInterface
    fun sendTextMessage(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    val map = json2Map(data)
                    // Both keys are required. contactMessage goes into sms_body, which the SMS app
                    // pre-fills without sending.
                    if (map.containsKey("phoneNumber") && map.containsKey("contactMessage")) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("smsto:" + map["phoneNumber"])
                        intent.putExtra("sms_body", "${map["contactMessage"]}")
                        webViewBridge.webView.context?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun setRightButton(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // The whole string map goes to the screen, which reads whatever keys it needs.
                    this.callback?.setRightButton2(json2Map(data))

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun setTitle(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // Through JsCallback this reaches both onSetTitle2 and onSetTitle.
                    callback?.setTitle2(json2Map(data))

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun share(data: String, callbackId: String) {
        // Unparseable data still produces a share, using a JSShare with default values from
        // json2Entity.
        val jsShare = json2Entity<JSShare>(data)

        val context = webViewBridge.webView.context as? Activity
        // The listener answers 1 on a result and 0 on cancel or error. onStart sends nothing.
        ShareUtils.share2(context, jsShare.link, jsShare.title, jsShare.desc, jsShare.imgUrl, jsShare.musicDataUrl, jsShare.shareChannelType, jsShare.shareContentType, object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA) {
                try {
                    webViewBridge.respond(mapOf("success" to 1), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                try {
                    webViewBridge.respond(mapOf("success" to 0), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                try {
                    webViewBridge.respond(mapOf("success" to 0), callbackId)

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }

            override fun onStart(share_media: SHARE_MEDIA) {
                try {

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }

            }
        })
    }

    @JavascriptInterface
    fun shareScreenAudio(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    // Like shareScreenStart and shareScreenEnd, this only forwards the map and
                    // sends no reply.
                    this.callback?.shareScreenAudio2(json2Map(data))

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun shareScreenEnd(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    this.callback?.shareScreenEnd2(json2Map(data))

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun shareScreenStart(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                try {
                    callback?.shareScreenStart2(json2Map(data))

                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Uses the same guard and bind-dialog flow as buyGoldMemberVIP. Here the page's own type field
     * becomes the course type pay() stores.
     */
    @JavascriptInterface
    fun showAndroidToolPay(data: String, callbackId: String) {
        try {
            val call = {
                try {
                    if (!isPaying) {
                        isPaying = true

                        val mapData = mGson.fromJson<ConcurrentHashMap<String?, Any?>>(data, object : TypeToken<ConcurrentHashMap<String?, Any?>>() {}.type)

                        // The type is read from its text: "3" gives 3, and anything that is not a
                        // plain integer, including a missing key, gives 0.
                        AutoRequest.params { putAll(mapData as Map<String, Any>) }.submitOrderPay({ pay(it, "${mapData["type"]}".toIntOrNull() ?: 0) }, { isPaying = false })
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            if (App.instance.user.accountStatus == 2) {
                val context = webViewBridge.webView.context as? Activity
                DialogUtil.showBindWechatDialog(context) { call() }

            } else {
                call()
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun showCustomService(data: String, callbackId: String) {
        try {
            val map = json2Map(data)
            // A missing channel is passed as an empty string.
            App.instance.openKefu(webViewBridge.webView.context, map["channel"] ?: "")

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun showImagePicker(data: String, callbackId: String) {
        try {
            // "1" opens the camera and "2" the album, each with the callback id. Any other source
            // does nothing.
            when (json2Map(data)["source"]) {
                "1" -> {
                    this.callback?.openCamera(callbackId)
                }
                "2" -> {
                    this.callback?.openAlbum(callbackId)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun showLiveCourseShare(data: String, callbackId: String) {
        val jsShare = json2Entity<JSShare>(data)
        val context = webViewBridge.webView.context as? Activity
        // Shares with no listener, so the page gets no reply.
        ShareUtils.shareWebPageWithDisplayList(context, jsShare.link, jsShare.title, jsShare.desc, jsShare.imgUrl)
    }

    @JavascriptInterface
    fun showSharePanel(data: String, callbackId: String) {
        val jsShare = json2Entity<JSShare>(data)
        // share2 is called without a listener here. The only record of this request is the pair
        // stored in Constants.AppState.badgeCount and pushPayload.
        Constants.AppState.badgeCount = jsShare.shareSuccessCallBackType
        Constants.AppState.pushPayload = callbackId
        val context = webViewBridge.webView.context as? Activity
        ShareUtils.share2(context, jsShare.link, jsShare.title, jsShare.desc, jsShare.imgUrl, jsShare.musicDataUrl, jsShare.shareChannelType, jsShare.shareContentType)
    }

    @JavascriptInterface
    fun upgradeApp(data: String, callbackId: String) {
        try {
            ScopeUtils.doInMainThread {
                val mapData = json2Map(data)
                val packageUrl = mapData["packageUrl"]
                val description = mapData["description"]
                val compulsoryRenewal = mapData["compulsoryRenewal"]
                val forcedVersion = mapData["forcedVersion"]
                val latestVersion = mapData["latestVersion"]
                // compulsory becomes the first Update argument. It stays 0 when compulsoryRenewal
                // is absent or not a number.
                var compulsory = 0
                if (compulsoryRenewal != null) {
                    try {
                        compulsory = compulsoryRenewal.toInt()
                    } catch (e: Exception) {
                    }
                }
                val context = webViewBridge.webView.context

                if (context is Activity) {
                    // The raw compulsoryRenewal text, or "0" when absent, is also passed last.
                    // Example: "1" gives 1 and "1", and "yes" gives 0 and "yes". The dialog shows
                    // only from an activity context.
                    val update = Update(compulsory, description, packageUrl, forcedVersion, latestVersion, false, compulsoryRenewal ?: "0")
                    UpdateUtils.showUpdateDialog(update, context, {})
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun weChatPay(data: String, callbackId: String) {
        try {
            val context = webViewBridge.webView.context

            if (context is Activity && context.isFinishing) {
                return
            }

            // The callback id and NO_PAY_CALLBACK = true are stored in WebViewActivity statics
            // before the request is sent. This method sends no reply itself.
            WebViewActivity.callbackId = callbackId
            WebViewActivity.NO_PAY_CALLBACK = true

            val jsonObject = JSONObject(data)
            // optString returns a nested beforeOrderData object as its JSON text, which Gson then
            // parses into the map.
            val mapData = mGson.fromJson<ConcurrentHashMap<String?, Any?>>(jsonObject.optString("beforeOrderData"), object : TypeToken<ConcurrentHashMap<String?, Any?>>() {}.type)

            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp(Constants.ThirdPartyKeys.wechatAppId)

            Log.i("WXPay", "weChatPay WebViewActivity.NO_PAY_CALLBACK: ${WebViewActivity.NO_PAY_CALLBACK}")
            val request = PayReq()
            // Each field is the string form of its map value, so a missing key becomes the text
            // "null".
            request.appId = "${mapData["appid"]}"
            request.partnerId = "${mapData["partnerid"]}"
            request.prepayId = "${mapData["prepayid"]}"
            request.nonceStr = "${mapData["noncestr"]}"
            request.timeStamp = "${mapData["timestamp"]}"
            request.packageValue = "${mapData["packagevalue"]}"
            request.sign = "${mapData["sign"]}"

            api.sendReq(request)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    @JavascriptInterface
    fun wxPay(data: String, callbackId: String) {
        try {
            val context = webViewBridge.webView.context

            if (context is Activity && context.isFinishing) {
                return
            }

            // Unlike weChatPay, the order fields sit at the top level of data, and NO_PAY_CALLBACK
            // is cleared.
            WebViewActivity.NO_PAY_CALLBACK = false

            val mapData = mGson.fromJson<ConcurrentHashMap<String?, Any?>>(data, object : TypeToken<ConcurrentHashMap<String?, Any?>>() {}.type)

            val api = WXAPIFactory.createWXAPI(context, null)

            Log.i("WXPay", "wxPay")
            api.registerApp(Constants.ThirdPartyKeys.wechatAppId)

            val request = PayReq()
            request.appId = "${mapData["appid"]}"
            request.partnerId = "${mapData["partnerid"]}"
            request.prepayId = "${mapData["prepayid"]}"
            request.nonceStr = "${mapData["noncestr"]}"
            request.timeStamp = "${mapData["timestamp"]}"
            request.packageValue = "${mapData["packagevalue"]}"
            request.sign = "${mapData["sign"]}"

            api.sendReq(request)

            // success 1 means the request was handed to WeChat, not that the payment succeeded.
            webViewBridge.respond(mapOf("success" to 1), callbackId)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * The web screen's callback: each bridge command arrives at the on... member the screen
     * overrides.
     */
    abstract class JsCallback : DefaultCallback {
        /**
         * Every hook defaults to doing nothing, so a screen overrides only the ones it needs.
         */
        open fun onSetTitle2(data: Map<String, String>) {}
        open fun onSetTitle(data: Map<String, String>) {}
        open fun onClose(data: Map<String, String>) {}
        open fun onShowImagePickerByGallery(callbackId: String) {}
        open fun onSetRightButton(data: Map<String, String>) {}
        open fun onInterceptBack(success: Boolean, callbackId: String) {}
        open fun onNotify(data: Map<String, String>) {}
        open fun onDownloadFile(data: Map<String, String>, callbackId: String) {}
        open fun onFullScreen(b: Boolean) {}
        open fun onShowImagePickerByCamera(callbackId: String) {}
        open fun onHideRightButton() {}
        open fun onGoBack() {}

        /**
         * A title change calls onSetTitle2 first and then onSetTitle, so a screen overriding both
         * gets both.
         */
        override fun setTitle2(data: Map<String, String>) {
            onSetTitle2(data)
            onSetTitle(data)
        }
        override fun openAlbum(cb: String) = onShowImagePickerByGallery(cb)
        override fun setRightButton2(data: Map<String, String>) = onSetRightButton(data)
        /**
         * The boolean named hidden here is the intercept flag from backChange.
         */
        override fun setBackIntercept(hidden: Boolean, callback: String) = onInterceptBack(hidden, callback)
        override fun downloadFile2(data: Map<String, String>, callback: String) = onDownloadFile(data, callback)
        /**
         * onFullScreen receives true only when the page sent hide "1".
         */
        override fun setNavibarHidden(hidden: Boolean) = onFullScreen(hidden)
        override fun openCamera(cb: String) = onShowImagePickerByCamera(cb)
        override fun removeRightButton2() = onHideRightButton()
        /**
         * A JsCallback screen does nothing on onComplete unless it overrides it, so the pay() and
         * popH5AlertShowToast notifications go nowhere by default.
         */
        override fun onComplete() {}
    }

    /**
     * Gives every forwarding method an empty body, except onComplete, which implementers must
     * still supply.
     */
    interface DefaultCallback : Callback {

        override fun downloadFile2(data: Map<String, String>, callback: String) {
        }

        override fun setNavibarHidden(hidden: Boolean) {
        }

        override fun setBackIntercept(hidden: Boolean, callback: String) {
        }

        override fun setTitle2(data: Map<String, String>) {
        }

        override fun setRightButton2(data: Map<String, String>) {
        }

        override fun removeRightButton2() {
        }

        override fun openCamera(cb: String) {
        }

        override fun openAlbum(cb: String) {
        }

        override fun shareScreenAudio2(data: Map<String, String>) {
        }

        override fun shareScreenStart2(data: Map<String, String>) {
        }

        override fun shareScreenEnd2(data: Map<String, String>) {
        }
    }

    /**
     * The host screen implements this contract. Each method ending in 2, plus openCamera,
     * openAlbum, setNavibarHidden and setBackIntercept, is called by the bridge method of matching
     * purpose.
     */
    interface Callback {

        /**
         * callback is the page's callback id, passed on unchanged.
         */
        fun downloadFile2(data: Map<String, String>, callback: String)

        fun setNavibarHidden(hidden: Boolean)

        fun setBackIntercept(hidden: Boolean, callback: String)

        fun setTitle2(data: Map<String, String>)

        fun setRightButton2(data: Map<String, String>)

        fun removeRightButton2()

        /**
         * cb is the page's callback id from showImagePicker.
         */
        fun openCamera(cb: String)

        fun openAlbum(cb: String)

        fun shareScreenAudio2(data: Map<String, String>)

        fun shareScreenStart2(data: Map<String, String>)

        fun shareScreenEnd2(data: Map<String, String>)

        /**
         * Called from pay() after sendReq and from popH5AlertShowToast after the toast.
         */
        fun onComplete()

    }
}

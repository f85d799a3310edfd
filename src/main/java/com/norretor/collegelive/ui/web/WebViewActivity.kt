/*
 * Hosts an H5 page in a WebView and connects it to native features. A JavaScript bridge covers
 * titles, the right button, image pickers, downloads, full screen and screen sharing, while a
 * request interceptor serves picked local files and bundled offline resources and the page load is
 * timed and reported. initViews wires the clients, bridge objects, receiver and delayed load
 * checks, then loads the URL from the intent. Later WebView callbacks, activity results and
 * lifecycle events return to the page through jsBridge.respond, jsBridge.callHandler or
 * JsEventDispatcher. url_load, useOfflineMode, the offline counters and the pending callback ids
 * are shared by these paths, and GlobalState flags plus the companion fields are consumed in
 * onResume.
 */
package com.norretor.collegelive.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.ActivityWebviewBinding
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DialogChoosePhotoBinding
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FileUtils
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.JsBridge
import com.chuanglan.shanyan_sdk.JsEventDispatcher
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.SlsReporter
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.UpdateUiData
import com.chuanglan.shanyan_sdk.UriUtils
import com.chuanglan.shanyan_sdk.VersionChecker
import com.chuanglan.shanyan_sdk.x57
import com.chuanglan.shanyan_sdk.bt7
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.Constants
import com.norretor.collegelive.config.GlobalState
import com.norretor.collegelive.data.PlayerStatusBean
import com.norretor.collegelive.service.CaptureService
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.FileDownloader
import com.norretor.collegelive.utils.ImagePickerUtils
import com.norretor.collegelive.utils.PictureSelectorUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.MediaPlayerUtil
import com.norretor.collegelive.utils.jsbridge.JavaScriptInterfaceImpl
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileInputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    /**
     * Gates GET logging and the offline-hit counters in shouldInterceptRequest. Only initViews
     * sets it, and onPageStarted clears it for any URL that isSameUrl rejects, so after the first
     * navigation away nothing more is counted in this activity.
     */
    private var statEnabled = false
    /**
     * Number and total byte size of requests answered from offline files. The load, timeout and
     * error reports send them, and reloadWithType sets both back to zero so only the new load is
     * measured.
     */
    private var matchOfflineResNumber = 0
    private var matchOfflineResSize = 0L
    /**
     * While true, H5OfflineResManager is asked for offline files and versions in offline mode.
     * Only initViews can turn it on; every reloadWithType call turns it off for the rest of the
     * activity.
     */
    var useOfflineMode = false
    private var loadType = "0" // 0：默认 2：离线模式加载失败 3：未在指定时间内加载完成
    private var offlineChecking = true
    /**
     * Becomes true on the first onPageFinished of any page and is never reset here, so the
     * 7-second check acts only when nothing has finished at all.
     */
    private var pageLoadSuccess = false
    /**
     * The URL taken from the intent. isSameUrl, shouldUpdateTitle, handleBackPress and the reports
     * compare against it, and reloadWithType and the needReload path load it again.
     */
    private lateinit var url_load: String
    /**
     * Pending result for the page's file input. It must get exactly one onReceiveValue call, from
     * onActivityResult or clearFileCallback, and is nulled after that.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Maps FileDownloader ids to the fileId the page sent. Completions for ids not in the map are
     * ignored, and the page gets its own id back in the saveAppFileSuccess event.
     */
    private val fileIdMap: MutableMap<Long, String> = mutableMapOf()

    //全屏显示View容器
    private var fullScreenContainer: FrameLayout? = null

    //自定义View
    private var customView: View? = null

    //自定义View回调
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Output file of a capture started from the file-chooser dialog. onActivityResult reads it to
     * build the Uri handed to fileCallback.
     */
    var cameraPath: String = ""
    var localFilePath: String = ""
    private var acceptType: String? = null
    private var downloader: FileDownloader? = null
    /**
     * Set by the page through onInterceptBack. While it is true, handleBackPress only answers
     * jsCallbackId and never goes back in history or finishes.
     */
    private var hasPendingCallback = false
    lateinit var jsBridge: JsBridge

    /**
     * Window flags captured in initViews after StatusBarHelper.setDark has run.
     * setFullScreen(false) and the portrait branch of onConfigurationChanged restore them, so the
     * restored value includes whatever setDark set.
     */
    private var systemUiVisibility = 0
    /**
     * Callback id of the latest gallery or camera request from the bridge. Each new request
     * overwrites it, and the picker result answers whichever id is stored when it arrives.
     */
    var localCallbackId = ""

    // 已通过 h5file:// 提供给页面的本地文件路径
    private val h5FilePaths: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Lazy with no locking, because it is used only from initViews and onDestroy, both of which
     * run on the main thread. It forwards player status broadcasts to the page.
     */
    private val mPlayerStatusBroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) { StatusReceiver() }

    /**
     * Reset in initViews and used as the zero point for the load time in reportLoadTimeout.
     */
    override var startTime = System.currentTimeMillis()
    /**
     * Both start at construction time. onPageFinished moves loadStartTime only for a URL that
     * isSameUrl matches, and moves loadEndTime for every finished page.
     */
    private var loadStartTime = System.currentTimeMillis()
    private var loadEndTime = System.currentTimeMillis()

    /**
     * Callback id from onInterceptBack. handleBackPress answers it with success 1 on each back
     * press while hasPendingCallback is true.
     */
    var jsCallbackId = ""

    override fun initViews() {
        // All setup shares one try block, so an exception in any step logs the error and skips
        // every later step, including the back button, the bridge objects and the receiver
        // registration.
        try {
            //记录页面开始时间
            startTime = System.currentTimeMillis()

            // Offline-hit counting and request logging start enabled here, and onPageStarted turns
            // them off once navigation leaves the loaded URL.
            statEnabled = true
            GlobalState.shareSuccessType = null

            StatusBarHelper.setDark(this, true)
            systemUiVisibility = window.decorView.systemUiVisibility
            // The bridge must exist before the JavaScriptInterfaceImpl and WebClient below use it;
            // onPageFinished flushes it.
            jsBridge = JsBridge(binding.webview)
            binding.webview.webViewClient = WebClient()
            binding.webview.webChromeClient = MyWebChromeClient()
            // Compatibility mode lets an https page load some http subresources, such as images,
            // instead of blocking all mixed content.
            binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            bt7.e(this, binding.webview, false)
            // Loading, the timeout checks and the channel-page setup all happen only when the
            // intent carries extras.
            if (intent.extras != null) {
                binding.titleLayout.setTitleText(intent.extras!!.getString(TITLE_KEY, ""))
                setPageTitle(intent.extras!!.getString(TITLE_KEY, ""))
                // A missing URL becomes an empty string, which applyUrlParams and isSameUrl treat
                // as having no URL.
                url_load = intent.extras!!.getString(URL_KEY) ?: ""
                setPageUrl(url_load)
                applyUrlParams(url_load)
                // H5 加载 Timeout 上报
                if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                    binding.webview.postDelayed({
                        reportLoadTimeout()
                    }, 10000)

                    binding.webview.postDelayed({
                        reportPageFinishTimeout()
                    }, 7000)
                }

                // Offline mode is on whenever the version looked up in offline mode is anything
                // other than "0". The version then handed to bt7 is looked up again using that
                // result.
                useOfflineMode = H5OfflineResManager.getOfflineVersion(url_load, true) != "0"
                bt7.setOfflineVersion(
                    binding.webview,
                    H5OfflineResManager.getOfflineVersion(url_load, useOfflineMode)
                )

                // When the intent flags a local image and gives an image source, a small HTML page
                // is loaded instead of url_load. It shows that image scaled to the screen width
                // under the given title, and because it goes through loadData it carries no Token
                // header.
                val isLocalImageUrl = intent.extras?.getBoolean(LOCAL_IMAGE_URL_KEY, false) ?: false
                val localUrlTitleReplace = intent.extras?.getString(LOCAL_URL_TITLE_REPLACE_KEY, "");
                val localUrlImageReplace = intent.extras?.getString(LOCAL_URL_IMAGE_REPLACE_KEY, "");
                if (isLocalImageUrl && !localUrlImageReplace.isNullOrEmpty()) {
                    val htmlContent = """
                        <html><head><title>$localUrlTitleReplace</title><style>img { max-width: 100%; height: auto; }</style></head><body><img src="$localUrlImageReplace" alt="图片描述"></body></html>
                    """.trimIndent()
                    binding.webview.loadData(htmlContent, "text/html", "utf-8")
                } else {
                    // The Token header from headers() goes only with this main-document request;
                    // WebView does not add extra headers from loadUrl to subresource requests.
                    binding.webview.loadUrl(url_load, headers())
                }
                //活动中渠道页使用
                if (intent.extras!!.getBoolean(EXTRA_APP_PUT)) {
                    // The channel page logs an event and styles the right text slot. Five seconds
                    // later, on the main thread, the slot is labelled 跳过, and tapping it opens
                    // MainActivity and finishes this page.
                    EventTracker.onEvent(
                        this,
                        "homepage_delivery_channel_activity_page",
                        true
                    )
                    binding.titleLayout.setRightVisible(true)
                    binding.titleLayout.tvRight.setTextColor(-0x666667)
                    binding.titleLayout.tvRight.textSize = 13F
                    ScopeUtils.doInMainThread(5000) {
                        try {
                            binding.titleLayout.setSubtitleText("跳过")
                            binding.titleLayout.tvRight.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    MobclickAgent.onEvent(
                                        this@WebViewActivity,
                                        "homepage_delivery_channel_activity_close_click"
                                    )
                                    CommonUtils.reportClickLog("livemobile_homepage_delivery_channel_activity_close_click")
                                    startActivity(
                                        Intent(
                                            this@WebViewActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    finish()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }
            }
            // The back arrow goes through the dispatcher, so handleBackPress decides between
            // bridge interception, leaving full screen, going back in history and finishing.
            binding.titleLayout.ivLeft.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    onBackPressedDispatcher.onBackPressed()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // This lambda passes no callbackId to downloadFile, so downloads started through this
            // interface report their result only through the saveAppFileSuccess event.
            binding.webview.addJavascriptInterface(
                JavaScriptInterface(binding, this) { fileUrl: String, fileId: String, fileName: String? ->
                    try {
                        downloadFile(fileUrl, fileId, fileName)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                JavaScriptInterface.interfaceName()
            )
            // Registered under the name "android", so page scripts reach these callbacks on that
            // global object. Replies go through the same jsBridge used elsewhere in this activity.
            binding.webview.addJavascriptInterface(
                JavaScriptInterfaceImpl(
                    jsBridge,
                    object : JavaScriptInterfaceImpl.JsCallback() {
                        override fun onSetTitle2(data: Map<String, String>) {
                            try {
                                setTitle2Of(data)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onSetTitle(data: Map<String, String>) {
                            // A missing title clears the text. A missing or unparsable color makes
                            // parseColor throw, so the grey fallback 0xFF303030 is used instead.
                            binding.titleLayout.setTitleText(data["title"] ?: "")
                            binding.titleLayout
                                .setTitleColorResId(
                                    try {
                                        Color.parseColor(data["color"])
                                    } catch (e: Exception) {
                                        0xFF303030.toInt()
                                    }
                                )
                        }

                        override fun onClose(data: Map<String, String>) {
                            try {
                                onCloseWindowFromBridge()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onShowImagePickerByGallery(callbackId: String) {
                            try {
                                localCallbackId = callbackId
                                PictureSelectorUtil.selectPic(
                                    this@WebViewActivity,
                                    1,
                                    callback = { medias -> val path = PictureSelectorUtil.getMediaPath(medias[0])
                                        h5FilePaths.add("$path")
                                        jsBridge.respond(
                                            mapOf("localFileUrl" to "h5file://$path"),
                                            localCallbackId
                                        )
                                    }
                                )
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onSetRightButton(data: Map<String, String>) {
                            // Every call first clears all right-side title views, so any field
                            // left out of data hides its part. Image and text are each shown only
                            // when non-empty, and both can show together.
                            binding.titleLayout.setSubtitleText("")
                            binding.titleLayout.setRightDrawable(null)
                            binding.titleLayout.ivRightH5.visibility = View.GONE
                            binding.titleLayout.tvRightH5.visibility = View.GONE

                            data["imgUrl"]?.let {
                                if (it.isNotEmpty()) {
                                    ImageLoader.loadImage(binding.titleLayout.ivRightH5, this@WebViewActivity, it)
                                    binding.titleLayout.ivRightH5.visibility = View.VISIBLE
                                }
                            }

                            data["title"]?.let {
                                if (it.isNotEmpty()) {
                                    binding.titleLayout.tvRightH5.text = it
                                    binding.titleLayout
                                        .tvRightH5
                                        .setTextColor(
                                            try {
                                                Color.parseColor(data["color"])
                                            } catch (e: Exception) {
                                                0xFF303030.toInt()
                                            }
                                        )
                                    binding.titleLayout.tvRightH5.visibility = View.VISIBLE
                                }
                            }

                            // The tap only notifies the page through onRightButtonClicked; the
                            // page decides what happens next.
                            binding.titleLayout.llRightH5.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    jsBridge.callHandler("onRightButtonClicked", "") { }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        }

                        override fun onInterceptBack(success: Boolean, callbackId: String) {
                            try {
                                // success true makes back presses answer callbackId instead of
                                // navigating. The page must call again with false to restore
                                // normal back handling.
                                hasPendingCallback = success
                                jsCallbackId = callbackId
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onNotify(data: Map<String, String>) {

                        }

                        override fun onDownloadFile(data: Map<String, String>, callbackId: String) {
                            try {
                                // Each value may be null; downloadFile returns early when fileUrl
                                // is null or empty.
                                data["fileUrl"].let { fileUrl ->
                                    data["fileId"].let { fileId ->
                                        data["fileName"].let { fileName ->
                                            downloadFile(fileUrl, fileId, fileName, callbackId)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onFullScreen(b: Boolean) {
                            try {
                                // Page-driven full screen, separate from the video custom view
                                // that onShowCustomView handles.
                                setFullScreen(b)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onShowImagePickerByCamera(callbackId: String) {
                            try {
                                // Stored before the permission check so onActivityResult can reply
                                // once the capture returns.
                                localCallbackId = callbackId
                                // 拍照
                                CommonUtils.checkPermissionGrantedOnly(this@WebViewActivity, {
                                    localFilePath = ImagePickerUtils.startCaptureForActivity(this@WebViewActivity, "image/*")
                                }, Manifest.permission.CAMERA)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onHideRightButton() {
                            try {
                                // Clears the same views that onSetRightButton resets, without
                                // showing anything new.
                                binding.titleLayout.setSubtitleText("")
                                binding.titleLayout.setRightDrawable(null)
                                binding.titleLayout.ivRightH5.visibility = View.GONE
                                binding.titleLayout.tvRightH5.visibility = View.GONE
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onGoBack() {
                            try {
                                // Does nothing when there is no history; unlike handleBackPress,
                                // it never finishes the activity.
                                if (binding.webview.canGoBack()) {
                                    binding.webview.goBack()
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // The page's screen sharing runs in the foreground service CaptureService.
                        override fun shareScreenStart2(data: Map<String, String>) {
                            try {
                                ContextCompat.startForegroundService(this@WebViewActivity, Intent(this@WebViewActivity, CaptureService::class.java))
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun shareScreenEnd2(data: Map<String, String>) {
                            try {
                                // Stops the service that shareScreenStart2 started; if it is not
                                // running, stopService has no effect.
                                stopService(Intent(this@WebViewActivity, CaptureService::class.java))
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                ),
                "android"
            )
            // Lets page audio or video start from script without the user tapping first.
            binding.webview.settings.mediaPlaybackRequiresUserGesture = false
            binding.titleLayout.ivRight.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    // The native right icon passes its tap to the page as the
                    // clickAppNavbarRightBtn event.
                    JsEventDispatcher.dispatch(binding.webview, "clickAppNavbarRightBtn")
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // The action string must match the one the player broadcasts. The receiver is
            // unregistered in onDestroy.
            registerReceiver(
                mPlayerStatusBroadcastReceiver,
                IntentFilter("com.norretor.collegelive.STATUS_CHANGE_ACTION")
            )
            // Runs at most once per calendar day; see checkWebViewUpdate.
            checkWebViewUpdate()
            if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                // After the app config arrives, offline resources are checked for url_load's host.
                // If parsing throws, an empty host is passed instead.
                CommonUtils.getAppConfig { config ->
                    H5OfflineResManager.checkOfflineResources(
                        this,
                        config?.h5OfflineResConfig,
                        try {
                            Uri.parse(url_load).host
                        } catch (e: Exception) {
                            ""
                        }
                    ) { }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun setFullScreen(isFullScreen: Boolean) {

        try {

            // The title layout's bottom line is shown in full screen and hidden otherwise.
            binding.titleLayout.setBottomLineVisible(isFullScreen)
            // 设置全屏
            if (isFullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            } else {
                // Leaving full screen adds FLAG_FORCE_NOT_FULLSCREEN and puts back the flags saved
                // in initViews, so the status bar style from before returns.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.decorView.systemUiVisibility = systemUiVisibility
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun clearFileCallback() {
        // Delivering null completes the page's pending chooser as cancelled. A callback left
        // unanswered leaves the file input unable to open another chooser.
        try {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun applyUrlParams(loadedUrl: String) {
        // Reads switches from the URL's query. A value of exactly "1" turns a switch on; a missing
        // parameter counts as "0". For example, fullScreen=1 with noLoading=0 hides only the title
        // bar.
        try {
            if (loadedUrl.isEmpty()) return
            val uri = loadedUrl.toUri()
            val enableFullScreen = uri.getQueryParameter("fullScreen") ?: "0"
            val enableNoCache = uri.getQueryParameter("noCache") ?: "0"
            val enableNoLoading = uri.getQueryParameter("noLoading") ?: "0"

            if ("1" == enableFullScreen) {
                binding.titleLayout.root.visibility = View.GONE
            }
            if ("1" == enableNoCache) {
                // clearCache(true) also deletes files on disk, and the WebView cache is shared by
                // every WebView in the app.
                binding.webview.clearCache(true)
            }
            if ("1" == enableNoLoading) {
                binding.progressBar.visibility = View.GONE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun checkWebViewUpdate() {
        try {
            // The date is stored before the user agent is parsed, so a failed parse still counts
            // as today's check. Any exception in the method ends it silently.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val format = simpleDateFormat.format(System.currentTimeMillis())
            if (format == SpStore.getString("WEBVIEW_CHECK_UPDATE_DATE", "")) return
            SpStore.putString("WEBVIEW_CHECK_UPDATE_DATE", format)
            val userAgentString = binding.webview.settings.userAgentString
            // The major version sits between Chrome/ and the next dot. For a user agent containing
            // Chrome/61.0, versionStart points at the 6, versionEnd at the dot, and the substring
            // is 61. That is below 62, so the update flow starts.
            val versionStart = userAgentString.indexOf("Chrome/") + "Chrome/".length
            val versionEnd = userAgentString.indexOf(".", versionStart)
            val versionCode = userAgentString.substring(versionStart, versionEnd)
            if (!TextUtils.isDigitsOnly(versionCode)) return
            if (versionCode.toInt() < 62) {
                val apkUrl = Constants.Server.getFileHost() + "/qiniu/webview.apk"
                // The download is optional, shows a system notification and no in-app progress,
                // and uses the dialog built by createUpdateDialog.
                VersionChecker.getInstance()
                    .download(UpdateUiData.create().setDownloadUrl(apkUrl))
                    .setForceDownload(false)
                    .setDialogCreator { context: Context?, uiData: UpdateUiData? -> createUpdateDialog(apkUrl, context, uiData) }
                    .setShowProgress(false)
                    .setShowNotification(true)
                    .start(this)
            }
        } catch (e: Exception) {
        }
    }

    private fun createUpdateDialog(apkUrl: String, context: Context?, uiData: UpdateUiData?): Dialog {
        // Expects the context passed in by VersionChecker to be an Activity, since the cast throws
        // for any other type. The dialog carries apkUrl through setContentId, is cancelable and is
        // 320 dp wide.
        val activity = context as Activity
        val dialog = BaseDialog(
            activity,
            R.layout.dialog_webview_update,
            object : BaseDialog.OnCreateViewListener<ViewDataBinding> {
                override fun onCreated(dialogBinding: ViewDataBinding, dialog: Dialog) {}
            })
        dialog.setCancelable(true)
        dialog.setContentId(apkUrl)
        dialog.setWidth(DisplayUtils.dpToPx(320F))
        dialog.setAnimStyle(R.style.dialogAlphaEnter)
        dialog.createDialog()
        return dialog.getDialog()
    }

    fun reloadWithType(type: String) {
        // Public reload used by the offline checks. It turns offline mode off, records type as
        // loadType for the next load report, switches bt7 to the non-offline version, zeroes the
        // offline counters and reloads url_load with the token header.
        try {
            useOfflineMode = false
            loadType = type
            bt7.setOfflineVersion(
                binding.webview,
                H5OfflineResManager.getOfflineVersion(url_load, false)
            )
            matchOfflineResNumber = 0
            matchOfflineResSize = 0L
            binding.webview.loadUrl(url_load, headers())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun diamondDialog() {
        try {
            // Called from onResume after a share of type 2. The request passes shareType 2 and
            // shows no loading UI.
            AutoRequest.params {
                    put("shareType", 2)
                }.getOpenCourseShareDiamond({
                    try {
                        // Shows the reward dialog only when isShowPopupWindow is 1, with empty
                        // strings for any missing text; otherwise it shows a share-success toast.
                        if (it.isShowPopupWindow == 1) {
                        DialogUtil.showShareDiamondDialog(
                            this,
                            it.picUrl ?: "",
                            it.diamondText ?: "",
                            it.exchangePath ?: ""
                        )
                    } else {
                        ToastUtils.show(this, "分享成功")
                    }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, showLoading = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }
    private fun downloadFile(fileUrl: String?, fileId: String?, localName: String?, callbackId: String? = null) {
        try {
            // A null or empty URL returns before a downloader is created.
            if (fileUrl.isNullOrEmpty()) return

            // The downloader is created once per activity and registers its completion receiver
            // right away, because onStart has already run by then. After that, onStart and onStop
            // register and unregister it in pairs.
            if (downloader == null) {
                downloader = FileDownloader(object : FileDownloader.DownloadCallback {
                    override fun onDownloadComplete(downloadId: Long) {
                        try {
                            // Ids not in fileIdMap belong to other downloads and are skipped. The
                            // entry is removed after handling, so each completion is reported only
                            // once.
                            if (fileIdMap.containsKey(downloadId)) {
                                //下载完成
                                val path = downloader?.getDownloadedFilePath(this@WebViewActivity, downloadId)
                                // An empty path counts as failure and only shows a toast; no event
                                // is sent to the page.
                                if (path.isNullOrEmpty()) {
                                    ToastUtils.show(this, "下载失败")
                                } else {
                                    downloader?.showDownloadNotification(this@WebViewActivity, downloadId, "下载完成")
                                    ToastUtils.show(this, "下载成功")
                                    // On success the page gets downLoadSuccess 1 with its own
                                    // fileId, looked up from the map by download id.
                                    JsEventDispatcher.dispatch(
                                        binding.webview,
                                        "saveAppFileSuccess",
                                        mapOf(
                                            "fileType" to 2,
                                            "fileId" to fileIdMap[downloadId],
                                            "downLoadSuccess" to 1
                                        )
                                    )
                                    if (callbackId != null) {
                                        jsBridge.respond(
                                            mapOf("downLoadSuccess" to 1),
                                            callbackId
                                        )
                                    }
                                }
                                fileIdMap.remove(downloadId)
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }).apply { registerCompleteReceiver(this@WebViewActivity) }
            }
            // The file name is localName when given, otherwise the text after the last slash of
            // the URL. So a URL ending in /files/report.pdf saves as report.pdf, and a URL with no
            // slash uses the whole URL, since lastIndexOf returns -1 and the substring starts at
            // 0.
            downloader?.startDownload(this,
                fileUrl, if(!localName.isNullOrEmpty())localName else fileUrl.substring(fileUrl.lastIndexOf('/') + 1),
                if(!localName.isNullOrEmpty())localName else fileUrl.substring(fileUrl.lastIndexOf('/') + 1) , {
                    try {
                        // This callback receives the new download id, which is recorded so
                        // onDownloadComplete can match it; a null fileId is stored as an empty
                        // string.
                        fileIdMap[it] = fileId?:""
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    try {
                        // This callback reports downLoadSuccess 2 with the page's fileId, the
                        // value the page gets in place of the 1 sent on completion.
                        JsEventDispatcher.dispatch(
                            binding.webview,
                            "saveAppFileSuccess",
                            mapOf(
                                "fileType" to 2,
                                "fileId" to (fileId ?: ""),
                                "downLoadSuccess" to 2
                            )
                        )
                        if (callbackId != null) {
                            jsBridge.respond(
                                mapOf("downLoadSuccess" to 2),
                                callbackId
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    private fun headers(): Map<String, String> {
        // Only the user token is sent. The map is built fresh on each call, so reloads use the
        // current token.
        val headers = HashMap<String, String>()
        headers["Token"] = App.instance.user.token
        return headers
    }
    private fun exitFullScreen() {
        try {
            // Returns early when no custom view is shown, so calls from the back button, the
            // go-back icon and onHideCustomView after the first do nothing.
            if (customView == null) return
            // Portrait is restored before the container is removed. After the views are removed,
            // the WebView is told through onCustomViewHidden, and clearing customView lets
            // handleBackPress fall through to history again.
            setOrientation(true)
            val decor = window.decorView as FrameLayout
            decor.removeView(fullScreenContainer)
            fullScreenContainer = null
            customView = null
            customViewCallback?.onCustomViewHidden()
            binding.webview.visibility = View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            // -1 is Activity.RESULT_OK. Any other result, including cancel, answers the pending
            // chooser with null and stops there.
            if (resultCode != -1) {
                clearFileCallback()
                return
            }
            when (requestCode) {
                5001 -> {
                    if (fileCallback != null && cameraPath.isNotEmpty()) {

                        // An image or video accept type decides which UriUtils helper wraps
                        // cameraPath. For other types, the Uri from the returned intent is used
                        // when the intent is present.
                        val result = when (acceptType) {
                            "image/*" -> UriUtils.getImageUri(this, File(cameraPath))
                            "video/*" -> UriUtils.getVideoUri(this, File(cameraPath))
                            else -> if (data != null) data.data else UriUtils.getImageUri(this, File(cameraPath))
                        }

                        if (result != null) {
                            fileCallback?.onReceiveValue(arrayOf(result))
                        } else {
                            fileCallback?.onReceiveValue(null)
                        }

                        FileUtils.notifyMediaScan(result)
                    }
                    // Nulled even when the branch above was skipped, so a chooser callback never
                    // outlives this result.
                    fileCallback = null
                    if (localFilePath.isNotEmpty()) {
                        FileUtils.notifyFileScan(File(localFilePath))
                        h5FilePaths.add(localFilePath)
                        jsBridge.respond(
                            mapOf("localFileUrl" to "h5file://$localFilePath"),
                            localCallbackId
                        )
                        localFilePath = ""
                    }
                }
                5002 -> {
                    // parseResult turns the picker's result intent into the Uri array the WebView
                    // expects. The callback is answered once and then dropped.
                    fileCallback?.let {
                        it.onReceiveValue(
                            WebChromeClient
                                .FileChooserParams
                                .parseResult(resultCode, data)
                        )
                        fileCallback = null
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            super.onConfigurationChanged(newConfig)
            // Landscape hides both the status bar and the navigation bar with sticky immersive
            // flags. Portrait puts back the flags saved in initViews, and any other orientation
            // leaves the window unchanged.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    val mUIFlag = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    window.decorView.systemUiVisibility = mUIFlag
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.decorView.systemUiVisibility = systemUiVisibility
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onDestroy() {
        try {

            super.onDestroy()
            // The WebView is destroyed after super.onDestroy. The receiver registered in initViews
            // is unregistered after the player call.
            binding.webview.destroy()
            //销毁播放器
            MediaPlayerUtil.clearIfMatchPlay(this)
            unregisterReceiver(mPlayerStatusBroadcastReceiver)
            releaseResources()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // pauseTimers applies to every WebView in the process, so the matching resumeTimers in
            // onResume is needed for pages in any activity. The page gets onPageHide after the
            // WebView is paused.
            binding.webview.pauseTimers()
            binding.webview.onPause()
            jsBridge.callHandler("onPageHide")
            MediaPlayerUtil.recordPlayExposure()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A pending share result goes straight to the stored callback id when there is one;
            // otherwise it is broadcast as shareSuccessCallBack. Type 2 also opens diamondDialog,
            // and the type is cleared so the result is handled only once.
            if (GlobalState.shareSuccessType != null) {
                if (!GlobalState.shareCallbackId.isNullOrEmpty()) {
                    jsBridge.respond(
                        mapOf("shareSuccessCallBackType" to (GlobalState.shareSuccessType)),
                        GlobalState.shareCallbackId ?: ""
                    )
                    GlobalState.shareCallbackId = null
                } else {
                    JsEventDispatcher.dispatch(
                        binding.webview,
                        "shareSuccessCallBack",
                        mapOf("shareSuccessCallBackType" to (GlobalState.shareSuccessType))
                    )
                }
                if (GlobalState.shareSuccessType == 2) {
                    diamondDialog()
                }
                GlobalState.shareSuccessType = null
            }

            Log.i(
                "WXPayEntry",
                "webview activity onResume NO_PAY_CALLBACK :$NO_PAY_CALLBACK, resp :$payResp, callbackId :$callbackId"
            )
            // A payment result is forwarded only when NO_PAY_CALLBACK is set and payResp is
            // present. payResp is then cleared so a later resume does not send it again.
            if (NO_PAY_CALLBACK && payResp != null) {
                jsBridge.respond(
                    mapOf("errCode" to payResp!!.errCode, "errStr" to payResp!!.errStr),
                    callbackId!!
                )
                payResp = null
            }
            // Every resume tells the page it is visible with viewLifeCyclePhase 2, then calls
            // onPageShow, then resumes the timers paused in onPause.
            JsEventDispatcher.dispatch(
                binding.webview,
                "appViewLifeCycle",
                mapOf("viewLifeCyclePhase" to 2)
            )
            jsBridge.callHandler("onPageShow")
            binding.webview.resumeTimers()
            binding.webview.onResume()
            if (intent.extras != null) {
                // Pages without the live flag show the floating player after 100 ms and recompute
                // the bottom margin. Live pages, and intents with no extras, remove the player
                // from the window.
                if (!intent.extras!!.getBoolean(EXTRA_BUSINESS_TYPE_LIVE)) { // 不是直播
                    binding.root.postDelayed({ playMediaDelayed() }, 100)
                    setPlayerMargin(false)
                } else {
                    MediaPlayerUtil.removeFromWindow()
                }
            } else {
                MediaPlayerUtil.removeFromWindow()
            }
            // handleBackPress on a date-choosing page sets needReload, so the page resumed next
            // reloads its own url_load once and clears the flag.
            if (GlobalState.needReload) {
                GlobalState.needReload = false
                binding.webview.loadUrl(url_load, headers())
            }
            // finishWebPage closes the resumed page, first opening MainActivity when backToMain is
            // set. Both flags are reset, so only the first page to resume acts on them.
            if (GlobalState.finishWebPage) {
                GlobalState.finishWebPage = false
                if (GlobalState.backToMain) {
                    startActivity(Intent(this, MainActivity::class.java))
                    GlobalState.backToMain = false
                }
                finish()
            }
            // Set again on every resume. Playback completion is sent as switchNextBookAudio with
            // isEnd 1, and a lesson jump with isEnd 0.
            MediaPlayerUtil.setOnPlayerListener(object : MediaPlayerUtil.SimplePlayerListener() {
                override fun onPlayCompleted(sectionId: String?) {
                    try {
                        JsEventDispatcher.dispatch(
                            binding.webview,
                            "switchNextBookAudio",
                            mapOf(
                                "sectionId" to (sectionId ?: ""),
                                "isEnd" to "1"
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun onLessonJumped(sectionId: Int, mediaId: String?) {
                    try {
                        // For a jump, mediaId is sent as sectionId; the Int sectionId parameter is
                        // not passed to the page.
                        JsEventDispatcher.dispatch(
                            binding.webview,
                            "switchNextBookAudio",
                            mapOf(
                                "sectionId" to mediaId,
                                "isEnd" to "0"
                            )
                        )
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    private fun playMediaDelayed() {
        try {
            // Posted 100 ms after resume from onResume, and only for pages without the live flag.
            MediaPlayerUtil.showPlayer(this, 0, true, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setPlayerMargin(isShow: Boolean) {
        try {
            // The margin is computed 100 ms after the call. Because && binds before ||, isShow
            // true always reserves space. With a visible player whose playType is not 7, a
            // playViewHeight of 200 px and 8 dp at 3x density (24 px), bottomMargin becomes 176.
            binding.root.postDelayed({
                try {
                    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin =
                            if (MediaPlayerUtil.isPlayerVisible() && MediaPlayerUtil.playType != 7 || isShow) {
                                MediaPlayerUtil.playViewHeight - DisplayUtils.dpToPx(8F)
                            } else {
                                0
                            }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, 100)
            // Closing the player sets the margin back to 0 and tells the page that the current
            // media ended with isEnd 1.
            MediaPlayerUtil.setOnCloseListener {
                try {
                    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 0
                    }
                    JsEventDispatcher.dispatch(
                        binding.webview,
                        "switchNextBookAudio",
                        mapOf(
                            "sectionId" to MediaPlayerUtil.mediaId,
                            "isEnd" to "1"
                        )
                    )
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun setOrientation(portrait: Boolean) {
        // 1 and 0 are the platform values for portrait and landscape screen orientation.
        val orientation = if (portrait) 1 else 0
        try {
            requestedOrientation = orientation
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStart() {
        try {

            super.onStart()
            // Registers again only if a download has already created the downloader; together with
            // onStop, this keeps the completion receiver registered only while the activity is
            // started.
            downloader?.registerCompleteReceiver(this)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            downloader?.unregisterCompleteReceiver(this)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun handleBackPress() {
        try {
            // Checked in a fixed order: a page-requested interception wins over leaving video full
            // screen, which wins over going back in history or finishing.
            if (hasPendingCallback) {
                jsBridge.respond(
                    mapOf("success" to 1),
                    jsCallbackId
                )
            } else if (customView != null) {
                exitFullScreen()
            } else {
                if (this.intent.extras != null) {
                    var orgUrl = ""
                    // originalUrl of the current history entry; it stays empty when there is no
                    // current entry.
                    if (binding.webview.copyBackForwardList().currentItem != null) {
                        val currentItem = binding.webview.copyBackForwardList().currentItem!!
                        orgUrl = currentItem.originalUrl
                    }
                    // With history behind it and a current page other than url_load, back goes one
                    // step and shows a close icon that finishes the activity directly. When the
                    // current page is url_load itself, the activity finishes even if there is
                    // history.
                    if (binding.webview.canGoBack()) {
                        if (orgUrl != url_load) {
                            binding.titleLayout.ivClose.visibility = View.VISIBLE
                            binding.titleLayout.ivClose.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    finish()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            binding.webview.goBack()
                            return
                        }
                    }
                    // A date-choosing page sets needReload, so the page it returns to reloads on
                    // resume.
                    if (intent.extras!!.getBoolean(EXTRA_BUSINESS_TYPE_CHOOSE_DATE)) {
                        GlobalState.needReload = true
                    }
                }
                finish()

            }
        }catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    /**
     * WebView 测量超时
     */
    private fun reportLoadTimeout() {
        // The load time is measured from startTime. If a page matching url_load finished after
        // startTime, loadStartTime is used; otherwise the last finish of any page is used. With
        // startTime 1000, a matching finish at 2500 gives 1500; with only another page finishing
        // at 2000, it gives 1000.
        val sendData = mapOf(
            "event" to "SlsH5LoadEvent",
            "time" to ((if (loadStartTime < startTime) loadEndTime else loadStartTime)- startTime),
            "url" to url_load,
            "firstEnterH5" to GlobalState.firstEnterH5,
            "enableKernelPreLoad" to (WebViewInitializer.preloadedHosts[runCatching { Uri.parse(url_load).host }.getOrNull() ?: ""]
                ?: false),
            "enableOfflineResLoad" to GlobalState.offlineResEnabled,
            "matchOfflineResNumber" to matchOfflineResNumber,
            "matchOfflineResSize" to matchOfflineResSize,
            "offlineVersion" to H5OfflineResManager.getOfflineVersion(url_load, useOfflineMode),
            "useOfflineMode" to useOfflineMode,
            "type" to loadType,
            "success" to pageLoadSuccess
        )
        x57.a("WebViewLoad", "sendSls: $sendData")
        SlsReporter.send(sendData)
        // Cleared after the first report, so only the first H5 load flagged in GlobalState reports
        // firstEnterH5 as true.
        GlobalState.firstEnterH5 = false
    }

    /**
     * WebView 回调超时
     */
    private fun reportPageFinishTimeout() {
        try {
            // Acts only when no page has finished within 7 seconds and the activity is still
            // alive. An offline load is first retried online with type "3".
            if (!pageLoadSuccess) {
                if (!isFinishing && !isDestroyed) {
                    if (useOfflineMode) {
                        reloadWithType("3")
                    }
                    // Built after the reload, so in the offline case it carries the reset values:
                    // counters at zero, useOfflineMode false and the non-offline version.
                    val sendData = mapOf(
                        "event" to "SlsH5NoOnPageFinishEvent",
                        "url" to url_load,
                        "matchOfflineResNumber" to matchOfflineResNumber,
                        "matchOfflineResSize" to matchOfflineResSize,
                        "offlineVersion" to H5OfflineResManager.getOfflineVersion(url_load, useOfflineMode),
                        "useOfflineMode" to useOfflineMode
                    )
                    x57.a("WebViewLoad", "sendSls: $sendData")
                    SlsReporter.send(sendData)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {

        /**
         * Intent extra keys read in initViews, onResume, handleBackPress and onProgressChanged.
         */
        const val URL_KEY = "URL"
        const val TITLE_KEY = "TITLE"
        const val EXTRA_BUSINESS_TYPE_LIVE = "EXTRA_BUSINESS_TYPE_LIVE"
        const val EXTRA_BUSINESS_TYPE_CHOOSE_DATE = "EXTRA_BUSINESS_TYPE_CHOOSE_DATE"
        const val EXTRA_BACK_TO_MAIN = "EXTRA_BACK_TO_MAIN"
        const val EXTRA_APP_PUT = "EXTRA_APP_PUT"
        const val LOCAL_IMAGE_URL_KEY = "LOCAL_IMAGE_URL"
        const val LOCAL_URL_TITLE_REPLACE_KEY = "LOCAL_URL_TITLE_REPLACE"
        const val LOCAL_URL_IMAGE_REPLACE_KEY = "LOCAL_URL_IMAGE_REPLACE"

        /**
         * Payment result and callback id shared by every instance. onResume answers the page with
         * them when NO_PAY_CALLBACK is set and then clears payResp.
         */
        var payResp: BaseResp? = null
        var callbackId: String? = null
        var NO_PAY_CALLBACK = false
    }


    private inner class WebClient() : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            try {
                super.onPageFinished(view, url)
                x57.a("WebViewLoad", "onPageFinished: $url")
                // The bridge is flushed on every finished page, before timing and the success flag
                // are updated.
                jsBridge.flush()
                // Only a page that isSameUrl matches with url_load moves loadStartTime, while
                // loadEndTime follows every finished page.
                if (isSameUrl(url)) {
                    loadStartTime = System.currentTimeMillis()
                }
                loadEndTime = System.currentTimeMillis()
                pageLoadSuccess = true
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            try {
                super.onPageStarted(view, url, favicon)
                x57.a("WebViewLoad", "onPageStarted: $url")
                // Any page with a different host, path or query turns off counting and logging;
                // only initViews turns them back on.
                if (!isSameUrl(url)) {
                    statEnabled = false
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            try {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // The error page is shown here only below Android M; on M and above, the
                // WebResourceRequest overload below handles errors.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showErrorPage(failingUrl)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            try {
                // 默认实现会取消有证书错误的加载
                super.onReceivedSslError(view, handler, error)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }

        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Runs on a WebView worker thread, not the main thread, which is why the path set is
            // synchronized and the delayed reload is posted to the view.
            val urlStr = request?.url.toString()
            if (urlStr.contains("h5file://")) {
                var webResourceResponse: WebResourceResponse? = null
                try {
                    val filePath = urlStr.replace("h5file://", "")
                    // Only exact paths added by the picker or camera paths are served; any other
                    // path returns null, and the WebView handles the request itself.
                    if (!h5FilePaths.contains(filePath)) return null
                    val data = FileInputStream(filePath)
                    // Always labelled image/jpg whatever the file holds. The CORS headers let page
                    // scripts read it from the page's own origin.
                    webResourceResponse = WebResourceResponse(
                        "image/jpg",
                        "UTF-8",
                        data
                    )
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Access-Control-Allow-Origin"] = "*"
                    headers["Access-Control-Allow-Headers"] = "Origin, X-Requested-With, Content-Type"
                    webResourceResponse.responseHeaders = headers
                } catch (ignored: Exception) {
                }
                // Null when opening the file failed, since the exception is swallowed.
                return webResourceResponse
            }
            try {
                if (request?.method == "GET" && statEnabled) {
                    x57.a("WebViewLoad", "加载资源: $urlStr")
                }
                // Any request reaching this point sets the flag back to true, which cancels a
                // pending reloadAfterOfflineCheck.
                offlineChecking = true
                val file = H5OfflineResManager.getOfflineFile(request, useOfflineMode)
                // Served only when H5OfflineResManager returns an existing regular file.
                if (file != null && file.exists() && file.isFile) {
                    val data = FileInputStream(file)
                    // The MIME type comes from the file extension; an unknown extension gives a
                    // null type.
                    val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(file.path)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    val webResourceResponse = WebResourceResponse(
                        mimeType,
                        "UTF-8",
                        data
                    )
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Access-Control-Allow-Origin"] = "*"
                    headers["Access-Control-Allow-Headers"] = "Origin, X-Requested-With, Content-Type"
                    webResourceResponse.responseHeaders = headers
                    // Offline hits are counted only while statEnabled is true, so they measure the
                    // first page only.
                    if (statEnabled) {
                        matchOfflineResNumber++
                        matchOfflineResSize += file.length()
                    }
                    // Serving the offline index.html starts the one-second check: a reload of type
                    // "2" follows unless another request arrives in that second.
                    if (file.path.endsWith("index.html")) {
                        offlineChecking = false
                        binding.webview.postDelayed({ reloadAfterOfflineCheck() }, 1000L)
                    }
                    return webResourceResponse
                }
            } catch (e: Exception) {
                // A failure while preparing the offline response is reported with the file name,
                // size and stack trace. Control then falls through to super, which loads the
                // resource normally.
                val file = H5OfflineResManager.getOfflineFile(request, useOfflineMode)
                val sendData = mapOf(
                    "event" to "SlsH5OfflineResErrorEvent",
                    "url" to url_load,
                    "offlineVersion" to H5OfflineResManager.getOfflineVersion(url_load, useOfflineMode),
                    "useOfflineMode" to useOfflineMode,
                    "fileName" to (file?.name ?: ""),
                    "fileSize" to (file?.length() ?: 0L),
                    "exception" to StringWriter().also { e.printStackTrace(PrintWriter(it)) }.toString()
                )
                x57.a("WebViewOfflineResError", "sendSls: $sendData")
                SlsReporter.send(sendData)
            }
            return super.shouldInterceptRequest(view, request)
        }

        private fun reloadAfterOfflineCheck() {
            try {
                // Still false means no resource was requested after the offline index.html, so the
                // page is reloaded online with type "2".
                if (!offlineChecking) {
                    reloadWithType("2")
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            if (url.startsWith("http:") || url.startsWith("https:")) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val openDeeplinkIntent = Intent("android.intent.action.VIEW", url.toUri())
                    startActivity(openDeeplinkIntent)
                } catch (e: Exception) {
                    if (url.startsWith("weixin")) {
                        ToastUtils.show(
                            this,
                            "请确认是否已安装微信"
                        )
                    } else {
                        ToastUtils.show(
                            this,
                            "请确认是否已安装所需应用"
                        )
                    }
                }
                true
            }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures show the error overlay.
            if (request.isForMainFrame) {
                showErrorPage(request.url.toString())
            }
            // Failures of any request are reported, including subresources, but only after the
            // privacy flag is set. The same map is logged and then sent.
            if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                x57.a(
                    "WebViewError", "sendSls: ${
                        mapOf(
                            "event" to "SlsH5ErrorEvent",
                            "url" to request.url,
                            "firstEnterH5" to GlobalState.firstEnterH5,
                            "enableKernelPreLoad" to (WebViewInitializer.preloadedHosts[runCatching { Uri.parse(url_load).host }.getOrNull() ?: ""]
                                ?: false),
                            "enableOfflineResLoad" to GlobalState.offlineResEnabled,
                            "matchOfflineResNumber" to matchOfflineResNumber,
                            "matchOfflineResSize" to matchOfflineResSize,
                            "errorCode" to error.errorCode,
                            "errorDescription" to error.description,
                            "isForMainFrame" to request.isForMainFrame
                        )
                    }"
                )
                SlsReporter.send(
                    mapOf(
                        "event" to "SlsH5ErrorEvent",
                        "url" to request.url,
                        "firstEnterH5" to GlobalState.firstEnterH5,
                        "enableKernelPreLoad" to (WebViewInitializer.preloadedHosts[runCatching { Uri.parse(url_load).host }.getOrNull() ?: ""]
                            ?: false),
                        "enableOfflineResLoad" to GlobalState.offlineResEnabled,
                        "matchOfflineResNumber" to matchOfflineResNumber,
                        "matchOfflineResSize" to matchOfflineResSize,
                        "errorCode" to error.errorCode,
                        "errorDescription" to error.description,
                        "isForMainFrame" to request.isForMainFrame
                    )
                )
            }
        }
    }

    private fun showErrorPage(url: String? = null) {
        try {
            binding.llError.visibility = View.VISIBLE
            binding.ivError.setImageResource(R.drawable.icon_network_error)
            binding.tvError.text = "网络信号差,加载失败啦"
            // The URL shown falls back from the argument, to the WebView's current URL, to
            // url_load, and skips empty values at each step.
            val displayUrl = url?.takeIf { it.isNotEmpty() }
                ?: binding.webview.url?.takeIf { it.isNotEmpty() }
                ?: this.url_load
            if (displayUrl.isNotEmpty()) {
                binding.tvErrorUrl.text = displayUrl
                binding.tvErrorUrl.visibility = View.VISIBLE
            } else {
                binding.tvErrorUrl.visibility = View.GONE
            }
            binding.btnRefresh.text = "刷新"
            // Refresh hides the overlay and reloads the current WebView page, not necessarily
            // url_load.
            binding.btnRefresh.setOnClickListener { view ->
                try {
                    ClickTracker.trackClick(view)
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                    binding.llError.visibility = View.GONE
                    binding.webview.reload()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun isSameUrl(currentUrl: String): Boolean {
        // Two URLs match when host and path are equal and every query parameter of url_load has
        // the same value in currentUrl. When the name counts differ, "token" is dropped from
        // url_load's names only. For example, x and token against only x gives counts 2 and 1;
        // without token it is 1 and 1, and then only x is compared. A token in currentUrl alone
        // still fails the count check.
        if (url_load.isEmpty() || currentUrl.isEmpty()) return false
        return try {
            val uri1 = url_load.toUri()
            val uri2 = currentUrl.toUri()
            if (uri1.host != uri2.host) return false
            if (uri1.path != uri2.path) return false
            var nameQueryList1: Collection<String> = uri1.queryParameterNames
            val nameQueryList2 = uri2.queryParameterNames
            if (nameQueryList1.count() != nameQueryList2.count()) {
                nameQueryList1 = nameQueryList1.filter { it != "token" }
                if (nameQueryList1.count() != nameQueryList2.count()) return false
            }
            if (nameQueryList1.count() != nameQueryList2.count()) {
                nameQueryList1 = nameQueryList1.filter { it != "token" }
            }
            for (name in nameQueryList1) {
                val value1 = uri1.getQueryParameter(name)
                val value2 = uri2.getQueryParameter(name)
                if (value1 != value2) return false
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun shouldUpdateTitle(title: String?): Boolean {
        if (title.isNullOrBlank()) return false
        val trimmed = title.trim()
        if (trimmed == url_load) return false
        return !trimmed.startsWith("http://", true) && !trimmed.startsWith("https://", true)
    }

    private fun openImageChooser(acceptType: String) {
        try {
            // Stored for onActivityResult before the dialog opens.
            this.acceptType = acceptType
            BaseDialog(
                this@WebViewActivity,
                R.layout.dialog_choose_photo,
                object : BaseDialog.OnCreateViewListener<DialogChoosePhotoBinding> {
                    override fun onCreated(dialogBinding: DialogChoosePhotoBinding, dialog: Dialog) {
                        try {
                            dialogBinding.tvCamera.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    // The dialog cannot be cancelled, so the user must pick
                                    // camera, album or cancel. Camera dismisses the dialog only
                                    // once permission is granted, and its capture path goes to
                                    // cameraPath.
                                    CommonUtils.checkPermissionGrantedOnly(this@WebViewActivity, {
                                        cameraPath = ImagePickerUtils.startCaptureForActivity(this@WebViewActivity, acceptType)
                                        dialog.dismiss()
                                    }, Manifest.permission.CAMERA)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            dialogBinding.tvAlbum.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    ImagePickerUtils.openLocalImage(this@WebViewActivity, acceptType)
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                            dialogBinding.tvCancel.setOnClickListener { view ->
                                try {
                                    ClickTracker.trackClick(view)
                                    if (ClickGuard.isFastClick(view)) return@setOnClickListener
                                    // Cancel answers fileCallback with null so the page's file
                                    // input can open again later.
                                    clearFileCallback()
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                }).setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(false).setAnimStyle(R.style.dialogBottomEnterQuick)
                .show()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }



    private inner class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (intent != null) {
                    // A missing or wrong EXTRA_DATA makes the cast throw, which is caught and
                    // logged. The same action, progress and id go to the page both as the
                    // playAction event and through the onPlayerStatusChanged handler.
                    val intentData = intent.getSerializableExtra("EXTRA_DATA") as PlayerStatusBean
                    JsEventDispatcher.dispatch(
                        binding.webview,
                        "playAction",
                        mapOf(
                            "action" to intentData.action,
                            "progress" to intentData.progress,
                            "id" to intentData.id
                        )
                    )
                    jsBridge.callHandler(
                        "onPlayerStatusChanged",
                        mapOf(
                            "action" to intentData.action,
                            "progress" to intentData.progress,
                            "id" to intentData.id
                        )
                    )
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class MyWebChromeClient() : WebChromeClient() {

        override fun getDefaultVideoPoster(): Bitmap? {
            // When the WebView has no default poster, a 10x10 fully transparent bitmap is
            // returned, so no placeholder image appears over videos.
            if (super.getDefaultVideoPoster() == null) {
                val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.parseColor("#00000000"))
                return bitmap
            }
            return super.getDefaultVideoPoster()
        }

        override fun onCloseWindow(window: WebView) {
            try {
                super.onCloseWindow(window)
                // Runs when page script closes its window; this activity finishes.
                finish()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onHideCustomView() {
            try {
                super.onHideCustomView()
                // The WebView ending its custom view goes through the same teardown as the back
                // button and the go-back icon.
                exitFullScreen()
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            // Alerts are confirmed at once and true is returned, so no alert dialog appears and
            // the script continues.
            result.confirm()
            return true
        }
        fun checkPermission(
            permissions: List<String>,
            index: Int,
            callback: () -> Unit,
            denyBack: () -> Unit
        ) {
            try {
                // Asks for one permission at a time in list order; a grant moves to the next
                // index, and the success callback runs after the last one. For CAMERA then
                // RECORD_AUDIO, granting both calls callback, while denying either calls denyBack
                // and stops.
                CommonUtils.checkPermission(this@WebViewActivity, {
                    // 逐个申请，全部通过后回调
                    if (index + 1 < permissions.size) {
                        checkPermission(permissions, index + 1, callback, denyBack)
                    } else {
                        callback()
                    }
                }, {
                    denyBack()
                }, permissions[index])
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        override fun onPermissionRequest(request: PermissionRequest) {
            try {
                var permissions = mutableListOf<String>()
                // Video capture maps to the camera permission and audio capture to the
                // record-audio permission.
                if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    permissions.add(android.Manifest.permission.CAMERA)
                }
                if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    permissions.add(android.Manifest.permission.RECORD_AUDIO)
                }
                // When none of the needed app permissions is denied, the page's request is granted
                // at once; otherwise they are requested in order.
                if (!CommonUtils.arePermissionsDenied(this@WebViewActivity, *permissions.toTypedArray())) {
                    request.grant(request.resources)
                } else {
                    checkPermission(permissions, 0,  {
                        request.grant(request.resources)
                    }, {
                        request.deny()
                    })
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            try {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides, and pages with the live flag remove the floating player;
                // any lower value shows the bar at that progress.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    if (intent.extras!!.getBoolean(EXTRA_BUSINESS_TYPE_LIVE)) { // 是直播
                        MediaPlayerUtil.removeFromWindow()
                    }
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            try {
                super.onReceivedTitle(view, title)
                // Titles rejected by shouldUpdateTitle leave both the title bar and the page title
                // unchanged.
                if (!shouldUpdateTitle(title)) return
                binding.titleLayout.setTitleText(title)
                setPageTitle(title)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            try {
                super.onShowCustomView(view, callback)
                // A second custom view while one is showing is refused at once through its own
                // callback.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                // 添加全屏View
                val decor = window.decorView as FrameLayout
                val inflate = LayoutInflater.from(this@WebViewActivity).inflate(R.layout.layout_web_full_screen, null)
                fullScreenContainer = inflate.findViewById(R.id.content)
                // The touch listener consumes every touch, so touches never reach the page behind
                // the full-screen container.
                fullScreenContainer?.setOnTouchListener { _, _ -> true }
                val goBack = inflate.findViewById<ImageView>(R.id.go_back)
                goBack.setOnClickListener { v ->
                    try {
                        ClickTracker.trackClick(v)
                        if (ClickGuard.isFastClick(v)) return@setOnClickListener
                        exitFullScreen()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // The go-back icon is removed and added again after the video view, so it is drawn
                // on top of the video.
                fullScreenContainer?.addView(view)
                fullScreenContainer?.removeView(goBack)
                fullScreenContainer?.addView(goBack)
                decor.addView(fullScreenContainer)
                // customView is set so exitFullScreen and handleBackPress know full screen is
                // active. Landscape is then requested, and the callback is kept for
                // onCustomViewHidden.
                customView = view
                setOrientation(false)
                customViewCallback = callback
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                       fileChooserParams: FileChooserParams?): Boolean {
            // Any earlier chooser is answered with null before the new callback is stored.
            // Returning true tells the WebView that this activity will answer the callback.
            clearFileCallback()
            fileCallback = filePathCallback
            var acceptType = "image/*"
            if (fileChooserParams != null) {
                if (fileChooserParams.acceptTypes != null) {
                    if (!TextUtils.isEmpty(fileChooserParams.acceptTypes[0])) {
                        if (fileChooserParams.acceptTypes[0].contains("video/")) {
                            acceptType = "video/*"
                        }

                    }
                }
            }
            openImageChooser(acceptType)
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

    }

    private fun onCloseWindowFromBridge() {}

    private fun releaseResources() {}

    private fun setTitle2Of(map: Map<String, String>) {}
}

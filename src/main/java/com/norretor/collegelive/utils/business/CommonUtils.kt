/*
 * Collects app-wide helpers in one singleton: server host selection and persistence, store and
 * market links, runtime permission requests, launch and click analytics, device identifiers,
 * cached app config, version lookups and video thumbnails. Most network helpers share one shape,
 * AutoRequest.params(builder).someCall(successHandler, errorHandlerOrNull, false, false), inside a
 * try whose exceptions go to ExceptionLogger instead of reaching the caller. State is shared
 * through SpStore keys such as ANDROID_ID, OAID, FIRST_INSTALL and DEFAULT_PRIVACY_AGREED, through
 * Constants.AppState flags, and through the per-process fields isSampled and splashStartTime. Some
 * helpers expect an order: initAndroidId before fetchOaid, configureHost or requestHost before
 * saveHost, and onSplashStart before onEnterMain.
 */
package com.norretor.collegelive.utils.business

import android.os.SystemClock
import android.Manifest
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DeviceUtils
import com.chuanglan.shanyan_sdk.Permission
import com.chuanglan.shanyan_sdk.pi6
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ti6
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.AppMineConfig
import com.norretor.collegelive.data.Host
import com.norretor.collegelive.data.MyRewardEntry
import com.norretor.collegelive.data.User
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.permissions.RxPermissions
import com.norretor.ndk.EncryptionUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import kotlin.jvm.internal.Ref
import kotlin.random.Random

object CommonUtils {

    /**
     * Fixed once per process. Random.nextInt() can be negative, so the remainder runs from -4 to
     * 4, and only 0 makes this true, which is about one process in five; shouldSkipLaunchReport
     * then drops launch reports for that whole process.
     */
    private val isSampled = Random.nextInt() % 5 == 0


    const val FIRST_RUN_KEY = "FIRST_RUN"

    /**
     * 根据包名，判断当前安卓手机是否安装指定应用商店
     *
     * @param context 当前环境Context
     * @param packageName 商店包名
     */
    fun isPackageInstalled(
        context: Context,
        packageName: String = "com.tencent.android.qqdownloader",
    ): Boolean {
        // Matching ignores case. On Android 11 and later getInstalledPackages only lists packages
        // visible to this app, so a store hidden by package visibility reads as not installed.
        val packageManager = context.packageManager
        val packages: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            val packName = packages[i].packageName
            if (packName.equals(packageName, true)) {
                return true
            }
        }
        return false
    }

    fun configureHost() {

        try {

            // Index 0 reads the ONLINE keys, 1 the DEBUG keys, and any other value the DEV keys;
            // QINIU_HOST_FILE is the same in all three branches.
            val host = when (Constants.Server.getEnvironmentIndex()) {
                0 -> {
                    Host(
                        EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_TRACK"),
                        EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_LIVE"),
                        EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE"),
                        "https://${EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST")}",
                        EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_H5"),
                        EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST_H5_TOOL")
                    )
                }

                1 -> {
                    Host(
                        EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_TRACK"),
                        EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_LIVE"),
                        EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE"),
                        "https://${EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST")}",
                        EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_H5"),
                        EncryptionUtils.instance.getAppKey("QINIU_DEBUG_HOST_H5_TOOL")
                    )
                }

                else -> {
                    Host(
                        EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_TRACK"),
                        EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_LIVE"),
                        EncryptionUtils.instance.getAppKey("QINIU_HOST_FILE"),
                        "https://${EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST")}",
                        EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_H5"),
                        EncryptionUtils.instance.getAppKey("QINIU_DEV_HOST_H5_TOOL")
                    )
                }
            }

            // If any getAppKey call throws, the catch runs before this line, so the stored host
            // and hostErrorCount stay as they were.
            saveHost(host)

            Constants.AppState.hostErrorCount = 0

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 跳转应用商店
     */
    fun openAppMarket(activity: Activity) {
        try {

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${activity.packageName}")
            )
            val packageName = getMarketPackage(activity)
            if (packageName?.isNotEmpty() == true) {
                intent.setPackage(packageName)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {

            // The fallback opens a web page for the same package id, so the user can still reach
            // the listing when no market app takes the intent.
            ToastUtils.show(this, "打开应用商店失败")
            val uri = Uri.parse("http://app.mi.com/details?id=${activity.packageName}&ref=search")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))

        }
    }

    /**
     * 跳转应用商店
     * @param context 当前Context
     */
    fun openAppStore(context: Context?) {
        context ?: return
        try {

            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets this start from a non-Activity context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = uri

            // Checking resolution first means a device with no market handler gets a toast instead
            // of an ActivityNotFoundException.
            if (isIntentResolvable(context, intent)) {

                context.startActivity(intent)

            } else {
                ToastUtils.show(this, "没有安装应用商店")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun refreshUserProfile(callback: () -> Unit) {
        try {

            // When logged out the callback runs at once and no request is made; when logged in the
            // same callback is handed to both the success and the error handler.
            if (App.app.isLoggedIn()) {

                AutoRequest.params(
                    UserProfileParamsBuilder
                ).getCustomerInfo(
                    UserProfileHandler(callback),
                    UserProfileErrorHandler(callback),
                    false,
                    false
                )

            } else {
                callback()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun reportAppLaunch() {

        try {

            // Sent on every call, before the privacy and first-install checks below, together with
            // the device type and the user's learnNumber, or an empty string when it is null.
            pi6.f(
                mapOf(
                    "event" to "isPad",
                    "time" to System.currentTimeMillis(),
                    "type" to DeviceUtils.isPad(),
                    "learnNumber" to App.app.user.learnNumber.orEmpty()
                )
            )

            // FIRST_INSTALL defaults to true, so the first eligible launch sends NewerLaunchEvent
            // and then clears the flag; later launches skip it. In debug mode, or before the
            // privacy flag is set, the flag stays true and the event waits for a later launch.
            if (!Constants.AppState.isDebugMode && SpStore.getBoolean("DEFAULT_PRIVACY_AGREED", false) &&
                SpStore.getBoolean("FIRST_INSTALL", true)
            ) {
                pi6.f(
                    mapOf(
                        "event" to "NewerLaunchEvent"
                    )
                )

                SpStore.putBoolean("FIRST_INSTALL", false)
            }

            AutoRequest.params(
                AppLaunchParamsBuilder
            ).reportAppLaunch(FirstRunMarker, null, false, false)

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 点击打点
     */
    fun reportClickLog(plateFrom: String) {

        try {

            // The same plate string goes both into the request parameters and into the success
            // handler.
            AutoRequest.params(
                ClickLogParamsBuilder(plate = plateFrom)
            ).reportClickLog(
                ClickLogSender(plate = plateFrom),
                null,
                false,
                false
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun requestHost() {

        try {
            // Both handlers are shared singleton instances, so every call reuses them.
            AutoRequest.params(
                HostParamsBuilder
            ).getAppDomainConfig(
                UpdateHostIfChanged.instance,
                OnRequestHostError.instance,
                false,
                false
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun initAndroidId() {

        try {

            // Stored once: later calls keep the first ANDROID_ID and never read the device value
            // again.
            if (SpStore.getString("ANDROID_ID").isEmpty()) {
                val androidId = DeviceUtils.androidId(App.app)
                SpStore.putString("ANDROID_ID", androidId)
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun copyToClipboard(text: String?) {
        try {
            val clipboardManager =
                App.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Any failure in this block, including a missing clipboard service, is dropped without
            // logging or toast.
            val clipData = ClipData.newPlainText(null, text) ?: return

            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.show(this, "复制成功")

        } catch (e: Exception) {
        }
    }


    fun fetchOaid(context: Context?) {
        try {

            val oaid = SpStore.getString("OAID")
            // Runs only while no OAID is cached; once the asynchronous callback stores a value,
            // later calls return without asking again.
            if (oaid.isEmpty()) {
                // 取不到OAID时用ANDROID_ID代替
                UMConfigure.getOaid(context) { id ->
                    try {
                        // The fallback reads ANDROID_ID at callback time, so initAndroidId has to
                        // run first for the fallback to hold a stored id.
                        SpStore.putString("OAID", if (id.isNullOrEmpty()) SpStore.getString("ANDROID_ID") else id)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    fun bindWechat(
        activity: Activity?,
        mobile: String? = "",
        success: (User) -> Unit,
        failure: () -> Unit = {},
    ) {
        try {
            // A null mobile becomes an empty string before it reaches BindWechatRequest.
            LoginUtils.loginWithWeChat(
                activity, BindWechatRequest(mobile.orEmpty(), success, failure)
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun reportLaunchEvent() {
        try {
            // A warm launch reports type 2 with one time value, while a cold launch reports type 1
            // with four timing values.
            if (!Constants.AppState.isColdLaunch) {

                if (Constants.AppState.isLaunchReportPending) {
                    // The pending flag is cleared before the skip check, so a launch skipped for
                    // debug mode, missing privacy consent or sampling is never reported later.
                    Constants.AppState.isLaunchReportPending = false

                    ti6.i(false)

                    if (shouldSkipLaunchReport()) {
                        return
                    }

                    pi6.f(
                        mapOf(
                            "event" to "SlsLaunchEvent",
                            "type" to "2",
                            "time" to ti6.h()
                        )
                    )
                }

            } else if (Constants.AppState.isLaunchReportPending) {

                // Same order as the warm branch: clear the flag, call ti6.c(), and only then
                // decide whether to send.
                Constants.AppState.isLaunchReportPending = false

                ti6.c()

                if (shouldSkipLaunchReport()) {
                    return
                }

                pi6.f(
                    mapOf(
                        "event" to "SlsLaunchEvent",
                        "type" to "1",
                        "time" to ti6.d(),
                        "initTime" to ti6.f(),
                        "buildTime" to ti6.e(),
                        "loadTime" to ti6.g()
                    )
                )
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun saveHost(host: Host) {

        try {

            // The JSON is stored under a key chosen per environment by getSpKeyName, so each
            // environment keeps its own saved host.
            SpStore.putString(Constants.Server.getSpKeyName(), Gson().toJson(host))

            // Writes to storage first, then applies the host to the running process, then resets
            // AutoRequest; the error counter is cleared last.
            Constants.Server.applyHostOverrides(host)

            AutoRequest.reset()

            // 重置请求Host错误
            Constants.AppState.hostErrorCount = 0

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 在activity中获取权限并回调处理
     * @param onGrantedCallBack 用户点击确定获得相应权限之后的操作
     * @param onDenyCallBack 用户点击取消或未获得权限的操作
     * @param permissions 权限数组
     */
    fun checkPermission(
        activity: FragmentActivity?,
        onGrantedCallBack: () -> Unit,
        onDenyCallBack: () -> Unit,
        vararg permissions: String,
    ) {

        try {

            // A null activity returns silently, and neither callback runs.
            activity ?: return

            // 按系统版本去掉不适用的存储/媒体权限
            val list = if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                val list = mutableListOf<String>()

                permissions.forEach {
                    // On API 33 and above this drops READ_EXTERNAL_STORAGE; below 33 it drops
                    // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. For example, on API 34 the input
                    // [READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, CAMERA] becomes
                    // [READ_MEDIA_IMAGES, CAMERA]. When READ_EXTERNAL_STORAGE is absent, no
                    // filtering happens at all.
                    if ((if (Build.VERSION.SDK_INT >= 33) it != Manifest.permission.READ_EXTERNAL_STORAGE else it != Manifest.permission.READ_MEDIA_IMAGES && it != Manifest.permission.READ_MEDIA_VIDEO)) {
                        list.add(it)
                    }
                }

                list

            } else {

                permissions.asList()

            }
            // This one holder is passed to both the request callback and the result handler, so a
            // dialog stored by one can be read by the other.
            val tipDialog = Ref.ObjectRef<BaseDialog<*>?>()
            val isPermissionDenied = Ref.BooleanRef().apply { element = true }

            for (it in list) {
                // Stays true only while each permission gives true from arePermissionsDenied. An
                // empty list leaves it true.
                isPermissionDenied.element = isPermissionDenied.element && arePermissionsDenied(activity, it)
            }

            RxPermissions(activity)
                .request(
                    *list.toTypedArray(),
                    callback = ShowPermissionDialogFirst(
                        isPermissionDenied,
                        tipDialog,
                        activity,
                        list
                    )
                ).subscribe(
                    CheckPermissionResultHandler<Permission>(
                        onGrantedCallBack,
                        tipDialog,
                        onDenyCallBack,
                        activity,
                        permissions
                    )
                )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun checkPermissionGrantedOnly(
        activity: FragmentActivity?,
        action: () -> Unit,
        vararg permissions: String,
    ) {

        try {

            // Same flow as checkPermission, except there is no deny callback; action is the only
            // caller-supplied reaction.
            activity ?: return

            // 按系统版本去掉不适用的存储/媒体权限
            val list = if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                val list = mutableListOf<String>()

                permissions.forEach {
                    if ((if (Build.VERSION.SDK_INT >= 33) it != Manifest.permission.READ_EXTERNAL_STORAGE else it != Manifest.permission.READ_MEDIA_IMAGES && it != Manifest.permission.READ_MEDIA_VIDEO)) {
                        list.add(it)
                    }
                }

                list

            } else {

                permissions.asList()

            }
            val tipDialog = Ref.ObjectRef<BaseDialog<*>?>()
            val isPermissionDenied = Ref.BooleanRef().apply { element = true }

            // Stays true only while every permission in the list reports denied; an empty list
            // leaves it true.
            for (it in list) {
                isPermissionDenied.element = isPermissionDenied.element && arePermissionsDenied(activity, it)
            }

            RxPermissions(activity)
                .request(
                    *list.toTypedArray(),
                    callback = ShowPermissionDialogSecond(
                        isPermissionDenied,
                        tipDialog,
                        activity,
                        list
                    )
                ).subscribe(
                    PermissionCheckConsumer<Permission>(
                        action,
                        tipDialog,
                        activity,
                        permissions
                    )
                )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getABTest() {
        try {

            AutoRequest.params(
                ABTestParamsFiller
            ).getABTest(
                ABTestSaver,
                null,
                false,
                false
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getAppConfig(callback: (AppMineConfig?) -> Unit) {
        try {

            // Runs first so that ANDROID_ID is stored before the three requests below are built.
            initAndroidId()

            // These three requests are sent independently and their replies may arrive in any
            // order; only this first one receives the caller's callback, on both success and
            // error.
            AutoRequest.params(
                AppConfigParamsFirst
            ).getAppConfig(
                AppConfigApplier(callback),
                AppConfigErrorHandler(callback),
                false,
                false
            )

            AutoRequest.params(
                AppConfigParamsSecond
            ).getAppAddressConfig(
                ShareUrlCacher,
                null,
                false,
                false
            )

            AutoRequest.params(
                AppConfigParamsThird
            ).getAppStoreVersionInfo(
                TrackSwitchUpdater,
                null,
                false,
                false
            )

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun loadCachedAppConfig(): AppMineConfig {
        // decodeString returns null when the key is absent, Gson returns null for null input, and
        // the Elvis operator then gives a default AppMineConfig. Malformed JSON throws to the
        // caller, because nothing here catches it.
        val json = MMKV.defaultMMKV().decodeString("APP_CONFIG_DATA")
        return Gson().fromJson(json, AppMineConfig::class.java) ?: AppMineConfig()
    }

    fun getChannel(context: Context): String {
        val channel = ChannelReaderUtil.getChannel(context)
        // A null channel, for example when the package carries no channel data, falls back to
        // "official".
        return channel ?: "official"
    }

    fun getFieldNames(clazz: Class<*>): String {
        val sb = StringBuilder()
        return try {

            // Only fields declared on this class are read; inherited ones are not included.
            val fields = clazz.declaredFields

            for (field in fields) {
                val name = field.name
                // Names containing $ are skipped, so compiler-made fields do not appear in the
                // list.
                if (name.contains("$")) continue
                sb.append(name).append(",")
            }
            // Removes the trailing comma, so fields id and name give "id,name". With no qualifying
            // field the builder is empty, deleteCharAt(-1) throws, and the catch returns an empty
            // string.
            sb.deleteCharAt(sb.length - 1).toString()

        } catch (e: Exception) {
            ""
        }
    }

    fun getMarketPackage(activity: Activity): String? {
        // The brand checks run in this order and the first match wins; any device that matches
        // none gets the last package.
        return when {
            DeviceUtils.isHuawei() -> "com.huawei.appmarket" // 华为
            DeviceUtils.isXiaomi() -> "com.xiaomi.market" // 小米
            DeviceUtils.isOppo() -> { // OPPO
                val marketList = arrayListOf<String>()
                marketList.run {
                    // oppo自身应用市场
                    add("com.oppo.market")
                    // oppo新包名
                    add("com.heytap.market")
                }
                val res = activity.packageManager.getInstalledPackages(0)
                val list = res.map { it.packageName }
                // Returns the first candidate that is installed, so the older package is preferred
                // when both are present, and null when neither is.
                marketList.find { list.contains(it) }
            }

            DeviceUtils.isVivo() -> "com.bbk.appstore" // vivo
            else -> "com.tencent.android.qqdownloader" // 应用宝
        }
    }

    fun getMyReward(callback: (MyRewardEntry) -> Unit) {

        try {

            // Unlike getUserInfo, a logged-out user gets no callback at all.
            if (App.app.isLoggedIn()) {

                AutoRequest.params(
                    MyRewardParamsBuilder,
                ).getMyRewardV2(
                    MyRewardDispatcher(callback),
                    null,
                    false,
                    false
                )
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun getUserInfo(activity: Activity? = null, callback: () -> Unit = {}) {
        try {

            // Both parameters have defaults, so a bare getUserInfo() just refreshes the data; when
            // logged out the callback runs at once.
            if (App.app.isLoggedIn()) {
                AutoRequest.params(
                    UserInfoParamsBuilder
                ).getCustomerData(
                    UserInfoHandler(activity, callback),
                    UserInfoErrorHandler(callback),
                    false,
                    false
                )

            } else {
                callback()
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    private fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // Under Android 11 package visibility, a handler the app cannot see counts as missing
        // here.
        val activities = packageManager.queryIntentActivities(intent, 0)
        return activities.isNotEmpty()
    }

    fun arePermissionsDenied(
        context: Context,
        vararg permission: String,
    ): Boolean {

        // Once this becomes true it stays true, because !isConsistency is then false and the else
        // branch runs. The result is therefore true only when every permission is denied: [denied,
        // denied] gives true, while [granted, denied] gives false. No permissions at all also
        // gives true.
        var isConsistency = false

        for (value in permission) {

            if (!isConsistency && ContextCompat.checkSelfPermission(context, value) == PackageManager.PERMISSION_DENIED) {
                isConsistency = false
            } else {
                isConsistency = true
            }
        }
        return !isConsistency
    }

    /**
     * Whether every runtime permission that the app's manifest asks for has been granted; false
     * when the list can't be read.
     */
    fun hasRequiredPermissions(context: Context): Boolean {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // Only permissions whose base protection level is dangerous are checked; unknown names
            // are dropped. With INTERNET and CAMERA requested, only CAMERA is checked, and a list
            // left empty makes all() true.
            info.requestedPermissions.orEmpty().filter {
                try {
                    val level = context.packageManager.getPermissionInfo(it, 0).protectionLevel
                    (level and android.content.pm.PermissionInfo.PROTECTION_MASK_BASE) ==
                        android.content.pm.PermissionInfo.PROTECTION_DANGEROUS
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            false
        }
    }

    fun getAppVersionCode(): Int {
        val context = App.app

        val manager = context.packageManager
        var info: PackageInfo? = null
        try {
            // A failed lookup is swallowed and leaves info null, so the method returns 0.
            info = manager.getPackageInfo(
                context.packageName, PackageManager.GET_CONFIGURATIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return info?.versionCode ?: 0
    }

    fun getVideoFrame(path: String, imageView: ImageView, judgeTime: Long) {
        try {
            ScopeUtils.doInIOThread {
                // judgeTime 0 asks for MINI_KIND, and any other value asks for the smaller
                // MICRO_KIND.
                val frameBitmap = ThumbnailUtils.createVideoThumbnail(
                    path, if (judgeTime == 0L) MediaStore.Video.Thumbnails.MINI_KIND else MediaStore.Video.Thumbnails.MICRO_KIND
                )

                // A null bitmap, which is what the call gives when no frame can be read, leaves
                // the view unchanged. The outer try only covers scheduling the work, not
                // exceptions thrown inside this block.
                frameBitmap?.let { bitmap ->

                    ScopeUtils.doInMainThread {
                        imageView.setImageBitmap(bitmap)
                    }
                }
            }


        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    /**
     * JvmStatic exposes this as a static method for Java callers.
     */
    @JvmStatic
    fun getAppVersionName(): String {
        val context = App.app
        val manager = context.packageManager
        var info: PackageInfo? = null
        try {
            info = manager.getPackageInfo(
                context.packageName, PackageManager.GET_CONFIGURATIONS
            )
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Returns an empty string when the lookup fails or versionName is null.
        return info?.versionName ?: String()
    }

    fun adjustMeasureSpec(measureSpec: Int): Int {
        // The argument is a layout size such as WRAP_CONTENT, not a spec. WRAP_CONTENT gives
        // UNSPECIFIED mode, and every other value, MATCH_PARENT included, gives EXACTLY; 300
        // becomes EXACTLY 300.
        val mode = when (measureSpec) {
            WRAP_CONTENT -> View.MeasureSpec.UNSPECIFIED
            ActionBar.LayoutParams.MATCH_PARENT -> View.MeasureSpec.EXACTLY
            else -> View.MeasureSpec.EXACTLY
        }
        // getSize keeps only the low size bits, so a negative constant such as WRAP_CONTENT turns
        // into a large positive size, paired here with UNSPECIFIED.
        val adjustedWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            mode
        )
        return adjustedWidthMeasureSpec
    }

    fun ignoreDuration(duration: Long) {
    }

    /**
     * Zero means onSplashStart has not run in this process; the value is never reset.
     */
    private var splashStartTime = 0L

    /** 开屏内容开始展示 */
    fun onSplashStart() {
        // elapsedRealtime is monotonic and keeps counting during device sleep, so wall-clock
        // changes do not affect the measured span.
        splashStartTime = SystemClock.elapsedRealtime()
    }

    /** 离开开屏进入首页：开屏停留的时长不计入启动耗时 */
    fun onEnterMain() {
        // For example, a splash starting at 10,000 ms and leaving at 13,500 ms passes 3,500.
        // Nothing is passed when onSplashStart never ran.
        if (splashStartTime > 0L) ignoreDuration(SystemClock.elapsedRealtime() - splashStartTime)
    }

    fun shouldSkipLaunchReport(): Boolean {
        // Returns true if any one condition holds: debug mode, privacy not yet agreed, or this
        // process picked by isSampled.
        return Constants.AppState.isDebugMode || !SpStore.getBoolean("DEFAULT_PRIVACY_AGREED", false) || isSampled
    }

    /**
     * A measure spec for a popup's width or height: WRAP_CONTENT measures unbounded, any other
     * size exactly.
     */
    fun makeMeasureSpec(size: Int): Int = View.MeasureSpec.makeMeasureSpec(
        View.MeasureSpec.getSize(size),
        if (size == WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
    )

    /**
     * Shows the video's frame at timeMs in view; the frame is read off the main thread.
     */
    fun loadVideoFrame(path: String, view: ImageView, timeMs: Long) {
        // The frame is read by VideoFrameExtractor, which receives the path, the time and the view
        // together.
        ScopeUtils.doInIOThread(0, VideoFrameExtractor(path, timeMs, view))
    }

}

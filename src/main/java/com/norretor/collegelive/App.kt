/*
 * Application class that publishes itself through App.app, keeps the signed-in user, tracks which
 * activities are alive and which was last resumed, and configures the shared HTTP client and the
 * crash screen. The user is read lazily from the JSON stored under USER_INFO and then cached.
 * Assigning the user only changes memory, while saveUser writes it back. SDKs that need privacy
 * consent start in onCreate only when DEFAULT_PRIVACY_AGREED is already stored; otherwise
 * initNeedPrivacyAgreed and initOneLogin wait to be called. Request tokens, the push token upload
 * and the user refresh all depend on the cached user's token.
 */
package com.norretor.collegelive

import com.chuanglan.shanyan_sdk.op
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ti6
import com.google.gson.Gson
import com.norretor.collegelive.api.HttpServices
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.data.User
import com.norretor.collegelive.ui.CrashActivity
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.OneLoginUtils
import com.norretor.collegelive.utils.business.UserInfoErrorHandler
import com.norretor.collegelive.utils.business.UserInfoHandler
import com.norretor.collegelive.utils.business.UserInfoParamsBuilder
import com.norretor.collegelive.utils.track.QniuEventTrack
import com.norretor.ndk.EncryptionUtils
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.norretor.collegelive.view.QNRefreshFooter
import com.norretor.collegelive.view.QNRefreshHeader
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.umcrash.UMCrash

/**
 * 应用入口：全局用户、页面栈，以及隐私同意后才初始化的三方 SDK
 */
class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: App
            private set

        val instance: App
            get() = app
    }

    private var storedUser: CustomerData? = null

    /**
     * 当前用户，首次读取时取自本地存储
     */
    var user: CustomerData
        get() = storedUser ?: (Gson().fromJson(SpStore.getString(Constants.SpKeys.USER_INFO), CustomerData::class.java)
            ?: CustomerData()).also { storedUser = it }
        set(value) {
            storedUser = value
        }

    var pushToken: String? = null
        private set

    /**
     * Live activities in creation order, added on create and removed on destroy.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * The last activity to be resumed; once it is destroyed, this falls back to the most recently
     * created live activity, or to null.
     */
    var currentActivity: Activity? = null
        private set

    var currentFragment: BaseFragment<*>? = null

    private var idleSince = SystemClock.elapsedRealtime()

    override fun onCreate() {
        ti6.onAppCreateStart()
        super.onCreate()
        app = this
        op.a.a = { this }
        // MMKV.initialize must run before any MMKV instance is used, so it comes ahead of the rest
        // of startup.
        MMKV.initialize(this)
        // The tracker counts each event's session_time from this start (QniuEventTrack's appStartTimeStamp).
        Constants.AppState.lastSyncTime = System.currentTimeMillis()
        // Registered here, so every activity created from now on is tracked in activities and
        // currentActivity.
        registerActivityLifecycleCallbacks(ActivityStack())
        CaocConfig.Builder.create().errorActivity(CrashActivity::class.java).apply()
        CustomActivityOnCrash.install(this)
        // The pages' SmartRefreshLayouts carry no header of their own; without one, autoRefresh() ends without refreshing.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> QNRefreshHeader(context) }
        // Nor a footer: without one, a pull-up never reaches their load-more listeners.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> QNRefreshFooter(context) }
        initHttp()
        QniuEventTrack.init(this)
        // preInit runs whether or not consent was given; the full UMConfigure.init is called only
        // from initNeedPrivacyAgreed.
        UMConfigure.preInit(this, Constants.ThirdPartyKeys.umengAppId, CommonUtils.getChannel(this))
        // Consent was given on an earlier launch, so tracking is allowed and the consent-gated
        // SDKs and one-tap login start now.
        if (SpStore.getBoolean(Constants.SpKeys.DEFAULT_PRIVACY_AGREED)) {
            Constants.AppState.isTrackingAllowed = true
            initNeedPrivacyAgreed()
            initOneLogin()
        }
        ti6.onAppCreateEnd()
    }

    private fun initHttp() {
        AutoHttpManager.context = this
        // baseUrl, token and body are lambdas, so each request reads the current server, the
        // stored token and the device ids instead of values fixed at start.
        AutoHttpManager.baseUrl = { Constants.Server.getAppBaseUrl() }
        AutoHttpManager.services = HttpServices::class.java
        // A non-empty CUSTOM_TOKEN takes precedence over the signed-in user's token.
        AutoHttpManager.token = { SpStore.getString(Constants.SpKeys.CUSTOM_TOKEN).ifEmpty { user.token } }
        AutoHttpManager.body = {
            mapOf(
                "deviceId" to SpStore.getString(Constants.SpKeys.ANDROID_ID),
                "oaid" to SpStore.getString(Constants.SpKeys.OAID)
            )
        }
        // The signature covers the request params, the app secret, the request time and the same
        // token the request carries, read again through AutoHttpManager.token().
        AutoHttpManager.nativeSignature = { params, time, _ ->
            EncryptionUtils.instance.signature(params, Constants.Server.getAppSecret(), time, AutoHttpManager.token())
        }
        AutoHttpManager.errorCodeHandle = emptyMap()
        AutoHttpManager.curActivity = { currentActivity }
        AutoHttpManager.errorCallback = { tag, error -> UMCrash.generateCustomLog(error, tag) }
    }

    /**
     * 隐私政策同意后才能初始化的 SDK：友盟统计与推送、七鱼客服
     */
    fun initNeedPrivacyAgreed() {
        // One try covers all three SDKs, so a failure is logged instead of crashing startup, but
        // every call after the failing one is skipped for this run.
        try {
            UMConfigure.init(
                this, Constants.ThirdPartyKeys.umengAppId, CommonUtils.getChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, Constants.ThirdPartyKeys.umengPushAppId
            )
            PushAgent.getInstance(this).register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    // Kept for uploadPushToken, which sends it only when a user is logged in.
                    pushToken = deviceToken
                    // The tracker's session id (QniuEventTrack's sessionId).
                    Constants.AppState.deviceToken = deviceToken
                    uploadPushToken()
                }

                override fun onFailure(errCode: String, errDesc: String) {
                    ExceptionLogger.log(IllegalStateException("push register $errCode $errDesc"))
                }
            })
            Unicorn.init(this, Constants.ThirdPartyKeys.qiyuAppKey, YSFOptions(), GlideUnicornImageLoader())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 首次安装同意隐私后，清掉同意前遗留的本地数据（用户、token）
     */
    fun clearAppDataIfNeeded() {
        try {
            // A missing FIRST_INSTALL key counts as a first install; this method does not clear
            // the flag itself.
            if (SpStore.getBoolean(Constants.SpKeys.FIRST_INSTALL, true)) {
                // Saving an empty User goes through saveUser(User), which falls back to an empty
                // CustomerData and persists it over the stored user.
                saveUser(User())
                SpStore.putString(Constants.SpKeys.CUSTOM_TOKEN, "")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun initOneLogin() {
        OneLoginUtils.init2(this)
    }

    fun isLoggedIn(): Boolean = user.token.isNotEmpty()

    /**
     * 登录、绑定接口返回的用户
     */
    fun saveUser(user: User) {
        this.user = user.customerData ?: CustomerData()
        saveUser()
    }

    fun saveUser() {
        SpStore.putString(Constants.SpKeys.USER_INFO, Gson().toJson(user))
    }

    fun uploadPushToken() {
        // Needs both a push token and a signed-in user; otherwise nothing is sent and nothing is
        // queued.
        val token = pushToken ?: return
        if (!isLoggedIn()) return
        AutoRequest.params {
            put("pushToken", token)
            put("deviceId", SpStore.getString(Constants.SpKeys.ANDROID_ID))
        }.reportPushToken({}, null, false, false)
    }

    /**
     * 重新拉取用户数据并保存，再做 CommonUtils.getUserInfo 的状态检查：账号异常时提示，待绑定手机号时弹出绑定弹窗，由弹窗决定何时回调 onDone
     */
    fun refreshUserInfo(onDone: () -> Unit, showLoading: Boolean) {
        // Signed-out users skip the request, and onDone runs at once.
        if (!isLoggedIn()) {
            onDone()
            return
        }
        // The handler captures the activity that is current at call time, which may differ by the
        // time the response arrives.
        val check = UserInfoHandler(currentActivity, onDone)
        AutoRequest.params(UserInfoParamsBuilder).getCustomerData({
            // A response without customerData keeps the stored user but still goes through the
            // status check.
            if (it.customerData != null) saveUser(it)
            check(it)
        }, UserInfoErrorHandler(onDone), showLoading, false)
    }

    /**
     * 调试面板：用手机号和验证码直接登录
     */
    fun loginWithAccount(phone: String, password: String, type: Int) {
        AutoRequest.params {
            put("mobile", phone)
            put("smsCode", password)
            put("type", type)
        }.loginByMobile({ LoginUtils.handleLoginSuccess(currentActivity, it) })
    }

    fun resetIdleTimer() {
        idleSince = SystemClock.elapsedRealtime()
    }

    /**
     * 在存活的页面中找指定类型的 Activity，或 Activity 中的 Fragment
     */
    fun <T> findActivity(clazz: Class<T>): T? {
        // Newest first: the activities themselves are checked before any of their fragments, and
        // only fragments held directly by each supportFragmentManager are searched, not nested
        // child fragments.
        val live = activities.asReversed()
        live.firstOrNull { clazz.isInstance(it) }?.let { return clazz.cast(it) }
        live.forEach { activity ->
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.firstOrNull { clazz.isInstance(it) }?.let { return clazz.cast(it) }
        }
        return null
    }

    /**
     * 打开微信小程序；linkType 为 2 是第三方小程序，先请用户确认
     */
    fun openMiniProgram(id: String?, path: String?, linkType: Int?, thirdPartyName: String? = null) {
        if (id.isNullOrEmpty()) return
        // Held as a lambda so that on the third-party path it runs only from the dialog's confirm
        // action.
        val launch = {
            val api = WXAPIFactory.createWXAPI(this, Constants.ThirdPartyKeys.wechatAppId)
            if (!api.isWXAppInstalled) {
                ToastUtils.show(this, "请先安装微信")
            } else {
                api.sendReq(WXLaunchMiniProgram.Req().apply {
                    userName = id
                    this.path = path
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                })
            }
        }
        // Any other linkType, including null, launches without asking.
        if (linkType == 2) {
            val message = if (thirdPartyName.isNullOrEmpty()) "您即将离开云学进入第三方产品页面"
            else "“云学”要打开“$thirdPartyName”，是否继续？"
            DialogUtil.showSelectCommonDialog(currentActivity, "", message) { launch() }
        } else {
            launch()
        }
    }

    /**
     * 打开七鱼客服，source 为入口页面
     */
    fun openKefu(context: Context?, source: String) {
        // With no context, the application itself starts the service screen; source fills both of
        // ConsultSource's first two arguments, and the user's learnNumber goes along.
        Unicorn.openServiceActivity(context ?: this, "在线客服", ConsultSource(source, source, user.learnNumber))
    }

    /**
     * 页面栈；所有页面退到后台后再回到前台为一次热启动
     */
    private inner class ActivityStack : ActivityLifecycleCallbacks {
        /**
         * Counts activities that have started but not yet stopped; moving from one activity to
         * another never reaches zero, because the next one starts before the previous one stops.
         */
        private var started = 0
        private var wasInBackground = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
            ti6.onActivityCreated()
        }

        override fun onActivityStarted(activity: Activity) {
            // A warm start is the first start after the count dropped to zero, and wasInBackground
            // begins false so the launch's first activity is not counted as one. For example, A
            // stops (1 to 0, flag set), then A starts again (0 to 1), which is a warm start.
            if (started++ == 0 && wasInBackground) {
                Constants.AppState.isColdLaunch = false
                Constants.AppState.isLaunchReportPending = true
                ti6.onForeground()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) wasInBackground = true
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
            // The fallback is the newest created live activity, which is not necessarily a resumed
            // one.
            if (currentActivity === activity) currentActivity = activities.lastOrNull()
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * 七鱼客服聊天图片由 Glide 加载
     */
    private inner class GlideUnicornImageLoader : UnicornImageLoader {
        override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? =
            try {
                Glide.with(this@App).asBitmap().load(uri).submit(width, height).get()
            } catch (e: Exception) {
                null
            }

        override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
            // The target asks Glide for the requested width and height; onLoadCleared has nothing
            // to release, since this target keeps no reference to the bitmap.
            Glide.with(this@App).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(width, height) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener.onLoadComplete(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener.onLoadFailed(IllegalStateException("load $uri failed"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }
}

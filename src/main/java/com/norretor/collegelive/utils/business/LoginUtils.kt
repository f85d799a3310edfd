/*
 * Login and logout helpers that gate actions behind a logged-in check, run WeChat authorization
 * through the UMeng share API, route the user after a successful login, and clear local session
 * state on logout. MyUMAuthListener packs an authorization result into a profile map and hands it
 * to the caller's listener. handleLoginSuccess saves the user, then either opens the put-in web
 * page through startWebViewWithWX or brings up MainActivity. requestLogout calls the server and
 * then the local logout, which can end in redirectToMain. That redirect is debounced by the shared
 * mainRedirecting flag, which LoginFlagResetTask clears 1.5 seconds later, and every public entry
 * point catches and logs its own exceptions instead of throwing.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.bt7
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.pi6
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import androidx.core.os.bundleOf
import com.chuanglan.shanyan_sdk.DeviceUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.CustomerData
import com.norretor.collegelive.data.User
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.common.LoginFragment
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.utils.expandfun.NavKt.openContainer
import com.norretor.collegelive.utils.expandfun.NavKt.openPage
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView
import com.qiyukf.unicorn.api.Unicorn
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

object LoginUtils {

    /**
     * Set while a redirect to MainActivity is in flight, so that repeated redirectToMain calls
     * start only one activity; LoginFlagResetTask clears it from the Timer thread.
     */
    internal var mainRedirecting = false
    /**
     * Created on first use without synchronization; the config asks for authorization when
     * fetching user info, so getPlatformInfo triggers the WeChat authorization.
     */
    val umShareApi by lazy(LazyThreadSafetyMode.NONE) {
        UMShareAPI.get(App.app).also {
            it.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        }
    }

    fun Fragment.checkLoginFromFragment(callback: () -> Unit = {}) {
        try {
            // A fragment that is not attached has no activity, so the check is skipped and
            // callback never runs.
            activity?.let { activity ->
                activity.checkLoginFromActivity { callback() }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun Activity.checkLoginFromActivity(callback: () -> Unit = {}) {
        try {
            // When the user is logged out, only the login page opens; callback is not kept, so the
            // action has to be started again after login.
            if (!App.app.isLoggedIn()) {
                openContainer(LoginFragment::class.java.canonicalName)
            } else {
                callback()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Adapts UMeng authorization callbacks: a success becomes a profile map for listener, while an
     * error or a cancel only shows a toast, and listener is not called.
     */
    class MyUMAuthListener(val listener: (data: ConcurrentHashMap<String, Any>) -> Unit = {}) : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            //授权开始的回调（可选）
        }

        override fun onComplete(share_media: SHARE_MEDIA, actionType: Int, resultMap: Map<String, String>) {
            //授权成功的回调
            try {
                // Missing keys become empty strings, so the map holds no nulls.
                val data = ConcurrentHashMap<String, Any>()
                data["unionId"] = resultMap["unionid"] ?: ""
                // Gender text maps to codes: female gives "2", male gives "1", and anything else
                // or an absent value gives "0".
                data["gender"] = when (resultMap["gender"]) {
                    "女" -> "2"
                    "男" -> "1"
                    else -> "0"
                }
                data["deviceId"] = DeviceUtils.androidId(App.app)
                // Without a name, the nickname joins the first three characters of unionid and of
                // openid, so "abcdef" and "xyz123" give "abcxyz"; if either is absent or shorter
                // than three characters, the exception lands in the catch and listener is not
                // called.
                data["nickName"] = resultMap["name"] ?: "${resultMap["unionid"]!!.substring(0, 3)}${resultMap["openid"]!!.substring(0, 3)}"
                data["openId"] = resultMap["openid"] ?: ""
                data["deviceModel"] = DeviceUtils.model()
                // Country falls back to China when it is absent.
                data["country"] = resultMap["country"] ?: "中国"
                data["province"] = resultMap["province"] ?: ""
                data["city"] = resultMap["city"] ?: ""
                data["headImgUrl"] = resultMap["profile_image_url"] ?: ""
                // This is always the configured WeChat app id, not a value taken from the
                // authorization result.
                data["appId"] = Constants.ThirdPartyKeys.wechatAppId
                listener(data)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onError(share_media: SHARE_MEDIA, actionType: Int, throwable: Throwable) {
            try {
                ToastUtils.show(this, " 授权失败")
                // The map passed to pi6.f carries the event name, the current time in milliseconds
                // and the error message, or an empty string when there is no message.
                pi6.f(
                        mapOf(
                                "event" to "WechatLoginError",
                                "time" to System.currentTimeMillis(),
                                "info" to (throwable.message ?: "")
                        )
                )
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA, actionType: Int) {
            //授权取消的回调
            try {
                ToastUtils.show(this, " 取消授权")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    fun loginWithWeChat(context: Activity?, listener: (data: ConcurrentHashMap<String, Any>) -> Unit) {
        try {
            // With a null activity, or when ri7.d returns false, nothing is requested and listener
            // never runs.
            if (context != null && ri7.d(context)) {
                umShareApi.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, MyUMAuthListener(listener))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun redirectToMain() {
        try {
            val current = App.app.currentActivity
            // Looks for a LoginFragment only when the current activity is a ContainerActivity; any
            // other activity yields null here.
            val loginFragment = (current as? ContainerActivity)?.supportFragmentManager?.fragments?.let {
                it.find { fragment -> fragment is LoginFragment }
            }
            // While the login page is showing, no redirect happens and the user stays on it.
            if (loginFragment == null) {
                if (!mainRedirecting) {
                    mainRedirecting = true
                    // Uses the current activity as the intent's context, or the application if
                    // there is none; NEW_TASK is needed because the start goes through the
                    // application rather than an activity.
                    val intent = Intent(App.app.currentActivity ?: App.app, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.app.startActivity(intent)
                    // Holds the flag for 1500 ms, so calls within that window are ignored; each
                    // redirect creates a new Timer.
                    Timer().schedule(LoginFlagResetTask(), 1500)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }



    fun handleLoginSuccess(activity: Activity?, user: User) {
        try {
            // With no customer data, all of the success handling is skipped and nothing is saved.
            user.customerData?.let {
                // Copies the user's status into the customer data before saving, so the stored
                // user carries it.
                it.accountStatus = user.status
                App.app.saveUser(user)
                App.app.uploadPushToken()
                MobclickAgent.onProfileSignIn(it.learnNumber)
                ToastUtils.show(this, "登录成功")
                Log.i("LoginUtils","loginSuccess: isAppPutIn=${it.isAppPutIn}")
                // Put-in users go to the web page instead of MainActivity; if appPutUrl is null,
                // nothing further happens.
                if (it.isAppPutIn) {
                    it.appPutUrl?.let { url ->
                        startWebViewWithWX(activity, url)
                    }
                } else {
                    Log.i("LoginUtils","loginSuccess: MainActivity.instance=${App.app.findActivity(MainActivity::class.java)}")
                    // No MainActivity exists yet, so a fresh one is launched.
                    if (App.app.findActivity(MainActivity::class.java) == null) {
                        val intent = Intent(activity ?: App.app, MainActivity::class.java)
                        activity?.run {
                            // Forwards the login activity's intent data to MainActivity, then
                            // finishes the login screen with the scale animation.
                            this.intent.data?.run {
                                intent.data = this
                            }
                            startActivity(intent)
                            overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
                            finish()
                        } ?: run {
                            // Without an activity, the launch goes from the application in a new
                            // task, with the intent marked as coming from login.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("fromLogin", true)
                            App.app.startActivity(intent)
                        }
                    } else {
                        // MainActivity already exists: CLEAR_TOP brings it forward and removes the
                        // activities above it, and then the calling activity is finished.
                        val intent = Intent(activity ?: App.app, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("fromLogin", true)
                        }
                        App.app.startActivity(intent)
                        activity?.finish()
                    }
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 服务端退出, 清除本地留存的登陆信息
     */
    fun requestLogout(redirectToLogin: Boolean = false) {
        try {
            // Only a user with a token reaches the server; the local cleanup runs from the
            // request's callback, so with an empty token nothing is cleared here.
            if (!App.app.user.token.isNullOrEmpty()) {
                AutoRequest.params {
                    put("deviceId", SpStore.getString("ANDROID_ID"))
                }.logout({
                    logout(redirectToLogin)
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 本地退出
     */
    fun logout(redirectToLogin: Boolean = false) {
        try {
            // Resets the flag and the analytics profile, replaces the saved user with an empty
            // User, stops playback, clears the custom token, runs the bt7 calls, logs out of
            // customer service, and reinitializes one-click login.
            Constants.AppState.isVipUser = true
            MobclickAgent.onProfileSignOff()
            App.app.saveUser(User())
            MediaPlayerUtil.closeIfPlaying()
            SpStore.putString("CUSTOM_TOKEN", "")
            bt7.b(App.app)
            bt7.c(App.app)
            logoutCustomerService()
            OneLoginUtils.init2(App.app)
            // Redirects only on request; redirectToMain still skips the start while the login page
            // is open or while another redirect is inside its 1500 ms window.
            if (redirectToLogin) {
                redirectToMain()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    fun startWebViewWithWX(activity: Activity?, url: String) {
        try {
            // Three paths: logged in with the local token, logged in with a token exchanged from
            // the server, or logged out, which opens url unchanged.
            if (App.app.isLoggedIn()) {
                if (Constants.AppState.isLocalTokenUsed) {
                    activity?.run {
                        // The token is appended with "&" when url already has a query and with "?"
                        // otherwise, so "page?a=1" becomes "page?a=1&token=abc" and "page" becomes
                        // "page?token=abc"; an empty token opens MainActivity instead, and either
                        // way the calling activity finishes.
                        App.app.user.token.takeIf { it.isNotEmpty() }?.let { token ->
                            val requestUrl = url + (if (url.contains("?")) "&" else "?") + "token=$token"
                            openWebView(
                                    requestUrl,
                                    extras = bundleOf(
                                            "EXTRA_APP_PUT" to true,
                                            "EXTRA_BUSINESS_TYPE_LIVE" to true,
                                            "EXTRA_BACK_TO_MAIN" to true
                                    )
                            )
                        } ?: openPage(MainActivity::class.java)
                        finish()
                    }
                } else {
                    // Sends the stored token to wechatTokenLogin and builds the URL from the token
                    // that comes back; with showError false, failures are not shown to the user.
                    AutoRequest.params { put("token", App.app.user.token) }.wechatTokenLogin(
                            onSuccess = { data: CustomerData ->
                                activity?.run {
                                    data.token.takeIf { t -> t.isNotEmpty() }?.let { token ->
                                        val requestUrl = url + (if (url.contains("?")) "&" else "?") + "token=$token"
                                        openWebView(
                                                requestUrl,
                                                extras = bundleOf(
                                                        "EXTRA_APP_PUT" to true,
                                                        "EXTRA_BUSINESS_TYPE_LIVE" to true,
                                                        "EXTRA_BACK_TO_MAIN" to true
                                                )
                                        )
                                    } ?: openPage(MainActivity::class.java)
                                    finish()
                                }
                            },
                            onError = {
                                activity?.run {
                                    // If the exchange fails, the caller falls back to MainActivity
                                    // and closes itself.
                                    openPage(MainActivity::class.java)
                                    finish()
                                }
                            },
                            showError = false
                    )
                }
            } else {
                activity?.run {
                    // When logged out, the page opens with no token attached.
                    openWebView(
                            url,
                            extras = bundleOf(
                                    "EXTRA_APP_PUT" to true,
                                    "EXTRA_BUSINESS_TYPE_LIVE" to true,
                                    "EXTRA_BACK_TO_MAIN" to true
                            )
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Logs out of the Unicorn customer service and then clears its cache; logout calls this during
     * local cleanup.
     */
    fun logoutCustomerService() {
        try {
            // 退出七鱼
            Unicorn.logout()
            Unicorn.clearCache()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

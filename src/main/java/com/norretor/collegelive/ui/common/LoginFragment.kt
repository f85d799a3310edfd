/*
 * Drives the login screen, which has three panels that switchPage shows one at a time: the initial
 * choice, the phone and SMS-code form, and the WeChat-bind form. WeChat login runs from
 * ContainerActivity's result through LoginUtils.loginWithWeChat into submitAuthorization.
 * Depending on the server status, that either finishes login or moves to phone binding, which
 * tries OneLoginUtils first and falls back to the code form. The shared fields isMobileLogin,
 * unionId and mobileNumber carry state between these steps, and login() uses isMobileLogin to pick
 * how the response is handled. Almost every callback catches its own exceptions and logs them to
 * ExceptionLogger, so one failing step does not crash the screen.
 */
package com.norretor.collegelive.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.ch7
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.mm
import com.chuanglan.shanyan_sdk.StatusBarHelper
import com.chuanglan.shanyan_sdk.pj3
import com.chuanglan.shanyan_sdk.qj3
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.chuanglan.shanyan_sdk.rt5
import com.chuanglan.shanyan_sdk.so7
import com.chuanglan.shanyan_sdk.st7
import androidx.activity.result.ActivityResultLauncher
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.LoginBindingBase
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.User
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.LoginUtils
import com.norretor.collegelive.utils.business.OneLoginUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebViewFromFragment
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Fragment backed by the LoginBindingBase view binding. Its handlers are wired once in initView
 * and initListeners, and its panel state lives in view visibility, not in a field.
 */
class LoginFragment : BaseFragment<LoginBindingBase>(R.layout.fragment_login) {
    /**
     * Holds the Bundle key that onSaveInstanceState writes and onViewCreated reads back.
     */
    companion object {
        // 用于在屏幕旋转时保存手机号值
        const val PHONE_NUMBER_KEY = "PHONE_NUMBER"
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The container page's result is forwarded to onLoginResult.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLoginResult(result)
    }

    /**
     * Kept so that onDestroy can cancel a running SMS countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true by startMobileLogin and to false when the WeChat response has status 1. login()
     * reads it to choose the status-aware onLoginSuccess handler or the plain requestWithCallbacks
     * handler.
     */
    private var isMobileLogin = false
    /**
     * Filled from a user with status 2 and later passed to CommonUtils.bindWechat; an empty string
     * is sent if it is still null.
     */
    private var mobileNumber: String? = null
    /**
     * Cached from the WeChat authorization map so that a later code or one-key login can send the
     * same unionId.
     */
    private var unionId: String? = null

    /**
     * Wires every click, text and keyboard handler, shows the initial panel and, if needed, the
     * privacy dialog. Everything runs inside one try block, so an exception partway through skips
     * all the wiring after it.
     */
    override fun initView() {
        try {
            ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
            binding.ivBack.setOnClickListener(::onBackClick)

            // A/B 测试
            val loginWebImage = Constants.AppState.abTest.login_web_image
            // Variant "B" of the A/B test switches to dark status-bar icons, a black back arrow
            // and grey skip text, and it hides the slogan. Any other type, or a null config, keeps
            // the default look.
            if (loginWebImage != null && "B" == loginWebImage.type) {
                StatusBarHelper.setDark(activity, true)
                binding.ivBack.setImageResource(R.drawable.arrow_left_black)
                // The literal is an opaque ARGB colour. It is larger than Int.MAX_VALUE, so Kotlin
                // types it as Long and toInt() is needed to get the colour int.
                binding.tvSkip.setTextColor(0xFF999999.toInt())
                binding.ivSlogan.visibility = View.GONE
            }

            // When so7.a invokes this block for binding.iv, the tip shows the channel and push
            // token, and a long press copies that text to the clipboard.
            so7.a(binding.iv) {
                try {
                    binding.tvSecretTip.visibility = View.VISIBLE
                    context?.let {
                        binding.tvSecretTip.text = "c:${CommonUtils.getChannel(it)}&pt:${App.app.pushToken}（长按复制）"
                    }
                    binding.tvSecretTip.setOnLongClickListener {
                        CommonUtils.copyToClipboard(binding.tvSecretTip.text.toString())
                        true
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // 协议勾选回调
            binding.cbAgreement.setOnCheckedChangeListener(::onAgreeCheckedChanged)

            // 点击“跳过”按钮
            binding.tvSkip.setOnClickListener(::onSkipClick)

            // 同意协议后打开中转页，成功返回后发起微信登录
            binding.llWechatLogin.setOnClickListener(::onOpenContainerClick)

            // 手机号登录
            binding.tvMobileLogin.setOnClickListener(::onMobileLoginClick)

            // Starts on the initial panel, which also records the "register_page" event and
            // exposure type "6".
            switchPage(0)

            // 初始化监听器
            initListeners()

            // The keyboard-open callback scrolls the root so that the bottom of tvGetCode lines up
            // with the bottom of the visible frame. For example, tvGetCode at window y 1500 with
            // height 120 gives a bottom of 1620. If the visible frame ends at 1400, the root
            // scrolls by 220 px. A negative distance, when the button is already above the
            // keyboard, scrolls content the other way.
            qj3.a(requireActivity()).a(object : qj3.b {
                override fun b(keyboardHeight: Int) {
                    // 当键盘弹出时，获取根视图的可见区域
                    try {
                        val rect = Rect()
                        binding.root.getWindowVisibleDisplayFrame(rect)

                        // 获取登录按钮在窗口中的位置
                        val location = IntArray(2)
                        binding.wechatBindBinding.tvGetCode.getLocationInWindow(location)

                        // 计算按钮底部到可见区域底部的距离
                        val buttonBottom = location[1] + binding.wechatBindBinding.tvGetCode.height
                        val keyboardTop = rect.bottom

                        val scrollDistance = buttonBottom - keyboardTop
                        // 滚动根视图，让登录按钮底部与可见区域底部对齐
                        binding.root.scrollTo(0, scrollDistance)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // On close the root scrolls back to 0 so that no offset from the open callback is
                // left behind.
                override fun a() {
                    // 键盘关闭时，恢复根视图的滚动位置
                    try {
                        binding.root.scrollTo(0, 0)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            })

            // Builds the agreement sentence with its two clickable links.
            setAgreementText()

            // 快捷键{登录}
            binding.wechatBindBinding.etCode.setOnEditorActionListener(::onEditorAction)

            // 检查是否已经同意过隐私协议
            if (!SpStore.getBoolean("DEFAULT_PRIVACY_AGREED") || SpStore.getBoolean("PRIVACY_SHOW")) {
                // 尚未同意隐私协议时，在本页弹框确认
                DialogUtil.showPrivacyProtocolConfirm(getActivity(), {
                    // Declining the privacy dialog closes the whole activity, so login can't go on
                    // without agreement.
                    try {
                        finishActivity()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    try {
                        // When PRIVACY_SHOW forced the dialog to show again, accepting only clears
                        // that flag. On a first-time agreement it ticks the checkbox, saves both
                        // agreed flags, reports the grant to UMConfigure, runs the App
                        // initialisation calls and allows tracking.
                        if (SpStore.getBoolean("PRIVACY_SHOW")) {
                            SpStore.putBoolean("PRIVACY_SHOW", false)
                        } else {
                            binding.cbAgreement.isChecked = true
                            SpStore.putBoolean("DEFAULT_PRIVACY_AGREED", true)
                            SpStore.putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                            UMConfigure.submitPolicyGrantResult(activity?.applicationContext, true)
                            App.app.initNeedPrivacyAgreed()
                            App.app.clearAppDataIfNeeded()
                            App.app.initOneLogin()
                            Constants.AppState.isTrackingAllowed = true
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Always returns true, so the host never runs its default back handling. On the bind panel,
     * where Skip is visible, back does nothing. On the phone panel it returns to the initial
     * panel, and on the initial panel it leaves for the main screen.
     */
    override fun consumesBackPress(): Boolean {
        // 微信绑定界面时，不允许返回
        if (binding.tvSkip.visibility == View.VISIBLE) {
            return true
        }
        // 页面切换到初始界面
        if (binding.rlLogin.visibility != View.VISIBLE) {
            switchPage(0)
        } else {
            // 进入主界面
            navigateToMain()
        }
        return true
    }

    /**
     * Adds device id, oaid and ua to the WeChat map and caches unionId. It then sends the map as
     * the WeChat-login request and branches on the returned status. A missing unionId key turns
     * into the text "null", because toString is called on a nullable value.
     */
    private fun submitAuthorization(wxinfoMap: ConcurrentHashMap<String, Any>) {
        try {
            // 把id和oaid写入请求参数
            wxinfoMap["deviceId"] = SpStore.getString("ANDROID_ID")
            wxinfoMap["oaid"] = SpStore.getString("OAID")
            wxinfoMap["ua"] = ch7.a(context)

            unionId = wxinfoMap["unionId"].toString()
            // The status decides the next step: -1 shows an account error, 1 means a phone must be
            // bound, and 0 is a finished login. Any other status has no effect.
            AutoRequest.params { putAll(wxinfoMap) }.wechatLogin({
                try {
                    if (it.status == -1) {
                        // 账号异常
                        ToastUtils.show(this, "账号异常")
                    } else if (it.status == 1) {
                        // 状态1 绑定手机号
                        isMobileLogin = false
                        // Clears isMobileLogin first, so that the login() call below takes the
                        // requestWithCallbacks path.
                        switchPage(1)

                        // 稍等下
                        ScopeUtils.doInMainThread(1000) {
                            // Runs after a 1000 ms delay on the main thread. The activity and the
                            // callback are passed inside SoftReference, so these references alone
                            // don't keep them strongly reachable.
                            try {
                                activity?.let { activity ->
                                    OneLoginUtils.startLogin(SoftReference(activity), false, SoftReference { phoneNo ->
                                        try {
                                            // A non-empty number is logged in together with the
                                            // cached unionId, marked as a click login. An empty
                                            // result leaves the user on the code form with a
                                            // prompt to type the number.
                                            if (phoneNo.isNotEmpty()) {
                                                login(phoneNo, null, unionId, true)
                                            } else {
                                                ToastUtils.show(this, "绑定失败，请输入手机号继续绑定")
                                            }
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    })
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } else if (it.status == 0) {
                        // 状态0 登录成功
                        LoginUtils.handleLoginSuccess(activity, it)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }



    /**
     * Refreshes once before any typing so the login button starts in the right state. One watcher
     * serves both fields, because the button's enabled state depends on both.
     */
    private fun setupTextWatchers() {
        try {
            // 初始化状态
            refreshButtonState()

            // 共用 TextWatcher
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        refreshButtonState()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }

            binding.wechatBindBinding.etPhone.addTextChangedListener(watcher)
            binding.wechatBindBinding.etCode.addTextChangedListener(watcher)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 页面切换
     *
     * @param index 0 初始/手机号和微信按钮
     * 1 手机号/验证码界面
     * 2 微信绑定界面
     */
    private fun switchPage(index: Int) {
        // With no context, for example before attach or after detach, AnimationUtils can't load
        // the animation, so nothing is switched or tracked.
        try {
            if (context == null) {
                return
            }

            // Each branch shows one panel with a fall-in layout animation and hides the other two.
            // A delay of 0.15 starts each child 0.15 of the animation's duration after the one
            // before it.
            if (index == 0) {
                EventTracker.onEvent(this, "register_page", true)
                // 初始页面 - 手机号和微信按钮
                val mAnimation = AnimationUtils.loadAnimation(context, R.anim.item_fall_down)
                val mAnimationController = LayoutAnimationController(mAnimation)
                mAnimationController.setDelay(0.15f)
                binding.rlLogin.layoutAnimation = mAnimationController
                binding.rlLogin.visibility = View.VISIBLE
                binding.wechatBindBinding.llContainer.visibility = View.GONE
                binding.mobileLoginBinding.llWx.visibility = View.GONE
            } else if (index == 1) {
                // 手机号/验证码界面
                EventTracker.onEvent(this, "mobile_register_page", true)
                val mAnimation = AnimationUtils.loadAnimation(context, R.anim.item_from_bottom)
                val mAnimationController = LayoutAnimationController(mAnimation)
                mAnimationController.setDelay(0.15f)
                binding.wechatBindBinding.llContainer.layoutAnimation = mAnimationController
                binding.wechatBindBinding.llContainer.visibility = View.VISIBLE
                binding.rlLogin.visibility = View.GONE
                binding.mobileLoginBinding.llWx.visibility = View.GONE
            } else if (index == 2) {
                // 微信绑定界面
                EventTracker.onEvent(this, "tie_wechat_page", true)
                val mAnimation = AnimationUtils.loadAnimation(context, R.anim.item_from_bottom)
                val mAnimationController = LayoutAnimationController(mAnimation)
                mAnimationController.setDelay(0.15f)
                binding.mobileLoginBinding.llWx.layoutAnimation = mAnimationController
                binding.mobileLoginBinding.llWx.visibility = View.VISIBLE
                binding.rlLogin.visibility = View.GONE
                binding.wechatBindBinding.llContainer.visibility = View.GONE
            }

            // 曝光事件
            val exposeType = when (index) {
                1 -> "7"
                2 -> "5"
                else -> "6"
            }
            EventTracker.track(
                "CustomExpose",
                "login_expose",
                mapOf("expose_type" to exposeType)
            )

            // The back arrow shows only on the phone panel and Skip only on the bind panel.
            // consumesBackPress reads Skip's visibility to detect the bind panel.
            binding.ivBack.visibility = if (index == 1) View.VISIBLE else View.GONE
            binding.tvSkip.visibility = if (index == 2) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sends one login_click event with the given click_type. A tracking failure is logged and does
     * not interrupt the caller.
     */
    private fun trackClick(clickType: String) {
        try {
            EventTracker.track(
                "CustomClick",
                "login_click",
                mapOf("click_type" to clickType)
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * btnBind sends the SMS code, tvGetCode submits the phone and code login, and tvWechatBind
     * starts WeChat binding.
     */
    private fun initListeners() {
        try {
            // 设置文本监听器
            setupTextWatchers()

            binding.wechatBindBinding.btnBind.setOnClickListener(::onSendCodeClick)

            binding.wechatBindBinding.tvGetCode.setOnClickListener(::onLoginClick)

            binding.mobileLoginBinding.tvWechatBind.setOnClickListener(::onWechatClick)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 登录
     *
     * @param mobile 手机号
     * @param smsCode 短信验证码
     * @param unionId 微信unionId
     * @param isClickLogin 是否点击登录
     */
    fun login(mobile: String?, smsCode: String? = null, unionId: String? = null, isClickLogin: Boolean? = false) {
        // Builds the request parameters inside mm.a's receiver block, then picks a response
        // handler by isMobileLogin. smsCode, unionId and isClickLogin are added only when
        // non-null, so a one-key call sends no smsCode, and a call with no prior WeChat step sends
        // no unionId.
        try {
            mm.a(this) {
                try {
                    // An anonymous ConcurrentHashMap subclass whose init block fills the map while
                    // it is constructed.
                    setParams(object : ConcurrentHashMap<String?, Any?>() {
                        init {
                            put("mobile", mobile)
                            smsCode?.let { put("smsCode", smsCode) }
                            unionId?.let { put("unionId", unionId) }
                            isClickLogin?.let { put("isClickLogin", isClickLogin) }

                            // 把id和oaid写入请求参数
                            put("deviceId", SpStore.getString("ANDROID_ID"))
                            put("oaid", SpStore.getString("OAID"))
                            put("ua", ch7.a(this@LoginFragment.context))
                        }
                    })
                    // In the one-key flow the status matters. -1 stops with an error. 2 saves the
                    // user, keeps the mobile for binding and shows the bind panel. 0 completes
                    // login. Except after -1, the page is then scrolled back to the top.
                    if (isMobileLogin) {
                        // 一键登录
                        onLoginSuccess { user ->
                            try {
                                if (user.status == -1) {
                                    ToastUtils.show(this, "账号异常")
                                    return@onLoginSuccess
                                }
                                if (user.status == 2) {
                                    // 状态2 登录成功-去微信绑定
                                    mobileNumber = user.mobile
                                    App.app.saveUser(user)
                                    switchPage(2)
                                } else if (user.status == 0) {
                                    // 状态0 登录成功
                                    LoginUtils.handleLoginSuccess(activity, user)
                                }
                                // 页面滚回顶部
                                activity?.let { activity ->
                                    binding.root.scrollTo(0, 0)
                                    pj3.b(activity)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    } else {
                        // Outside the one-key flow, any successful response counts as a finished
                        // login. A failure clears the code field so the user has to type a fresh
                        // code.
                        requestWithCallbacks(onSuccess = { user ->
                            try {
                                LoginUtils.handleLoginSuccess(activity, user)
                                // 页面滚回顶部
                                activity?.let { activity ->
                                    binding.root.scrollTo(0, 0)
                                    pj3.b(activity)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }, onError = {
                            try {
                                // 失败则清除验证码输入框内容
                                binding.wechatBindBinding.etCode.setText("")
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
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

    // 使用协议的逻辑
    private fun requireAgreementThen(onAgreed: () -> Unit) {
        // If the box is already ticked, the action runs at once. Otherwise the agreement sheet is
        // shown, and confirming it ticks the box before running the action. That programmatic tick
        // also fires onAgreeCheckedChanged.
        try {
            if (binding.cbAgreement.isChecked) {
                onAgreed()
                return
            }
            DialogUtil.showLoginAgreementSheet(activity, {
                try {
                    binding.cbAgreement.isChecked = true
                    onAgreed()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Each access clears the text before appending, so reading the property again rebuilds the
     * sentence instead of duplicating it. The two red link spans open the user agreement and
     * privacy policy pages, and apply returns the same TextView.
     */
    private val TextView.attachUserServicePrivacyPolicyAgreement: TextView get() = apply {
        try {
            text = ""
            append("我已阅读并同意")
            SpanUtils.setTextViewClick(this, "《用户服务协议》", 0xFFFF3A3A.toInt()) {
                try {
                    this@LoginFragment.openWebViewFromFragment(Constants.getShareUrlConfig().USER_AGREEMENT)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            append("和")
            SpanUtils.setTextViewClick(this, "《用户隐私政策》", 0xFFFF3A3A.toInt()) {
                try {
                    this@LoginFragment.openWebViewFromFragment(Constants.getShareUrlConfig().PRIVACY_PROTOCOL)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reads the extension property only for its side effect of filling tvAgree.
     */
    private fun setAgreementText() {
        try {
            // 登录勾选框
            binding.tvAgree.attachUserServicePrivacyPolicyAgreement
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Marks the one-key flow and shows the code form first, so the form stays as a fallback. The
     * one-key attempt starts 1000 ms later only if OneLoginUtils.authorized is false. onDestroy
     * resets that flag, so a new fragment instance tries again.
     */
    private fun startMobileLogin() {
        try {
            // 手机号登录
            EventTracker.onEvent(this, "mobile_click", true)
            trackClick("13")
            isMobileLogin = true
            // 转到验证码界面
            switchPage(1)

            if (!OneLoginUtils.authorized) {
                // 稍等下
                ScopeUtils.doInMainThread(1000) {
                    try {
                        activity?.let { activity ->
                            OneLoginUtils.startLogin(SoftReference(activity), cbWeakRef = SoftReference { phoneNo ->
                                try {
                                    if (phoneNo.isNotEmpty()) {
                                        // The one-key number is logged in as a click login with no
                                        // code and no unionId.
                                        login(phoneNo, null, null, true)
                                    } else {
                                        ToastUtils.show(this@LoginFragment, "登录失败，请输入手机号继续登录")
                                    }
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            })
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
     * Adds the current user's token to the map that LoginUtils.loginWithWeChat returns, then
     * submits it.
     */
    private fun startWechatLogin() {
        try {
            // 微信登录
            EventTracker.onEvent(this, "wechat_click", true)
            trackClick("14")
            LoginUtils.loginWithWeChat(activity) {
                try {
                    it["token"] = App.app.user.token
                    submitAuthorization(it)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * If App knows of no MainActivity, this starts one, forwards the launch intent's data, plays
     * the scale transition and finishes. Otherwise it just finishes, so the existing MainActivity
     * comes back to the front.
     */
    private fun navigateToMain() {
        try {
            if (App.app.findActivity(MainActivity::class.java) == null) {
                val service = Intent(context, MainActivity::class.java) // 创建跳转主界面
                activity?.let { activity ->
                    activity.intent.data?.let { service.data = it } // 转传Data
                    activity.startActivity(service)
                    activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
                    activity.finish()
                }
            } else {
                activity?.finish()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 中转页返回结果
     */
    private fun onLoginResult(result: ActivityResult) {
        // Only RESULT_OK goes on to WeChat login. A cancelled or failed container page leaves the
        // screen unchanged.
        try {
            // 返回成功后发起微信登录
            if (result.resultCode == Activity.RESULT_OK) {
                startWechatLogin()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(v: View) {
        // The click is tracked before the fast-click check, so suppressed repeat taps are still
        // recorded; every click handler below follows the same order.
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) {
                return
            }
            switchPage(0)
            trackClick("11")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 协议勾选
     */
    private fun onAgreeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Logs "15" on both ticking and unticking, including the programmatic tick done by
        // requireAgreementThen.
        try {
            trackClick("15")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 跳过
     */
    private fun onSkipClick(v: View) {
        // Unlike navigateToMain, this always starts a new MainActivity, forwarding any intent
        // data, before closing the login activity.
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) {
                return
            }
            trackClick("42")

            val service = Intent(context, MainActivity::class.java)
            activity?.intent?.data?.let { service.data = it } // 转传Data
            startActivity(service)
            activity?.overridePendingTransition(R.anim.scale_in, R.anim.scale_out)

            finishActivity()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 打开中转页
     */
    private fun onOpenContainerClick(v: View) {
        // After agreement, this opens ContainerActivity with st7's canonical class name as the
        // "fragment" extra. A RESULT_OK result comes back through loginLauncher.
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) {
                return
            }
            requireAgreementThen {
                try {
                    val intent = Intent(context, ContainerActivity::class.java)
                    intent.putExtra("fragment", st7::class.java.canonicalName)
                    loginLauncher.launch(intent) // 跳转调起登录
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 一键登录
     */
    private fun onMobileLoginClick(v: View) {
        // One-key login is also gated on agreement before startMobileLogin runs.
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) {
                return
            }
            requireAgreementThen {
                try {
                    startMobileLogin()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 发送验证码
     */
    private fun onSendCodeClick(view: View) {
        // The code request goes out only when rt5.l accepts the trimmed phone. After a success it
        // focuses the code field and locks btnBind for a 60-second countdown, with the label
        // showing whole seconds left: 45300 ms shows "45S". When the countdown ends, the button is
        // unlocked as "重新发送".
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            EventTracker.onEvent(this, "code_click", true)
            trackClick("16")
            val phone = binding.wechatBindBinding.etPhone.text.toString().trim()
            if (phone.isEmpty() || !rt5.l(phone)) {
                ToastUtils.show(this, "请输入正确的手机号")
                return
            }
            AutoRequest.params {
                try {
                    put("type", 1)
                    put("mobile", binding.wechatBindBinding.etPhone.text.toString().trim())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.sendSmsCode({
                try {
                    // 验证码发送成功，自动聚焦到验证码输入框
                    binding.wechatBindBinding.etCode.requestFocus()
                    // 开始倒计时(1min)
                    countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            try {
                                binding.wechatBindBinding.btnBind.isEnabled = false
                                binding.wechatBindBinding.btnBind.text = "${millisUntilFinished / 1000}S"
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onFinish() {
                            try {
                                binding.wechatBindBinding.btnBind.isEnabled = true
                                binding.wechatBindBinding.btnBind.text = "重新发送"
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    }
                    countDownTimer?.start()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 登录
     */
    private fun onLoginClick(v: View) {
        // The trimmed phone must pass rt5.l, and the trimmed code must be exactly 6 characters;
        // "12345" fails. The cached unionId goes along, so a code login that follows a WeChat
        // status 1 binds that WeChat account.
        try {
            ClickTracker.trackClick(v)
            if (ClickGuard.isFastClick(v)) {
                return
            }
            EventTracker.onEvent(this, "register_confirm_click", true)
            trackClick("17")
            val phone = binding.wechatBindBinding.etPhone.text.toString().trim()
            if (phone.isEmpty() || !rt5.l(phone)) {
                ToastUtils.show(this, "请输入正确的手机号")
                return
            }
            val verificationCode = binding.wechatBindBinding.etCode.text.toString().trim()
            if (verificationCode.isEmpty() || verificationCode.length != 6) {
                ToastUtils.show(this, "请输入正确的短信验证码")
                return
            }
            login(binding.wechatBindBinding.etPhone.text.toString(), binding.wechatBindBinding.etCode.text.toString(), unionId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 微信绑定
     */
    private fun onWechatClick(view: View) {
        // Binding starts with the mobile saved from the status-2 response, and a completed bind is
        // treated as a finished login. The "12" click is logged after the bind call returns.
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            CommonUtils.bindWechat(activity, mobileNumber ?: "", {
                try {
                    LoginUtils.handleLoginSuccess(activity, it)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
            trackClick("12")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // 刷新按钮状态（手机号合法 && 验证码 6 位）
    private fun refreshButtonState() {
        // Enables tvGetCode only when rt5.l accepts the trimmed phone and the trimmed code has
        // exactly 6 characters. For example, a 5-character code keeps the button disabled whatever
        // the phone is.
        try {
            val phone = binding.wechatBindBinding.etPhone.text?.toString()?.trim().orEmpty()
            val code = binding.wechatBindBinding.etCode.text?.toString()?.trim().orEmpty()
            val codeIsValid = rt5.l(phone)
            val inputIsValid = code.length == 6
            binding.wechatBindBinding.tvGetCode.isEnabled = codeIsValid && inputIsValid
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    // 监听键盘上的确定按键
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's Done key triggers the same click, and so the same validation, as tapping
        // tvGetCode. Returning true for every action id marks the action as handled, so the IME's
        // default handling doesn't run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.wechatBindBinding.tvGetCode.performClick()
        }
        return true
    }

    /**
     * This screen loads nothing up front; requests start only from user actions.
     */
    override fun loadData() {}

    /**
     * Cancels the countdown so that no tick touches views after destruction. It also clears the
     * authorized flag so that the next startMobileLogin tries one-key login again, and closes the
     * one-key auth page.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            // 取消定时器
            countDownTimer?.cancel()
            countDownTimer = null
            // 关闭一键登录授权页
            OneLoginUtils.authorized = false
            OneKeyLoginManager.getInstance().finishAuthActivity()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Only the phone text is saved. The code field and the visible panel are not kept across
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            outState.putString(PHONE_NUMBER_KEY, binding.wechatBindBinding.etPhone.text.toString())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Restores the saved phone after super.onViewCreated has run. A null Bundle, on first
     * creation, leaves the field empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            savedInstanceState?.let {
                binding.wechatBindBinding.etPhone.setText(it.getString(PHONE_NUMBER_KEY))
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

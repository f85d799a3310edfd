/*
 * Runs the app's launch screen, choosing between a privacy consent dialog, an optional mini
 * program jump on first activation, a splash advert with a countdown, and a direct jump to
 * MainActivity. Control goes initViews, then getOaidImei (after consent), startFadeIn, fadeInLogo,
 * getADData, showAdvert or loadSplash, then startAdCountdown, and ends in skipSplash and
 * navigateToMain. A 15 second CountDownTimer guards the whole flow and is cancelled once the
 * advert decision is made or the privacy dialog appears. The shared fields adReady, pendingAdJump,
 * countdownDisposable and countDownTimer carry state between these asynchronous callbacks. SpStore
 * flags record consent across launches.
 */
package com.norretor.collegelive.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chuanglan.shanyan_sdk.an5
import com.bumptech.glide.request.target.CustomTarget
import com.chuanglan.shanyan_sdk.ch7
import com.chuanglan.shanyan_sdk.TrackEventData
import io.reactivex.android.schedulers.AndroidSchedulers
import com.chuanglan.shanyan_sdk.SpStore
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.chuanglan.shanyan_sdk.ClickTracker
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.ob1
import io.reactivex.subscribers.DisposableSubscriber
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ri7
import com.chuanglan.shanyan_sdk.w6
import io.reactivex.Flowable
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.chuanglan.shanyan_sdk.ImageLoader
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.data.OperationPositionInfo
import com.chuanglan.shanyan_sdk.DialogAlphaSettingBinding2
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.ui.web.H5OfflineResManager
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import java.util.UUID
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<w6>(R.layout.activity_splash) {

    /**
     * Set to true only in showAdvert once the advert bitmap has loaded. loadSplash reads it to
     * choose between a 1 second delay followed by the advert countdown, and an immediate skip.
     */
    private var adReady = false
    private var adClicked = false
    /**
     * Set when getOaidImei opens a mini program and the app leaves the foreground. onResume then
     * starts the logo fade on return, so the splash flow continues instead of stalling.
     */
    private var pendingAdJump = false
    /**
     * Holds the advert countdown subscription so that skipSplash can dispose it. Without that, the
     * countdown's onComplete could navigate a second time after an earlier click.
     */
    private var countdownDisposable: DisposableSubscriber<Long>? = null
    /**
     * The single 15 second fallback timer. startSplashTimeout cancels any previous instance before
     * creating a new one, so at most one runs at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Pairs each exposed view with the millisecond time it was added. It is filled in showAdvert
     * only when an5.g returns true, and onPause hands the whole list to an5.c.
     */
    private val exposedViews = mutableListOf<Pair<View, Long>>()

    /**
     * Any exception from installing the splash screen or from the base creation is logged rather
     * than thrown. installSplashScreen is called before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            installSplashScreen()
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Chooses the start path. Without any stored consent flag, the privacy dialog is shown first
     * and the config, A/B test and getOaidImei calls wait until its callback runs. Otherwise the
     * timeout starts at once and the config response decides whether the dialog must be shown
     * again.
     */
    override fun initViews() {
        try {
            // When another activity already sits below this one in the task, the splash sequence
            // is skipped. skipSplash(false) goes straight to MainActivity with no custom
            // transition.
            if (!isTaskRoot) {
                skipSplash(false)
                return
            }

            // Lays content behind the status and navigation bars and hides both, so the splash and
            // advert images fill the whole screen.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE

            // Posted so that adjustAdClickLayout runs after the first layout pass, when the
            // content view has a real height.
            binding.I.post {
                adjustAdClickLayout()
            }

            // This path is taken only on a launch where neither the agreed flag nor the splash
            // flag has ever been stored. Either flag being true goes to the else branch.
            if (!SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")
                && !SpStore.getBoolean("DEFAULT_PRIVACY_AGREED_SPLASH")
            ) {
                // The fallback timer is not started on this path. startSplashTimeout first runs
                // inside getOaidImei, so the dialog can stay open without a timeout skipping it.
                showPrivacyProtocolDialog {
                    try {
                        CommonUtils.getAppConfig { }
                        CommonUtils.getABTest()
                        getOaidImei()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } else {
                // Started before the config request, so a config response that never arrives still
                // leads to MainActivity after 15 seconds.
                startSplashTimeout()

                CommonUtils.getAppConfig { bean ->
                    try {
                        // && binds tighter than ||, so this reads as (neither consent flag) or
                        // PRIVACY_SHOW. A true PRIVACY_SHOW forces the dialog again even after
                        // earlier consent.
                        if (!SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")
                            && !SpStore.getBoolean("DEFAULT_PRIVACY_AGREED_SPLASH")
                            || SpStore.getBoolean("PRIVACY_SHOW")
                        ) {
                            // Stops the 15 second fallback so the activity does not leave while
                            // the dialog is waiting for an answer. getOaidImei restarts it after
                            // consent.
                            countDownTimer?.cancel()
                            showPrivacyProtocolDialog { getOaidImei() }
                        } else {
                            getOaidImei()
                            // Runs only when no dialog is needed. It passes the config's offline
                            // resource settings, which may be null when the config bean is null.
                            H5OfflineResManager.checkOfflineResources(
                                this@SplashActivity,
                                bean?.h5OfflineResConfig
                            )
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // Issued right after the config request without waiting for its response, so the
                // two requests run independently.
                CommonUtils.getABTest()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun adjustAdClickLayout() {
        try {
            val adView = binding.I
            // The cast requires the view's parent to be a FrameLayout. Any other parent throws
            // ClassCastException, which is caught and logged, and the margins stay as they are.
            val params = adView.layoutParams as FrameLayout.LayoutParams

            val screenHeight = window?.decorView
                ?.findViewById<View>(android.R.id.content)
                ?.height ?: DisplayUtils.getScreenHeight()

            // Sizes the ad button from the content height. For example, 2000 px gives a 186 px
            // bottom margin and a 170 px height. The call is posted so the view has been measured;
            // DisplayUtils.getScreenHeight() is used if no content view exists.
            params.bottomMargin = (screenHeight * 0.093f).toInt()
            params.height = (screenHeight * 0.085f).toInt()

            adView.layoutParams = params
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Can be called more than once, from initViews and again from getOaidImei. Each call restarts
     * the full 15 seconds because the previous timer is cancelled first.
     */
    private fun startSplashTimeout() {
        try {
            countDownTimer?.cancel()
            countDownTimer = null

            // The tick handler is empty. Only onFinish matters, and it calls skipSplash(true) with
            // the animated transition.
            countDownTimer = object : CountDownTimer(15 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    try {
                        skipSplash(true)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }.start()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fades binding.K to full opacity over 1000 ms. The ad request starts only when the animation
     * ends, so the advert is never requested before the fade finishes.
     */
    private fun fadeInLogo() {
        try {
            binding.K.animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            super.onAnimationEnd(animation)
                            getADData()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds a non-cancellable 329 dp wide dialog. The callback runs only after the user either
     * confirms or resolves the follow-up confirm dialog; the dialog cannot be dismissed by back or
     * outside touches.
     */
    private fun showPrivacyProtocolDialog(callback: () -> Unit) {
        try {
            BaseDialog(
                this, R.layout.dialog_private_protocol,
                object : BaseDialog.OnCreateViewListener<ob1> {
                    private fun bindDialogContent(
                        dialogBinding: ob1,
                        dialog: Dialog
                    ) {
                        try {
                            // If either consent flag is already stored, the title announces an
                            // updated policy; otherwise it presents the initial protection policy.
                            dialogBinding.M.text = if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")
                                || SpStore.getBoolean("DEFAULT_PRIVACY_AGREED_SPLASH")
                            ) {
                                "隐私政策更新提示"
                            } else {
                                "个人信息保护政策"
                            }

                            // append adds to any text already in the layout. After a previous
                            // agreement, the body comes from the stored PRIVACY_CONTENT string;
                            // otherwise the built-in policy text is used.
                            dialogBinding.L.append(
                                if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                                    SpStore.getString("PRIVACY_CONTENT")
                                } else {
                                    "感谢您信任并使用星航的产品和服务。我们根据最新的法律法规、监管政策要求，特向您推送本提示。请您仔细阅读并充分理解相关条款。星航会通过《用户隐私政策》帮助您了解我们收集、使用、存储个人信息的情况，以及您享有的相关权利。\n" +
                                            "请充分阅读并理解《用户服务协议》和《用户隐私政策》。我们特别提示：\n" +
                                            "1.为实现星航基本业务功能我们会收集您的手机号码和微信号码。例如您购买我们的产品或参加我们举办的营销活动时，我们可能会收集您的地址信息；您参加我们的问卷调查活动时，我们可能会收集您的婚姻状况等敏感个人信息，请您谨慎提供。为了保障你的账号安全，我们可能会识别你的设备信息AndroidID、OAID、应用程序列表、IP地址和软件使用记录。\n" +
                                            "2.我们可能会根据需要申请如下设备权限，请您根据用途选择是否授权：\n" +
                                            "• 存储权限：下载、缓存或提交课程图片等文件；\n" +
                                            "• 摄像头权限：提交课程作业时进行拍照；\n" +
                                            "• 读取电话状态：信息推送和安全风控；\n" +
                                            "• 麦克风权限：客户服务时语音沟通。\n" +
                                            "点击【同意】，表示您已阅读并同意相关协议条款，星航将尽全力保障您的合法权益并继续为您提供优质的产品和服务。"
                                }
                            )

                            dialogBinding.K.append("我已阅读并同意")

                            // Each call pairs a literal title string with an action object that
                            // receives this activity. All three calls pass the same color value.
                            SpanUtils.setTextViewClick(
                                dialogBinding.K,
                                "《用户服务协议》", -0xf001, OpenUserAgreementAction(this@SplashActivity)
                            )
                            SpanUtils.setTextViewClick(
                                dialogBinding.K,
                                "《用户隐私政策》", -0xf001, OpenPrivacyPolicyAction(this@SplashActivity)
                            )
                            SpanUtils.setTextViewClick(
                                dialogBinding.K,
                                " 《星航接入第三方SDK清单》 ", -0xf001, OpenThirdShareListAction(this@SplashActivity)
                            )

                            // The confirm view dialogBinding.H is enabled, and its text color
                            // switched, only while dialogBinding.I is checked.
                            dialogBinding.I.setOnCheckedChangeListener { _, isChecked ->
                                try {
                                    dialogBinding.H.isEnabled = isChecked
                                    dialogBinding.H.setTextColor(if (isChecked) Color.WHITE else -0x6f6f70)
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }

                            // Stores the agreed flag before invoking PrivacyConsentCallback, so
                            // code run from the callback, including getOaidImei, already sees
                            // consent as given.
                            val confirmCallback: () -> Unit = {
                                SpStore.putBoolean("DEFAULT_PRIVACY_AGREED", true)
                                PrivacyConsentCallback(this@SplashActivity, callback)()
                            }

                            // The tap is tracked before the fast-click guard, so rapid repeat taps
                            // are still tracked but do nothing.
                            dialogBinding.H.setOnClickListener { v ->
                                try {
                                    ClickTracker.trackClick(v)
                                    if (ClickGuard.isFastClick(v)) return@setOnClickListener
                                    // Acts as a second check, because the enabled state alone is
                                    // not relied on to block confirmation.
                                    if (!dialogBinding.I.isChecked) {
                                        ToastUtils.show(this, "请勾选协议")
                                        return@setOnClickListener
                                    }
                                    dialog.dismiss()
                                    confirmCallback()
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }

                            // Dismissing here still sets DEFAULT_PRIVACY_AGREED_SPLASH. On later
                            // launches that flag alone skips the first-time branch in initViews,
                            // while getOaidImei still treats the user as not agreed.
                            dialogBinding.G.setOnClickListener { v ->
                                try {
                                    ClickTracker.trackClick(v)
                                    if (ClickGuard.isFastClick(v)) return@setOnClickListener
                                    dialog.dismiss()
                                    SpStore.putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                                    // The first lambda runs the original callback without storing
                                    // agreement. The second goes through confirmCallback and
                                    // stores DEFAULT_PRIVACY_AGREED.
                                    DialogUtil.showPrivacyProtocolConfirm(
                                        this@SplashActivity,
                                        { callback() },
                                        { confirmCallback() }
                                    )
                                } catch (e: Exception) {
                                    ExceptionLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }

                    override fun onCreated(dialogBinding: ob1, dialog: Dialog) {
                        try {
                            bindDialogContent(dialogBinding, dialog)
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
                .setCancelable(false)
                .setWidth(DisplayUtils.dpToPx(329f))
                .setAnimStyle(0)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置弹窗按钮回调：点击后关闭弹窗并执行回调。
     */
    private class SettingsDialogCallback(
        private val callback: () -> Unit
    ) : BaseDialog.OnCreateViewListener<DialogAlphaSettingBinding2> {

        /**
         * Only optionOne gets a listener here, and the dialog built in showAlphaSettingDialog is
         * not cancelable.
         */
        override fun onCreated(alphaBinding: DialogAlphaSettingBinding2, dialog: Dialog) {
            try {
                bindAlphaButtons(alphaBinding, dialog)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun bindAlphaButtons(
            alphaBinding: DialogAlphaSettingBinding2,
            dialog: Dialog
        ) {
            try {
                bindNotNow(alphaBinding, dialog)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun bindNotNow(
            alphaBinding: DialogAlphaSettingBinding2,
            dialog: Dialog
        ) {
            try {
                // Dismisses the dialog before invoking the callback. Fast repeat taps are dropped
                // after being tracked.
                alphaBinding.optionOne.setOnClickListener { v ->
                    ClickTracker.trackClick(v)
                    if (ClickGuard.isFastClick(v)) return@setOnClickListener
                    dialog.dismiss()
                    callback()
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * 广告倒计时订阅：倒计时结束或出错时离开闪屏页。
     */
    private class CountdownSubscriber(
        private val activity: SplashActivity
    ) : DisposableSubscriber<Long>() {

        /**
         * Emitted values are ignored; leaving the screen depends only on the stream ending.
         */
        override fun onNext(t: Long) {}

        /**
         * An error ends the splash the same way as completion, so a failing timer cannot leave the
         * user stuck on the advert.
         */
        override fun onError(e: Throwable) {
            activity.skipSplash()
        }

        override fun onComplete() {
            activity.skipSplash()
        }
    }

    /**
     * Every exit path goes through here. Both timers are stopped first. After navigateToMain calls
     * finish(), isFinishing is true, so a second call (for example a click racing the countdown)
     * returns without starting MainActivity twice.
     */
    fun skipSplash(isFromTimeout: Boolean = true) {
        try {
            countdownDisposable?.dispose()
            countdownDisposable = null
            countDownTimer?.cancel()
            countDownTimer = null

            if (isFinishing || isDestroyed) return

            navigateToMain(isFromTimeout)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Called with the default true from every path except the non-task-root case. That argument
     * alone decides whether a transition override is applied.
     */
    fun navigateToMain(isFromTimeout: Boolean = true) {
        try {
            CommonUtils.onEnterMain()
            val intent = Intent(this, MainActivity::class.java).apply {
                // The launching intent's data URI is always forwarded, so deep links reach
                // MainActivity.
                this@SplashActivity.intent?.let { originalIntent ->
                    data = originalIntent.data
                    // All extras are copied only when this key is present. hasExtra being true
                    // means extras is non-null, so the !! cannot fail here.
                    if (originalIntent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
                        putExtras(originalIntent.extras!!)
                    }
                }
            }

            startActivity(intent)
            // When AppState.isNotificationShown is true, for example after the advert button click
            // sets it, both animations are 0; otherwise the scale animations are used.
            if (isFromTimeout) {
                val state = Constants.AppState
                overridePendingTransition(
                    if (state.isNotificationShown) 0 else R.anim.scale_in,
                    if (state.isNotificationShown) 0 else R.anim.scale_out
                )
            }
            finish()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Runs on every resume, including the first. pendingAdJump is false then, so the fade starts
     * only after returning from a mini program.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (pendingAdJump) {
                startFadeIn()
            }
            // Cleared on every resume so that a later pause and resume cycle does not start a
            // second fade.
            pendingAdJump = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            // Runs before super.onPause so the exposure list is handed over while the activity is
            // still in its resumed state.
            an5.c(exposedViews, className, null, sessionId)
            super.onPause()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Every path ends in startFadeIn, directly or through the activation callbacks or onResume.
     * Without the agreed flag, both the launch report and the activation request are skipped.
     */
    private fun getOaidImei() {
        try {
            if (SpStore.getBoolean("DEFAULT_PRIVACY_AGREED")) {
                CommonUtils.reportAppLaunch()
                // The FIRST_LAUNCH_V2 flag is stored in MMKV, not SpStore, and is set only in the
                // success callback. A failed activation is therefore retried on the next launch.
                if (!MMKV.defaultMMKV().getBoolean("FIRST_LAUNCH_V2", false)) {
                    AutoRequest.params {
                        try {
                            put("ua", ch7.a(applicationContext))
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.putinLaunchActivateV2({
                        try {
                            MMKV.defaultMMKV().putBoolean("FIRST_LAUNCH_V2", true)
                            // The jump happens only when both id and programPath are non-empty and
                            // ri7.c returns true. Otherwise the splash continues with the logo
                            // fade.
                            if (!it.id.isNullOrEmpty() && !it.programPath.isNullOrEmpty() &&
                                ri7.c(this@SplashActivity, false)
                            ) {
                                pendingAdJump = true
                                // pendingAdJump is set before the call so that onResume, not this
                                // callback, resumes the flow once the user comes back.
                                App.instance.openMiniProgram(
                                    it.id,
                                    it.programPath,
                                    it.linkTyp,
                                    it.thirdPartyName
                                )
                            } else {
                                startFadeIn()
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, {
                        try {
                            // An activation failure falls back to the normal logo fade.
                            startFadeIn()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }, false, false)
                } else {
                    startFadeIn()
                }
            } else {
                startFadeIn()
            }

            // Runs immediately, without waiting for the activation response or the fade.
            CommonUtils.onSplashStart()
            // Restarts the 15 second fallback from this point, including on the first-consent path
            // where no timer was running yet.
            startSplashTimeout()

            // Fire-and-forget request: both callbacks are empty, so its result does not affect
            // this screen.
            AutoRequest.params { }.getOperationPosition({ }, null, false, false)

            PushAgent.getInstance(this).onAppStart()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Wraps SettingsDialogCallback in a non-cancellable dialog, so the callback runs only through
     * that listener's button.
     */
    private fun showAlphaSettingDialog(callback: () -> Unit) {
        try {
            BaseDialog(
                this, R.layout.dialog_alpha_setting,
                SettingsDialogCallback(callback)
            )
                .setCancelable(false)
                .showDelayed()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Reached from fadeInLogo's animation end. Both an empty list and a failed request fall back
     * to loadSplash, which sees adReady as false and leaves immediately.
     */
    private fun getADData() {
        try {
            AutoRequest.params(AdParamsBuilder)
                .getOperationPosition(
                    { list: List<OperationPositionInfo> ->
                        try {
                            // Only the first entry is shown; any further positions are ignored.
                            if (list.isEmpty()) {
                                loadSplash()
                            } else {
                                showAdvert(list[0])
                            }
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    },
                    {
                        try {
                            loadSplash()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    },
                    false,
                    false
                )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun showAdvert(advertInfo: OperationPositionInfo) {
        try {
            // The chosen advert is saved as JSON under SPLASH_AD_NEW before its image loads, so it
            // is stored even if loading fails.
            SpStore.putString("SPLASH_AD_NEW", Gson().toJson(advertInfo))
            // If the activity is already gone, Glide is not started and loadSplash runs instead.
            if (!ImageLoader.isDestroyed(this)) {
                Glide.with(this).asBitmap()
                    .load(advertInfo.backgroundImg)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                // Set before loadSplash so that loadSplash takes the advert branch
                                // with a 1 second delay.
                                adReady = true
                                binding.H.setImageBitmap(resource)
                                EventTracker.onEvent(this@SplashActivity, "resourcebit_openscreen_ad_page", true)
                                // Called before the button setup below. Because loadSplash posts
                                // its work 1000 ms later, the button and the tracking tag are in
                                // place before the countdown starts.
                                loadSplash()

                                // The button is shown only when skipWebType is non-zero and
                                // buttonImg is non-empty; otherwise binding.I keeps its layout
                                // visibility.
                                if (advertInfo.skipWebType != 0 && advertInfo.buttonImg?.isNotEmpty() == true) {
                                    binding.I.visibility = View.VISIBLE
                                    ImageLoader.loadImage(
                                        binding.I,
                                        this@SplashActivity,
                                        advertInfo.buttonImg
                                    )
                                    binding.I.setOnClickListener { v ->
                                        try {
                                            ClickTracker.trackClick(v)
                                            if (ClickGuard.isFastClick(v)) return@setOnClickListener
                                            EventTracker.onEvent(this@SplashActivity, "resourcebit_openscreen_ad_click", true)
                                            // Set before skipSplash so that navigateToMain sees it
                                            // and uses no transition animation.
                                            Constants.AppState.isNotificationShown = true
                                            skipSplash(true)
                                        } catch (e: Exception) {
                                            ExceptionLogger.log(e)
                                        }
                                    }
                                }

                                // A fresh id for each display ties the view tag to the exposure
                                // data passed to an5.g.
                                val customId = UUID.randomUUID().toString()
                                binding.G.setTag(
                                    R.id.qiniu_track_event_recyclerview_item_tag,
                                    TrackEventData(
                                        advertInfo.backgroundImg ?: "",
                                        "SplashAdvert",
                                        advertInfo.id ?: "",
                                        null,
                                        customId
                                    )
                                )
                                // The view is added to exposedViews only when an5.g returns true.
                                // The entry is paired with the current time in milliseconds.
                                if (an5.g(
                                        this@SplashActivity, "SplashAdvert", className,
                                        null, advertInfo.backgroundImg ?: "", advertInfo.id ?: "",
                                        null, customId, sessionId
                                    )
                                ) {
                                    exposedViews.add(binding.G to System.currentTimeMillis())
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            try {
                                super.onLoadFailed(errorDrawable)
                                // A failed image leaves adReady false, so loadSplash skips
                                // straight to MainActivity.
                                loadSplash()
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                    })
            } else {
                // Same result as a failed load: no advert, immediate exit.
                loadSplash()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun loadSplash() {
        try {
            // Example: after a loaded advert, the block runs 1000 ms later; with no advert it is
            // posted with 0 ms delay.
            ScopeUtils.doInMainThread(if (adReady) 1000L else 0L) {
                try {
                    // The 15 second fallback is cancelled on both branches. From here on, either
                    // the advert countdown or the immediate skip ends the screen.
                    countDownTimer?.cancel()
                    if (adReady) {
                        // A tap on binding.L ends the splash at any point during the countdown.
                        binding.L.setOnClickListener { v ->
                            try {
                                ClickTracker.trackClick(v)
                                if (ClickGuard.isFastClick(v)) return@setOnClickListener
                                adClicked = true
                                skipSplash(true)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }
                        startAdCountdown()
                    } else {
                        skipSplash(true)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            // If scheduling itself throws, the activity leaves instead of only logging, so the
            // user never stays on the splash.
            skipSplash(true)
        }
    }

    /**
     * binding.G is made visible right after its 800 ms fade is started, and the countdown begins
     * only when that fade ends.
     */
    private fun startAdCountdown() {
        try {
            binding.G.animate()
                .alpha(1f)
                .setDuration(800)
                .setListener(object : AnimatorListenerAdapter() {
                    // Trace: items 5, 4, 3, 2, 1 arrive at 0, 1, 2, 3 and 4 seconds. take(5)
                    // completes right after the fifth item, so CountdownSubscriber.onComplete
                    // calls skipSplash about 4 seconds after the fade ends.
                    override fun onAnimationEnd(animator: Animator) {
                        try {
                            super.onAnimationEnd(animator)
                            // Ticks once per second and counts the remaining seconds down from 5
                            countdownDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { 5 - it }
                                .take(5L)
                                .onBackpressureDrop()
                                .subscribeWith(com.norretor.collegelive.ui.CountdownSubscriber(this@SplashActivity))
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                })
            binding.G.visibility = View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Posts the fade to binding.K's queue, so it runs on the main thread even when called from a
     * request callback or from onResume.
     */
    private fun startFadeIn() {
        try {
            binding.K.post {
                fadeInLogo()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * requestAdDataFor calls the private getADData directly. Using it skips the logo fade but
     * follows the same showAdvert or loadSplash paths.
     */
    companion object {
        /** Requests the splash ad for the screen, as the logo fade's end does (AnimationEndListener). */
        fun requestAdDataFor(activity: SplashActivity) = activity.getADData()
    }
}

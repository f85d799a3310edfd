/*
 * Drives one-key phone login through the SDK's OneKeyLoginManager singleton. init2 initialises the
 * SDK with appId, then asks for phone info. startLogin styles the auth dialog with applyTheme
 * before it opens the auth page. The auth page reports twice: a pre-auth code that can set the
 * shared authorized flag, then a result whose token is exchanged through
 * AutoRequest.getPhoneNumber for a phone number passed to the caller's callback. Each step catches
 * and logs its own exceptions, so failures show up to callers as a skipped callback or an empty
 * string rather than a throw.
 */
package com.norretor.collegelive.utils.business

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import androidx.core.content.res.ResourcesCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R

import java.lang.ref.SoftReference

import org.json.JSONObject

/**
 * A singleton, so authorized is one flag shared by every caller in the process.
 */
object OneLoginUtils {

    // 设置自己应用的key
    val appId = "YOUR_APP_ID"

    /**
     * The SDK answers asynchronously; onInitFinished runs from that callback and chains the
     * phone-info request.
     */
    fun init2(context: Context) {
        try {
            OneKeyLoginManager.getInstance()
                .init(context, appId) { code, result -> onInitFinished(code, result) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onInitFinished(code: Int, result: String?) {
        try {
            // The init code and result are ignored, so the phone-info request is sent whatever
            // init reported.
            OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                onPhoneInfo(
                    code,
                    result
                )
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onPhoneInfo(code: Int, result: String?) {
    }

    /**
     * Both the activity and the callback are held through SoftReference, so a cleared activity
     * skips the login and a cleared callback drops the result without notice.
     */
    fun startLogin(
        actWeakRef: SoftReference<Activity>,
        isLoginActivity: Boolean = true,
        cbWeakRef: SoftReference<Function1<String, Unit>>
    ) {
        try {
            // Returns before styling or opening anything when the activity reference is already
            // cleared.
            val activity = actWeakRef.get() ?: return
            // 配置dialog
            applyTheme(activity, isLoginActivity)
            // The theme is set before this call so the page opened here can use it; the first
            // lambda receives the pre-auth code and the second the final result carrying the
            // token.
            OneKeyLoginManager.getInstance()
                .openLoginAuth(
                    false,
                    { code, result -> onPreAuthResult(code, result) }) { code, result ->
                    onTokenResult(
                        cbWeakRef,
                        code,
                        result
                    )
                }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * SDK是否授权
     */
    var authorized: Boolean = false

    /**
     * Only code 1000 sets authorized; nothing in this object sets it back to false.
     */
    private fun onPreAuthResult(code: Int, result: String) {
        try {
            if (code == 1000) {
                try {
                    authorized = true
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Calls the callback only when code is 1000 with a non-empty token, passing the phone number
     * on success or an empty string when the request fails; the auth page is closed on each of
     * these paths.
     */
    private fun onTokenResult(
        cbWeakRef: SoftReference<Function1<String, Unit>>,
        code: Int,
        result: String
    ) {
        try {
            // optString yields an empty string when the key is missing, so a result like
            // {"code":1} goes to the else branch; a result that is not JSON throws and is only
            // logged.
            val token = JSONObject(result).optString("token")
            if (code == 1000 && !token.isNullOrEmpty()) {
                // Example: code 1000 with {"token":"abc"} sends appId and abc; the first lambda
                // receives the number, the second handles a failed request.
                AutoRequest.params {
                    put("appId", appId)
                    put("token", token)
                }.getPhoneNumber({
                    try {
                        // The page is closed before the callback runs; if the callback reference
                        // was cleared, only the page closes.
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        cbWeakRef.get()?.invoke(it)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, {
                    try {
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        // Failure reaches the caller as an empty string, so callers must treat ""
                        // as no number.
                        cbWeakRef.get()?.invoke("")
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            } else {
                // Any other code, or an empty token, closes the page without invoking the callback
                // at all.
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * isLoginActivity 为 true 时按钮显示一键登录，false 时显示一键绑定
     */
    fun applyTheme(activity: Activity, isLoginActivity: Boolean) {
        // An exception while loading drawables or building the config is logged and
        // setAuthThemeConfig is not reached; startLogin still goes on to open the auth page.
        try {
            // 各控件纵向偏移的基准值
            val ofBase = DisplayUtils.pxToDp(50f)
            // The vertical offsets of the number field and the login button both add ofBase, so
            // changing it moves them together; for example the button sits at pxToDp(320f) +
            // ofBase.
            OneKeyLoginManager.getInstance()
                .setAuthThemeConfig(
                    ShanYanUIConfig.Builder()
                        // 隐藏logo图标
                        .setLogoHidden(true)
                        // 设置背景图
                        .setAuthBGImgPath(
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.bg_onelogin_dialog,
                                activity.theme
                            )
                        )
                        // 隐藏导航栏
                        .setAuthNavHidden(true)
                        .setAuthNavTransparent(true)
                        .setNavColor(0)
                        .setNumberColor(-0xcccccd)
                        .setNumberSize(22)
                        .setNumberBold(true)
                        .setNumFieldOffsetY(DisplayUtils.pxToDp(80f) + ofBase)
                        // 设置登录自定义按钮文字
                        .setLogBtnText(if (isLoginActivity) "本机号码一键登录" else "本机号码一键绑定")
                        .setLogBtnTextSize(16)
                        .setLogBtnImgPath(
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.selector_agreement_button,
                                activity.theme
                            )
                        )
                        .setLogBtnWidth(220)
                        .setLogBtnHeight(45)
                        .setLogBtnTextBold(true)
                        .setLogBtnOffsetY(DisplayUtils.pxToDp(320f) + ofBase)
                        .setLoadingView(FrameLayout(activity).also {
                            // The custom loading view is a frame holding the SDK's own white dot
                            // image.
                            it.addView(ImageView(activity).also {
                                it.setImageResource(com.chuanglan.shanyan_sdk.R.drawable.umcsdk_load_dot_white)
                            })
                        })
                        /**
                         * 协议模块
                         * */
                        .setPrivacyWidth(240)
                        .setPrivacyOffsetGravityLeft(true)
                        .setPrivacyOffsetBottomY(10)
                        .setAppPrivacyColor(-0x565657, -0x9f9fa0)
                        .setPrivacyTextSize(12)
                        // 隐私条款的选择框图片
                        .setCheckedImgPath(
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.icon_one_login_check,
                                activity.theme
                            )
                        )
                        .setUncheckedImgPath(
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.icon_one_login_uncheck,
                                activity.theme
                            )
                        )
                        .setCheckBoxWH(17, 18)
                        .setPrivacyOffsetX(10)
                        .setcheckBoxOffsetXY(0, 8)
                        .setCheckBoxMargin(0, 0, 0, 0)
                        .setPrivacyState(false)
                        .setSloganTextColor(-0x666667)
                        .setSloganTextSize(12)
                        .setSloganOffsetBottomY(208)
                        // 自定义区域
                        .addCustomView(
                            ImageView(activity).also {
                                // Close icon pinned to the parent's end edge; the padding widens
                                // its touch area without enlarging the image.
                                it.setImageResource(R.drawable.icon_close)
                                it.setPadding(
                                    DisplayUtils.dpToPx(16f),
                                    DisplayUtils.dpToPx(12f),
                                    DisplayUtils.dpToPx(16f),
                                    DisplayUtils.dpToPx(12f)
                                )
                                // -2 is WRAP_CONTENT for width and height, so the view sizes to
                                // its image plus padding.
                                it.layoutParams = RelativeLayout.LayoutParams(-2, -2).also {
                                    it.addRule(RelativeLayout.ALIGN_PARENT_END)
                                }
                            },
                            true,
                            false,
                            null
                        )
                        .setPrivacyText("登录即同意", null, null, null, "并使用本机号码登录")
                        .addCustomView(TextView(activity).also {
                            // Text for logging in with another number, placed by a top margin of
                            // ofBase plus 195dp and centred horizontally.
                            it.text = "其他号码登录"
                            it.textSize = 16f
                            // The literal exceeds Int range and is a Long in Kotlin, so toInt
                            // keeps its 32 ARGB bits for setTextColor.
                            it.setTextColor(0xff6678a3.toInt())
                            it.layoutParams = RelativeLayout.LayoutParams(-2, -2).also {
                                it.setMargins(0, ofBase + DisplayUtils.dpToPx(195f), 0, 0)
                                it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            }
                        }, true, false, null)
                        // 设置授权页竖屏的时候弹窗样式
                        .setDialogTheme(true, 260, 308, 0, 0, false)

                        .build(),
                    null
                )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}

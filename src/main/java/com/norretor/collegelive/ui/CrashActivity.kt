/*
 * Shows the error screen after a crash, driven by the CustomActivityOnCrash config carried in the
 * launching intent. onCreate wires the main button to restart or close the app, depending on the
 * config. When error details are enabled, it sends the details to UMCrash, pi6.f and CrashReport
 * as soon as the screen is created, then lets the user open them in a dialog and copy them. The
 * image comes from the config's drawable or, failing that, a remote GIF. Without a config the
 * layout is shown with no button handlers.
 */
package com.norretor.collegelive.ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.chuanglan.shanyan_sdk.as6
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.pi6
import com.chuanglan.shanyan_sdk.ToastUtils
import androidx.core.content.res.ResourcesCompat
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.gyf.immersionbar.ktx.immersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.umcrash.UMCrash

class CrashActivity : AppCompatActivity() {

    /**
     * Places the text on the clipboard as a plain-text clip, replacing whatever was there.
     */
    private fun copyToClipboard(errorInformation: String) {
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("错误信息", errorInformation)
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_crash)
            immersionBar {
                statusBarDarkFont(true)
            }
            val bt_restart =
                    this.findViewById<Button>(R.id.customactivityoncrash_error_activity_restart_button)
            val config = CustomActivityOnCrash.getConfigFromIntent(intent)
            // Reached when the intent carries no config. The layout and status bar are already
            // set, but neither button gets a listener and the image is left unset.
            if (config == null) {
                return
            }
            //Handle a button to restart the application
            if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
                // Restart needs both the button flag and a restart activity class. Otherwise the
                // same button, still showing its layout label, closes the application instead.
                bt_restart.text = "重新启动"
                bt_restart.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        // trackClick runs before the fast-click check, so a rapid repeat tap is
                        // still tracked but does nothing else.
                        if (ClickGuard.isFastClick(it)) {
                            return@setOnClickListener
                        }
                        CustomActivityOnCrash.restartApplication(this, config)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } else {
                bt_restart.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) {
                            return@setOnClickListener
                        }
                        CustomActivityOnCrash.closeApplication(this, config)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            }
            val bt_more = this.findViewById<Button>(R.id.customactivityoncrash_error_activity_more_info_button)
            //Handle a button that shows the error
            if (config.isShowErrorDetails()) {
                // Declared var because the dialog click handler below reassigns it.
                var errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
                // These three reports run on every onCreate, so each recreation of the activity
                // sends them again.
                UMCrash.generateCustomLog(errorInformation, "UmengException")
                var m: MutableMap<String, Any> = HashMap()
                m["event"] = "FatalException"
                m["time"] = System.currentTimeMillis()
                m["info"] = errorInformation
                pi6.f(m)
                CrashReport.postCatchedException(Throwable(errorInformation))
                findViewById<TextView>(R.id.tv_error_tips).visibility = View.VISIBLE
                bt_more.setOnClickListener {
                    try {
                        ClickTracker.trackClick(it)
                        if (ClickGuard.isFastClick(it)) {
                            return@setOnClickListener
                        }
                        // The result overwrites errorInformation, so each later tap passes the
                        // previous tap's output to as6.c. Both the dialog and the copied text show
                        // the overwritten value.
                        errorInformation =
                            as6.c(errorInformation, Constants.ThirdPartyKeys.wechatAppSecret)
                        val dialog = AlertDialog.Builder(this)
                                .setTitle("错误详情").setMessage(errorInformation)
                                .setPositiveButton("关闭", null)
                                .setNeutralButton("复制日志") { _, _ ->
                                    try {
                                        copyToClipboard(errorInformation)
                                        ToastUtils.show(config, "复制成功")
                                    } catch (e: Exception) {
                                        ExceptionLogger.log(e)
                                    }
                                }
                                .show()
                        val textView = dialog.findViewById<TextView>(android.R.id.message)
                        // The size is given in pixels, converted from 12dp, so it follows screen
                        // density but ignores the user's font scale.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(12f).toFloat())
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } else {
                // With details disabled the button is hidden and none of the reports above are
                // sent.
                bt_more.visibility = View.GONE
            }
            val errorImage = this.findViewById<ImageView>(R.id.customactivityoncrash_error_activity_image)
            //Handle the error image
            if (config.getErrorDrawable() != null) {
                errorImage.setImageDrawable(ResourcesCompat.getDrawable(resources, config.getErrorDrawable()!!, theme))
            } else {
                val url = Constants.Server.getFileHost() + "/kcschool/20210812052854_crash.gif"
                ImageLoader.loadImage(errorImage, this, url, 0)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}

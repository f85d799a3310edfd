/*
 * Fills in the debug panel after BaseDialog inflates it: onCreated registers the dialog with
 * DebugBallView, shows the current environment, channel, tokens, CPU ABI and build info, and binds
 * each control to a companion handler. Handlers that open their own dialog (environment, token,
 * channel) dismiss the panel first. Environment and token dialogs are delegated to the ball view.
 * The main layout shares its space with three sub-panels (tools, group, nav); each show handler
 * hides layoutMain and each close handler restores it. Overrides go to SpStore, Constants fields,
 * the event reporter's batch size or a login call. Each handler logs its exceptions instead of
 * throwing them.
 */
package com.norretor.collegelive.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.chuanglan.shanyan_sdk.ClickGuard.isFastClick
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DataCleaner
import com.chuanglan.shanyan_sdk.DebugRouter
import com.chuanglan.shanyan_sdk.DialogDebugBallBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger.log
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.TextStyler
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.base.BaseDialog
import com.norretor.collegelive.App
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.DialogUtil
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.UpdateUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.norretor.collegelive.ui.SplashActivity
import com.norretor.track.core.QniuEventReport
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale

class DebugDialogBinder(
    private val ballView: DebugBallView
) : BaseDialog.OnCreateViewListener<DialogDebugBallBinding> {

    /**
     * One try block covers all wiring, so an exception in any step is logged and leaves every
     * later control unbound. Tracking comes first and survives such a failure.
     */
    override fun onCreated(binding: DialogDebugBallBinding, dialog: Dialog) {
        try {
            DebugBallView.trackDialog(dialog)

            binding.tvTestDesc.setOnClickListener { view -> showFeatureHelp(ballView, view) }
            // 按当前服务器环境显示名称与颜色
            val envIndex = SpStore.getInt("SERVER_ARRAY_INDEX", 1)
            when (envIndex) {
                0 -> { binding.tvCurEnv.text = "生产环境"; binding.tvCurEnv.setTextColor(0xFF21B7A5.toInt()) }
                1 -> { binding.tvCurEnv.text = "测试环境"; binding.tvCurEnv.setTextColor(0xFFFC4639.toInt()) }
                2 -> { binding.tvCurEnv.text = "dev"; binding.tvCurEnv.setTextColor(0xFFF6DE54.toInt()) }
            }
            binding.tvSwitchEnv.setOnClickListener { v -> onSwitchEnvClick(dialog, ballView, v) }

            TextStyler.setHtml(
                binding.tvChannel,
                "<font color='#303030'>渠道(点击切换)</font><br/>" + CommonUtils.getChannel(ballView.context)
            )
            // The channel dialog rewrites this same label after a successful save.
            binding.tvChannel.setOnClickListener { v -> onChannelClick(dialog, ballView, binding, v) }

            // A persisted switch: its state lives in SpStore under UNLOCK_COURSE through
            // DebugBallView.bindSwitch.
            ballView.bindSwitch(binding.switchCourseUnlock, "UNLOCK_COURSE")

            // Unlike UNLOCK_COURSE, this switch reads and writes the in-memory Constants.AppState
            // flag, not SpStore. The flag is applied before the listener is attached, so setting
            // it does not fire onSwitchChanged.
            binding.switchCircleConvention.setChecked(Constants.AppState.isCircleConventionShown)
            binding.switchCircleConvention.setOnCheckedChangeListener { _, checked ->
                onSwitchChanged(checked)
            }

            binding.tvOpenFirst.setOnClickListener {v -> openFirstPage(ballView, v)}
            binding.tvOpenSecond.setOnClickListener {v -> openSecondPage(ballView, v)}
            binding.tvOpenThird.setOnClickListener {v -> openThirdPage(ballView, v)}

            // Shows the CUSTOM_TOKEN override if one is stored, else the logged-in user's token;
            // an empty result is shown as "无".
            val token = SpStore.getString("CUSTOM_TOKEN", App.app.user.token).let { if (TextUtils.isEmpty(it)) "无" else it }
            TextStyler.setHtml(binding.tvCurToken, "<font color='#303030'>用户Token(长按复制，点击切换)</font><br/>$token")
            binding.tvCurToken.setOnClickListener { v -> onTokenEditClick(dialog, ballView, v) }

            TextStyler.setHtml(
                binding.tvCurPushToken,
                "<font color='#303030'>推送Token(长按复制)</font><br/>" + (App.app.pushToken ?: "")
            )

            // Shows the first supported ABI, tagged 64-bit when its name contains "arm64" and
            // 32-bit otherwise. For example, "arm64-v8a" gives "arm64-v8a(64位)", and "armeabi-v7a"
            // gives "armeabi-v7a(32位)".
            TextStyler.setHtml(
                binding.tvCurAbi,
                "<font color='#303030'>CPU架构</font><br/>" +
                        (Build.SUPPORTED_ABIS[0].let { if (it.isNullOrEmpty()) "" else it } + if (Build.SUPPORTED_ABIS[0].let { if (it.isNullOrEmpty()) "" else it }.contains("arm64")) "(64位)" else "(32位)")
            )
            // The build time is a fixed epoch-millisecond constant, formatted in the device's
            // default locale and time zone.
            TextStyler.setHtml(
                binding.tvBuildDate,
                "<font color='#303030'>打包时间(点击查看更新日志)</font><br/>" +
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(1784180785475L) +
                        "<br>(v${CommonUtils.getAppVersionName()}-build21301-02-264})"
            )
            // The change log is a `<br>`-separated HTML string; showChangeLog rewrites it before
            // display.
            binding.tvBuildDate.setOnClickListener { v ->
                showChangeLog(
                    ballView,
                    "feat: 升级版本号2.13.1<br>_____by__dev_c<br><br>fix: 修改下错误toast信息没弹出的问题<br>_____by__dev_c<br><br>fix: 直播预约成功后，刷新直播卡片状态<br>_____by__dev_c<br><br>fix: 解决小白互动和大咖直播切换的问题<br>_____by__dev_c<br><br>fix: 优化播放器相关内存问题<br>_____by__dev_c<br><br>feat: 增加视频播放日志上报<br>_____by__dev_c<br><br>feat: 为网络上报增加requestBody<br>_____by__dev_c<br><br>fix: showDinner跳转到第二个精品课tab<br>_____by__dev_c<br><br>fix:底导高度的问题<br>_____by__dev_c<br><br>fix: webview页面无法复制、跳转到首页tab的时候隐藏测试页面<br>_____by__dev_c<br><br>fix: 修复底导可能不展示的问题<br>_____by__dev_c<br><br>feat: 支持app接入入群和企微获客<br>_____by__dev_c<br><br>fix: 修复退出登录切换账号之后，学习tab内容未刷新的问题<br>_____by__dev_c<br><br>fix: 为webview错误页面增加错误地址<br>_____by__dev_c<br><br>feat: 支持ai卡片调用<br>_____by__dev_c<br><br>fix: 为exoplayer增加监听<br>_____by__dev_c<br><br>fix: 解决名字斜体时截断问题<br>_____by__dev_c<br><br>fix: ai入口逻辑调整<br>_____by__dev_c<br><br>feat: 添加跳转课程章节详情页面<br>_____by__dev_c<br><br>feat: 直播视频展示需要不展示黑色区域<br>_____by__dev_c<br><br>",
                    this,
                    v
                )
            }
            // Passes both the ball view, for its context, and this binder, for the toast.
            binding.tvClearData.setOnClickListener { v -> onClearDataClick(ballView, this, dialog, v) }

            binding.includeTools.tvOpenUrl.setOnClickListener { v -> onOpenUrlClick(binding, ballView, v) }
            // The tools panel's three actions read their input fields only when their button is
            // tapped.
            binding.includeTools.tvSetBatchSize.setOnClickListener { v -> onSetReportIdClick(binding, this, v) }
            binding.includeTools.tvSaveDeviceInfo.setOnClickListener { v -> onSaveInfoClick(binding, this, v) }
            // Each panel's show and close handlers toggle only its own visibility and
            // layoutMain's.
            binding.tvShowTools.setOnClickListener { v -> showEditPanel(binding, v) }
            binding.includeTools.tvClose.setOnClickListener { v -> hideEditPanel(binding, v) }

            binding.tvShowGroup.setOnClickListener { v -> showGroupPanel(binding, v) }
            binding.tvShowNav.setOnClickListener { v -> showNavPanel(binding, v) }
            binding.includeNav.tvClose.setOnClickListener { v -> hideNavPanel(binding, v) }
            // Runs NavKt.routeToPage as an extension on this binder, with the typed route string.
            binding.includeNav.tvGo.setOnClickListener { v -> onOpenNavClick(this, ballView, binding, v) }
            binding.includeTools.tvLogin.setOnClickListener { v -> onApplyAccountClick(binding, v) }
            binding.includeGroup.tvClose.setOnClickListener { v -> hideGroupPanel(binding, v) }
            binding.includeGroup.tvShowDialog.setOnClickListener { v -> showSettingsDialog(ballView, binding, v) }
        } catch (e: Exception) { log(e) }
    }

    companion object {
        fun showFeatureHelp(ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                // A plain information dialog; only its button dismisses it.
                AlertDialog.Builder(ballView.context)
                    .setTitle("测试功能说明")
                    .setMessage("1、我的页面学号处点击可以来回切换显示学号/手机号\n")
                    .setPositiveButton("我知道了") { d, _ -> try { d?.dismiss() } catch (e: Exception) { log(e) } }
                    .show()
            } catch (e: Exception) { log(e) }
        }

        /**
         * Rewrites the log in a fixed order before HTML parsing. ASCII colons become full-width, a
         * space after a colon is removed, and prefixes and author tags are replaced by display
         * text. Then Html.fromHtml turns `<br>` into line breaks. For example, "fix: 优化" becomes
         * "fix： 优化", then "fix：优化", then "修复：优化". The replacements are plain substring
         * replacements, so they also apply inside the message text.
         */
        private fun showChangeLog(ballView: DebugBallView, changeLogStr: String, listener: DebugDialogBinder, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                AlertDialog.Builder(ballView.context)
                    .setTitle("更新日志")
                    .setMessage(
                        Html.fromHtml(
                            changeLogStr.replace(":", "：").replace("： ", "：").replace("feat", "新增").replace("fix", "修复").replace(
                                "style",
                                "样式"
                            ).replace("refactor", "重构").replace("dev_a", "张三").replace("dev_b", "李四")
                        )
                    )
                    .setPositiveButton("我知道了") { d, _ -> try { d?.dismiss() } catch (e: Exception) { log(e) } }
                    .setNegativeButton("更新测试包") { d, _ -> onUpdateTestPackage(ballView, listener, d) }
                    .show()
            } catch (e: Exception) { log(e) }
        }

        /**
         * Starts the update check from the ball's activity, with a callback that shows a toast
         * saying the link points to an online package. The change-log dialog is dismissed right
         * after the call, without waiting for that check.
         */
        fun onUpdateTestPackage(ballView: DebugBallView, listener: DebugDialogBinder, dialogInterface: DialogInterface?) {
            try {
                UpdateUtils.checkNewFirApk(ballView.context as Activity, false, true) {
                    try { ToastUtils.show(listener, "链接是线上包，无法更新") } catch (e: Exception) { log(e) }
                }
                dialogInterface?.dismiss()
            } catch (e: Exception) { log(e) }
        }

        /**
         * The panel closes before the token dialog opens, so reopening the panel shows a newly
         * saved token.
         */
        private fun onTokenEditClick(dialog: Dialog, ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                dialog.dismiss()
                ballView.showTokenDialog()
            } catch (e: Exception) { log(e) }
        }

        /**
         * The URL is passed as typed, with no trimming or check; an empty field passes an empty
         * string.
         */
        fun onOpenUrlClick(binding: DialogDebugBallBinding, ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                val url = binding.includeTools.etUrl.text.toString()
                with(NavKt) { (ballView.context as Activity).openLiveWebView(url) }
            } catch (e: Exception) { log(e) }
        }

        /**
         * An empty field restores the reporter's default batch size, and "20" sets 20. Non-numeric
         * input makes toInt throw, which is logged; batchSize stays unchanged and no toast
         * appears.
         */
        fun onSetReportIdClick(binding: DialogDebugBallBinding, listener: DebugDialogBinder, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                val num = binding.includeTools.etBatchSize.text.toString()
                QniuEventReport.batchSize = if (num.isNotEmpty()) num.toInt() else QniuEventReport.defaultBatchSize
                ToastUtils.show(listener, "设置成功")
            } catch (e: Exception) { log(e) }
        }

        /**
         * All six fields are copied into Constants.DeviceInfo, so a field left blank sets that
         * value to an empty string.
         */
        fun onSaveInfoClick(binding: DialogDebugBallBinding, listener: DebugDialogBinder, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                val oaid = binding.includeTools.etOaid.text.toString()
                val userAgent = binding.includeTools.etUserAgent.text.toString()
                val channel = binding.includeTools.etChannel.text.toString()
                val androidId = binding.includeTools.etAndroidId.text.toString()
                val deviceBrand = binding.includeTools.etDeviceBrand.text.toString()
                val deviceModel = binding.includeTools.etDeviceModel.text.toString()
                Constants.DeviceInfo.oaid = oaid
                Constants.DeviceInfo.userAgent = userAgent
                Constants.DeviceInfo.channel = channel
                Constants.DeviceInfo.androidId = androidId
                Constants.DeviceInfo.deviceBrand = deviceBrand
                Constants.DeviceInfo.deviceModel = deviceModel

                ToastUtils.show(listener, "赋值成功")
            } catch (e: Exception) { log(e) }
        }

        /**
         * The layout toggles in this and the following panel handlers are paired: each show
         * handler hides layoutMain, and the matching close handler shows it again.
         */
        fun showEditPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.GONE
                binding.includeTools.layoutTools.visibility = View.VISIBLE
            } catch (e: Exception) { log(e) }
        }

        /**
         * The panel closes before the environment list opens; onEnvSelected then logs out and
         * stores the new index.
         */
        private fun onSwitchEnvClick(dialog: Dialog, ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                dialog.dismiss()
                ballView.showEnvDialog()
            } catch (e: Exception) { log(e) }
        }

        fun hideEditPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.VISIBLE
                binding.includeTools.layoutTools.visibility = View.GONE
            } catch (e: Exception) { log(e) }
        }

        fun showGroupPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.GONE
                binding.includeGroup.layoutGroup.visibility = View.VISIBLE
            } catch (e: Exception) { log(e) }
        }

        fun showNavPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.GONE
                binding.includeNav.layoutNav.visibility = View.VISIBLE
            } catch (e: Exception) { log(e) }
        }

        fun hideNavPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.VISIBLE
                binding.includeNav.layoutNav.visibility = View.GONE
            } catch (e: Exception) { log(e) }
        }

        fun onOpenNavClick(listener: DebugDialogBinder, ballView: DebugBallView, binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                // The route text is passed unmodified; what it resolves to is decided by
                // routeToPage.
                with(NavKt) { listener.routeToPage(ballView.context as Activity, binding.includeNav.etRoute.text.toString()) }
            } catch (e: Exception) { log(e) }
        }

        fun onApplyAccountClick(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                val phone = binding.includeTools.etPhone.text.toString()
                val password = binding.includeTools.etPassword.text.toString()
                // Phone and password are passed as typed, with no trimming or empty check.
                App.app.loginWithAccount(phone, password, 1)
            } catch (e: Exception) { log(e) }
        }

        fun hideGroupPanel(binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                binding.layoutMain.visibility = View.VISIBLE
                binding.includeGroup.layoutGroup.visibility = View.GONE
            } catch (e: Exception) { log(e) }
        }

        fun showSettingsDialog(ballView: DebugBallView, binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                // Shows a standard dialog with the title, content and button text typed in the
                // group panel's fields.
                DialogUtil.showStandardDialog(ballView.context as Activity?, binding.includeGroup.etTitle.text.toString(), binding.includeGroup.etContent.text.toString(), binding.includeGroup.etButton.text.toString())
            } catch (e: Exception) { log(e) }
        }

        /**
         * Dismisses the panel first; the channel dialog cannot be cancelled, so it closes only
         * through its positive button.
         */
        private fun onChannelClick(dialog: Dialog, ballView: DebugBallView, binding: DialogDebugBallBinding, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                dialog.dismiss()
                val input = EditText(ballView.context).apply {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // The key listener limits typed characters to digits and underscore, matching
                    // the example form 44_8 in the title.
                    keyListener = DigitsKeyListener.getInstance("0123456789_")
                }
                AlertDialog.Builder(ballView.context)
                    .setTitle("设置渠道：\n(数字下划线组成，例44_8)")
                    .setView(input)
                    .setCancelable(false)
                    .setPositiveButton("确定") { d, _ ->
                        try {
                            d?.dismiss()
                            // Blank input after trimming stores nothing and leaves the label
                            // unchanged; otherwise CUSTOM_CHANNEL is saved and the channel label
                            // is updated to the new value.
                            val content = input.text.toString().trim { it <= ' ' }
                            if (content.isNotEmpty()) {
                                SpStore.putString("CUSTOM_CHANNEL", content)
                                TextStyler.setHtml(binding.tvChannel, "<font color='#303030'>渠道(点击切换)</font><br/>$content")
                            }
                        } catch (e: Exception) { log(e) }
                    }
                    .show()
            } catch (e: Exception) { log(e) }
        }

        // 清除本地数据后延时重启应用
        fun onClearDataClick(ballView: DebugBallView, listener: DebugDialogBinder, dialog: Dialog, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                // The callback given to DataCleaner.clear also wipes the default MMKV store; its
                // own failure is logged without affecting the rest of this handler.
                DataCleaner.clear(ballView.context) {
                    try { MMKV.defaultMMKV().clearAll() } catch (e: Exception) { log(e) }
                }
                ToastUtils.show(listener, "本地数据已清除，app即将重启...")
                dialog.dismiss()
                // The toast and panel dismissal happen at once; the restart is handed to
                // ScopeUtils.doInIOThread with 1500L.
                ScopeUtils.doInIOThread(1500L) {
                    try {
                        val ctx = ballView.context
                        // The splash activity is started with FLAG_ACTIVITY_NEW_TASK before the
                        // current process is killed, so the app comes back up in a fresh process.
                        ctx.startActivity(Intent(ballView.context, SplashActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                        android.os.Process.killProcess(android.os.Process.myPid())
                    } catch (e: Exception) { log(e) }
                }
            } catch (e: Exception) { log(e) }
        }

        private fun onSwitchChanged(checked: Boolean) {
            // Changes only the in-memory flag; nothing is persisted, so the value lasts only as
            // long as the process.
            try { Constants.AppState.isCircleConventionShown = checked } catch (e: Exception) { log(e) }
        }

        /**
         * The three open-page handlers each apply the same tracking and fast-click guard, then
         * call the matching DebugRouter method with the ball's context.
         */
        private fun openFirstPage(ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                DebugRouter.openFirst(ballView.context)
            } catch (e: Exception) { log(e) }
        }

        private fun openSecondPage(ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                DebugRouter.openSecond(ballView.context)
            } catch (e: Exception) { log(e) }
        }

        private fun openThirdPage(ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (isFastClick(view)) return
                DebugRouter.openThird(ballView.context)
            } catch (e: Exception) { log(e) }
        }
    }
}

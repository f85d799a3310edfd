/*
 * Runs a floating debug ball: a tap opens the debug panel dialog, whose contents DebugDialogBinder
 * fills in, and the panel's buttons call back into this view to edit the token, switch server
 * environment or bind persisted switches. Overrides are written to SpStore under the keys
 * CUSTOM_TOKEN, SERVER_ARRAY_INDEX and one key per bound switch. The companion holds one static
 * reference to the panel dialog: trackDialog must run when a panel is created, or isDialogShowing
 * and dismissDialog cannot see it. Every entry point catches exceptions and logs them instead of
 * passing them to the caller.
 */
package com.norretor.collegelive.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import com.chuanglan.shanyan_sdk.ClickGuard.isFastClick
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger.log
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.renrira.lib.BaseDebugBallView
import com.norretor.base.BaseDialog
import com.norretor.collegelive.R
import com.norretor.collegelive.Constants
import com.norretor.collegelive.utils.business.CommonUtils
import com.norretor.collegelive.utils.business.LoginUtils

/**
 * 悬浮调试球，点击后弹出调试面板。
 */
class DebugBallView(
    context: Context, attrs: AttributeSet?
) : BaseDebugBallView(context, attrs) {

    // ── 虚方法实现 ────────────────────────────────────────────

    override fun initData() {
        // Both this click listener and the no-argument onBallClick override go to the companion
        // onBallClick, with this ball as the owner of the dialog.
        try {
            background = ResourcesCompat.getDrawable(resources, R.drawable.icon_qn_pull_frame_04, context.theme)
            setOnClickListener { view ->
                onBallClick(this, view)
            }
        } catch (e: Exception) { log(e) }
    }

    /** A tap on the ball opens the debug panel. */
    override fun onBallClick() = onBallClick(this, this)

    // ── Token ────────────────────────────────────────────────

    fun showTokenDialog() {
        try {
            // The typed text is saved only when the positive button is pressed; closing the dialog
            // any other way discards it.
            val input = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT }
            AlertDialog.Builder(context)
                .setTitle("手动设置token")
                .setView(input)
                .setPositiveButton("确定") { _, _ -> saveCustomToken(input) }
                .show()
        } catch (e: Exception) { log(e) }
    }

    // ── 环境切换 ─────────────────────────────────────────────

    fun showEnvDialog() {
        try {
            // Position in these arrays is the environment index: 0, 1 and 2 must match the values
            // stored under SERVER_ARRAY_INDEX and the rows of Constants.Server.hostTable.
            val hosts = arrayOf("\n生产环境", "测试环境", "dev")
            val envInfos = arrayOf("", "", "")
            for (i in hosts.indices) {
                // The default of 1 is the same one DebugDialogBinder uses, so with nothing stored
                // the second entry carries the current-environment marker.
                var env = hosts[i] + if (SpStore.getInt("SERVER_ARRAY_INDEX", 1) == i) "(当前环境)" else ""
                env += "\n"
                // Only the entries between the first and last of each row are listed. For a row of
                // 5 entries, k runs 1..3, so entries 1, 2 and 3 appear, one per line.
                for (k in 1 until Constants.Server.hostTable[i].size - 1) {
                    env += Constants.Server.hostTable[i][k] + "\n"
                }
                envInfos[i] = env
            }
            // `which` is the tapped row's index, which is also its environment index.
            android.app.AlertDialog.Builder(context).setItems(envInfos) { _, which ->
                onEnvSelected(this@DebugBallView, hosts, which)
            }.create().apply {
                setCanceledOnTouchOutside(true)
                setTitle("切换环境")
                window!!.apply { val lp = attributes; lp.gravity = Gravity.CENTER; attributes = lp }
                show()
            }
        } catch (e: Exception) { log(e) }
    }

    // ── 开关绑定 ─────────────────────────────────────────────

    fun bindSwitch(switch: SwitchCompat, key: String) {
        try {
            // The stored value (false if absent) is applied before the listener is attached, so
            // this initial setChecked does not write back to SpStore.
            switch.setChecked(SpStore.getBoolean(key, false))
            switch.setOnCheckedChangeListener { _, checked ->
                saveSwitchState(key, checked)
            }
        } catch (e: Exception) { log(e) }
    }

    companion object {
        /**
         * Static, so all ball instances share one tracked dialog; tracking a new dialog replaces
         * the old reference without dismissing the old dialog.
         */
        private var currentDialog: Dialog? = null

        fun trackDialog(dialog: Dialog) {
            try {
                currentDialog = dialog; dialog.setOnDismissListener { onDialogDismissed(dialog) }
            } catch (e: Exception) { log(e) }
        }

        val isDialogShowing: Boolean
            get() = currentDialog?.isShowing == true

        fun dismissDialog() {
            try {
                // A dialog that has already closed is not dismissed again; the reference is
                // cleared either way.
                currentDialog?.let { if (it.isShowing) it.dismiss() }
                currentDialog = null
            } catch (e: Exception) { log(e) }
        }

        fun onDialogDismissed(dialog: Dialog) {
            // Identity check: if an older dialog is dismissed after a newer one was tracked, the
            // newer reference stays.
            try { if (currentDialog === dialog) currentDialog = null } catch (e: Exception) { log(e) }
        }

        // ── 事件处理 ──────────────────────────────────────────

        fun onBallClick(ballView: DebugBallView, view: View) {
            try {
                ClickTracker.trackClick(view)
                // trackClick runs before the fast-click check, so every tap is recorded, even one
                // that is then dropped.
                if (isFastClick(view)) return
                // Width is 85% of the screen width, truncated to an int: a 1080 px screen gives
                // 918 px.
                BaseDialog(ballView.context as Activity, R.layout.dialog_debug_ball, DebugDialogBinder(ballView))
                    .setWidth((DisplayUtils.getScreenWidth() * 0.85).toInt())
                    .showDelayed()
            } catch (e: Exception) { log(e) }
        }

        fun saveCustomToken(input: EditText) {
            try {
                // Characters up to the space code are trimmed; blank input writes nothing, so an
                // earlier CUSTOM_TOKEN stays.
                val token = input.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(token)) {
                    SpStore.putString("CUSTOM_TOKEN", input.text.toString().trim { it <= ' ' })
                }
            } catch (e: Exception) { log(e) }
        }

        fun onEnvSelected(view: DebugBallView, hosts: Array<String>, which: Int) {
            try {
                // Logout happens before the new index is stored, and the index is stored before
                // AutoRequest.reset and CommonUtils.requestHost run. Anything they read from
                // SERVER_ARRAY_INDEX therefore sees the new choice.
                LoginUtils.logout(true)
                SpStore.putInt("SERVER_ARRAY_INDEX", which)
                AutoRequest.reset()
                // The label comes from hosts, so for index 0 the toast text contains the leading
                // line break of that entry.
                ToastUtils.show(view, "已切换至" + hosts[which] + "，请重新登录")
                CommonUtils.requestHost()
            } catch (e: Exception) { log(e) }
        }

        fun saveSwitchState(key: String, checked: Boolean) {
            try {
                SpStore.putBoolean(key, checked)
            } catch (e: Exception) { log(e) }
        }
    }
}

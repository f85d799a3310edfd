/*
 * A main-thread Handler that shows and hides one loading dialog on SHOW_MESSAGE and
 * DISMISS_MESSAGE. Both paths return early when the context is null, a finishing Activity, or a
 * FragmentActivity whose state is saved. The dialog is created on first show and reused; each show
 * sets its content to the view from AutoHttpManager.loadingView, or an inflated default with a
 * rotating image.
 */
package com.renrira.autohttp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.norretor.collegelive.R
import androidx.fragment.app.FragmentActivity

/**
 * Loading等待窗类
 */
class LoadingHandler(private val context: Context?, private val cancelable: Boolean) : Handler(Looper.getMainLooper()) {
    companion object {
        const val SHOW_MESSAGE = 1
        const val DISMISS_MESSAGE = 2
    }
    /**
     * Created lazily by showDialog, so a DISMISS before any SHOW does nothing.
     */
    private var dialog: AlertDialog? = null

    private fun dismissDialog() {
        if (context == null) {
            return
        }
        if (context is Activity && context.isFinishing) {
            return
        }
        // Once state is saved, neither dismiss nor show touches the dialog.
        if (context is FragmentActivity && context.supportFragmentManager.isStateSaved) {
            return
        }
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showDialog() {
        if (context == null) {
            return
        }
        if (context is Activity && context.isFinishing) {
            return
        }
        if (context is FragmentActivity && context.supportFragmentManager.isStateSaved) {
            return
        }
        if (dialog == null) {
            // cancelable controls cancelling with the back key; touches outside never cancel.
            dialog = AlertDialog.Builder(context, R.style.dialogTransparent).create()
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(cancelable)
        }
        // The default view with its animation is built only when loadingView yields null for this
        // context.
        var view = AutoHttpManager.loadingView.get(context) as View?
        if (view == null) {
            // 没有自定义，就使用默认
            view = View.inflate(context, R.layout.dialog_loading, null)
            val loadView = view.findViewById<ImageView>(R.id.iv_load)
            val rotateAnim = AnimationUtils.loadAnimation(view.context, R.anim.rotate_loading)
            rotateAnim.interpolator = LinearInterpolator()
            loadView.startAnimation(rotateAnim)
        }
        // Finishing is checked again right before show.
        if (!dialog!!.isShowing) {
            if (context is Activity && context.isFinishing) {
                return
            }
            dialog!!.show()
        }
        // show之后再设置内容视图
        val window = dialog!!.window
        // The content view is set after show on every SHOW, so a repeated SHOW replaces the
        // visible view with a fresh one.
        window!!.setContentView(view)
    }

    override fun handleMessage(msg: Message) {
        // Messages with any other what value are ignored.
        when (msg.what) {
            SHOW_MESSAGE -> showDialog()
            DISMISS_MESSAGE -> dismissDialog()
        }
    }
}

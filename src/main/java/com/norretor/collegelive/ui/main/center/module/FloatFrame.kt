/*
 * Shows a 70 dp floating image with an optional close button and routes taps on the image by
 * skipWebType. The host calls slideOut to push the frame right by its own width at half opacity,
 * and startHideTimer to bring it back 500 ms later. The slidOut flag is shared between those calls
 * and the timer task, and a slideOut in between cancels the return. Closing only hides the frame;
 * the next bind shows it again.
 */
package com.norretor.collegelive.ui.main.center.module

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.OperationPositionInfo
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.Timer
import java.util.TimerTask

/**
 * 浮标框，能收起，不能拖动
 */
class FloatFrame constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // 移回屏幕的计时器
    private var hideTimer: Timer? = null
    // 当前是否已经移出屏幕
    private var slidOut = false

    /**
     * Forces VISIBLE, which undoes an earlier close, and rebuilds both children from the new data.
     */
    fun bind(data: OperationPositionInfo){
        try {
            visibility = VISIBLE
            removeAllViews()
            // 浮标图片
            ImageView(context).apply {
                layoutParams = LayoutParams(DisplayUtils.dpToPx(70f),DisplayUtils.dpToPx(70f))
                ImageLoader.loadImage(this, context, data.backgroundImg)
                setOnClickListener { handleFloatClick(data, this, it) }
                addView(this)
            }

            // 关闭按钮
            ImageView(context).apply {
                // Anchored to the top end corner. The start and bottom padding enlarge its tap
                // area without moving the icon off the corner.
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,Gravity.END )
                setPadding(DisplayUtils.dpToPx(10f),0, 0,DisplayUtils.dpToPx(10f) )
                setImageResource(R.drawable.icon_float_close)
                // Only 0 hides the close button; any other value shows it.
                visibility = if (data.closeButton == 0) GONE else VISIBLE

                setOnClickListener { onCloseClick(this@FloatFrame, it) }
                addView(this)
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Cancelling discards the pending return, so the frame stays where it is.
     */
    fun cancelHideTimer() {
        try {
            hideTimer?.cancel()
            hideTimer = null
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Clearing the flag first lets the scheduled task animate the frame back. Each call creates a
     * new Timer.
     */
    fun startHideTimer() {
        try {
            slidOut = false
            hideTimer = Timer()
            hideTimer?.schedule(FloatTask(), 500L)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 悬浮计时器
     */
    inner class FloatTask : TimerTask() {
        /**
         * TimerTask runs on the Timer's own thread, so the animation is handed to doInMainThread.
         */
        override fun run() {
            try {
                ScopeUtils.doInMainThread {
                    try {
                        // Re-checked at run time, so a slideOut that happens after the task was
                        // posted keeps the frame out.
                        if (slidOut.not()) {
                            animate().translationX(0f).alpha(1f).setDuration(400L).start()
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    fun slideOut() {
        try {
            // Repeated calls while already out do nothing until startHideTimer clears the flag.
            if (slidOut) {
                return
            }
            slidOut = true
            // 停掉计时器，开启移出屏幕动画
            hideTimer?.cancel()
            // The animation starts only from the rest position. If the frame is still
            // mid-animation, only the flag changes.
            if (translationX == 0f) {
                animate().translationX(width.toFloat()).alpha(0.5f).setDuration(400L).start()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object{
        private fun onCloseClick(frame: FloatFrame, it:View) {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) {
                    return
                }
                // Only this frame is hidden; the next bind sets it visible again.
                frame.visibility = GONE
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        private fun handleFloatClick(
            data: OperationPositionInfo,
            view: ImageView,
            it:View
        ) {
            try {
                ClickTracker.trackClick(it)
                if (ClickGuard.isFastClick(it)) {
                    return
                }
                // 1 opens linkUrl as a page, 2 routes by router, and 3 opens a mini program using
                // miniProgramOriginId with linkUrl as its path. Other values do nothing, as do
                // types 1 and 2 when the view's context is not an Activity.
                when (data.skipWebType) {
                    1 -> (view.context as? Activity)?.let { act -> with(NavKt) { act.openPage(data.linkUrl, linkType = data.linkType, thirdPartyName = data.thirdPartyName) } }
                    2 -> (view.context as? Activity)?.let { act -> with(NavKt) { act.routeToPage(data.router) } }
                    3 -> App.instance.openMiniProgram(data.miniProgramOriginId, data.linkUrl, data.linkType, data.thirdPartyName)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}

/*
 * Slides and fades the player view from MediaPlayerUtil.getPlayView out of sight while a
 * NestedScrollView or RecyclerView scrolls, then brings it back 500 ms after scrolling settles.
 * The listeners set up by setScrollAnim and setRecyclerAnim hide the panel through
 * animatePanel(false) when it is showing. If it is already hidden, they cancel any reveal still
 * waiting. Each reveal is queued as a FloatTask on a java.util.Timer. Every attached scroll view
 * shares the one floatTimer and panelHiding state of this object, so they all drive the same
 * panel.
 */
package com.norretor.collegelive.utils.business

import android.animation.ObjectAnimator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.f66
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.utils.ScopeUtils
import java.util.Timer
import java.util.TimerTask

/**
 * UI动画帮助类
 */
object UIAnimUtils {

    /**
     * Holds the reveal that is waiting to run, so that a new scroll or the reveal itself can
     * cancel it. It is null when no reveal is queued.
     */
    private var floatTimer: Timer? = null//已经有播放面板出现延时器，可以取消
    /**
     * Despite its name, true means the panel is shown: animatePanel(true) sets it while sliding
     * the panel in, and animatePanel(false) clears it while sliding out.
     */
    private var panelHiding = true//播放面板是否处于显示 true：显示, false 隐藏
    private var scrollAnimActive = false//是否设置了滑动动画
    private var lastScrollTime = 0L//滑动时间

    /**
     * Runs on the Timer's own background thread, so the reveal goes through
     * ScopeUtils.doInMainThread instead of touching the view here.
     */
    private class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread { animatePanel(true) }
            } catch (ignore: Exception) {
                ExceptionLogger.log(ignore);
            }
        }
    }

    //显示隐藏动画面板
    private fun animatePanel(notAnim: Boolean) {
        try {
            panelHiding = notAnim;
            // Showing drops the timer reference, because this call is the reveal that the timer
            // was waiting for.
            if (notAnim) {
                floatTimer?.let {
                    it.cancel()
                    floatTimer = null
                }
            }

            val player = MediaPlayerUtil.getPlayView();

            // To show, translationY goes from 120dp down to 0 with a slight overshoot. To hide, it
            // goes from 0 up to 120dp and pulls back a little before leaving.
            val transAnim =
                ObjectAnimator.ofFloat(
                    player,
                    "translationY",
                    if (notAnim) DisplayUtils.dpToPx(120f).toFloat() else DisplayUtils.dpToPx(0f)
                        .toFloat(),
                    if (notAnim) DisplayUtils.dpToPx(0f).toFloat() else DisplayUtils.dpToPx(120f)
                        .toFloat()
                )
            transAnim.interpolator =
                if (notAnim) OvershootInterpolator(1f) else AnticipateOvershootInterpolator(1f)
            transAnim.duration = 800

            val alphaAnim = ObjectAnimator.ofFloat(
                player,
                "alpha",
                if (notAnim) DisplayUtils.dpToPx(0f)
                    .toFloat() else DisplayUtils.dpToPx(1f).toFloat(),
                if (notAnim) DisplayUtils.dpToPx(1f)
                    .toFloat() else DisplayUtils.dpToPx(0f).toFloat()
            )
            alphaAnim.interpolator = LinearInterpolator()
            alphaAnim.duration = 800

            // Both 800 ms animations start together on the same view, so the slide and the fade
            // run in parallel.
            transAnim.start()
            alphaAnim.start()
        } catch (ignore: Exception) {
            ExceptionLogger.log(ignore);
        }
    }

    /**
     * 给NestedScrollView添加动画处理效果
     */
    fun enableScrollAnim(scrollView: NestedScrollView) {
        try {
            setScrollAnim(scrollView, null)
        } catch (ignore: Exception) {
            ExceptionLogger.log(ignore);
        }
    }

    /**
     * 给NestedScrollView设置ScrollViewChangeListener
     * 滚动联动动画效果
     */
    fun setScrollAnim(
        scrollView: NestedScrollView,
        listener: NestedScrollView.OnScrollChangeListener?
    ) {
        try {
            lastScrollTime = System.currentTimeMillis()
            scrollAnimActive = true
            // The first lambda passes each scroll change to the caller's listener, then hides a
            // shown panel or cancels the queued reveal of a hidden one. The second lambda queues a
            // reveal 500 ms later.
            scrollView.setOnScrollChangeListener(f66({ v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                try {
                    listener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)

                    //如果播放面板正在显示，则隐藏播放面板
                    if (panelHiding) {
                        animatePanel(false)
                    } else {
                        floatTimer?.let {
                            it.cancel()
                            floatTimer = null
                        }
                    }
                } catch (ignore: Exception) {
                    ExceptionLogger.log(ignore);
                }
            }, {
                try {
                    //滚动停止后延时显示播放面板
                    val timer = Timer()
                    timer.schedule(FloatTask(), 500)
                    floatTimer = timer
                } catch (ignore: Exception) {
                    ExceptionLogger.log(ignore);
                }
            }))
        } catch (ignore: Exception) {
            ExceptionLogger.log(ignore);
        }
    }

    /**
     * 给RecyclerView添加动画处理效果
     */
    fun enableRecyclerAnim(recyclerView: RecyclerView) {
        try {
            setRecyclerAnim(recyclerView, null)
        } catch (ignore: Exception) {
            ExceptionLogger.log(ignore);
        }
    }

    /**
     * 给RecyclerView设置ScrollListener
     * 滚动联动的动画效果
     */
    fun setRecyclerAnim(recyclerView: RecyclerView, listener: RecyclerView.OnScrollListener?) {
        try {
            lastScrollTime = System.currentTimeMillis()
            // addOnScrollListener adds to the listeners already there instead of replacing them,
            // so calling this twice on one RecyclerView stacks two wrappers.
            recyclerView.addOnScrollListener(ScrollListenerWrapper(listener))
        } catch (ignore: Exception) {
            ExceptionLogger.log(ignore);
        }
    }

    /**
     * Wraps the caller's optional listener so that its callbacks still run before the panel logic.
     */
    private class ScrollListenerWrapper(private val listener: RecyclerView.OnScrollListener?) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            try {
                super.onScrollStateChanged(recyclerView, newState);
                listener?.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE. For example, a drag starts (state 1) while
                // the panel is shown, so the panel slides out. A fling (state 2) then finds it
                // hidden and only cancels any queued reveal. Reaching idle schedules the reveal
                // for 500 ms later.
                if (newState == 0) {
                    //滚动结束以后动画显示面板
                    val timer = Timer()
                    timer.schedule(FloatTask(), 500)
                    floatTimer = timer
                } else if (panelHiding) {
                    animatePanel(false)
                } else {
                    floatTimer?.let {
                        it.cancel()
                        floatTimer = null
                    }
                }
            } catch (ignore: Exception) {
                ExceptionLogger.log(ignore);
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                // Scroll offsets never move the panel; only changes of scroll state do.
                super.onScrolled(recyclerView, dx, dy);
                listener?.onScrolled(recyclerView, dx, dy)
            } catch (ignore: Exception) {
                ExceptionLogger.log(ignore);
            }
        }
    }
}

/*
 * A scroll container that forwards every scroll offset change to an optional ScrollViewListener
 * and turns the stream of changes into start and stop notifications. Each change calls
 * onScrollStart and restarts a 200 ms timer on handler. When no further change arrives in that
 * time, message 1 fires onScrollStop. Detaching from the window clears pending messages, so no
 * stop callback arrives after the view is gone.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 容器监听滑动
 */
class GradationScrollView : NestedScrollView {

    private var scrollViewListener: ScrollViewListener? = null
    private var scrollStatusListener: OnScrollStatusListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)


    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        try {
            super.onScrollChanged(l, t, oldl, oldt)
            if (scrollViewListener != null) {
                scrollViewListener!!.onScrollChanged2(this, l, t, oldl, oldt)
            }
            if (scrollStatusListener != null) {
                // Called on every offset change, not only on the first change of a gesture.
                scrollStatusListener!!.onScrollStart()
                // Dropping the pending message before posting a new one makes the 200 ms delay
                // count from the latest change.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(1, 200)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setOnScrollStatusListener(listener: OnScrollStatusListener?) {
        try {
            scrollStatusListener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setScrollViewListener(listener: ScrollViewListener?) {
        try {
            scrollViewListener = listener
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A no-argument Handler is bound to the looper of the constructing thread, normally the main
     * thread for views.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    if (scrollStatusListener != null) {
                        scrollStatusListener!!.onScrollStop()
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * Receives the raw new and old scroll positions for each change.
     */
    interface ScrollViewListener {
        fun onScrollChanged2(
            scrollView: GradationScrollView?,
            x: Int, y: Int, oldx: Int, oldy: Int
        )
    }

    /**
     * The stop callback comes only after 200 ms with no offset change.
     */
    interface OnScrollStatusListener {
        fun onScrollStart()
        fun onScrollStop()
    }
}

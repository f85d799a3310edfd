/*
 * Keeps a RecyclerView from intercepting gestures along an axis its LayoutManager cannot scroll,
 * leaving those gestures to child views. A scroll listener tracks whether the list is still
 * moving. onInterceptTouchEvent records the down point, and on each move compares horizontal and
 * vertical travel from it to decide whether the superclass may intercept.
 */
package com.norretor.collegelive.view.gravitysnaphelper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.view.InterceptSlideRecyclerView
import kotlin.math.abs

/**
 *  只在 LayoutManager 可滚动的方向上拦截滑动事件
 *
 */
open class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InterceptSlideRecyclerView(context, attrs, defStyleAttr) {
    /**
     * Down position of the current gesture, used as the origin for move deltas.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    /**
     * True while the scroll state is anything other than idle; the listener below keeps it
     * updated.
     */
    private var isScrolling: Boolean = false

    init {
        try {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    } catch (ex: Exception) {
                        ExceptionLogger.log(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            ExceptionLogger.log(ex)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With no LayoutManager there is no axis to check, so default handling applies.
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                // If the list is still moving when a finger goes down, the superclass receives a
                // copy of this event changed to ACTION_UP instead of the down itself.
                if (isScrolling) {
                    // 重新设置 MotionEvent.ACTION_UP 在此处手动发起一个 MotionEvent.ACTION_UP 事件
                    val ev = MotionEvent.obtain(e).apply { action = MotionEvent.ACTION_UP }
                    return super.onInterceptTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val moveDiffX = abs(e.x - touchDownX)
                val moveDiffY = abs(e.y - touchDownY)
                // The axis with more travel wins, and equal travel counts as horizontal. For
                // example, dx 30 and dy 10 in a vertical-only list returns false, so the gesture
                // is not intercepted.
                return if (moveDiffY > moveDiffX) {
                    if (layoutManager.canScrollVertically()) {
                        super.onInterceptTouchEvent(e)
                    } else {
                        false
                    }
                } else {
                    if (layoutManager.canScrollHorizontally()) {
                        super.onInterceptTouchEvent(e)
                    } else {
                        false
                    }
                }
            }
        }
        // Other actions, and a down while the list is idle, reach the superclass unchanged.
        return super.onInterceptTouchEvent(e)
    }
}

/*
 * A RecyclerView that turns off the platform overscroll effect and sends its own touch events to
 * an OverScrollController, which every constructor attaches to the view. Move events go to
 * handleTouchEvent, while up and cancel go to interceptTouchEvent. The controller's return value
 * decides whether RecyclerView still gets the event. Down and all other actions are never consumed
 * here, so RecyclerView starts tracking each gesture as usual.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.OverScrollController

open class OverScrollRecyclerView : RecyclerView, View.OnTouchListener {

    /**
     * Assigned last in each constructor, after the controller is attached and the touch listener
     * is set.
     */
    private lateinit var overScrollHelper: OverScrollController

    constructor(context: Context) : super(context) {
        try {
            val helper = OverScrollController()
            helper.attachRecyclerView(this)
            // With OVER_SCROLL_NEVER the platform edge effect is not drawn.
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnTouchListener(this)
            overScrollHelper = helper
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            val helper = OverScrollController()
            helper.attachRecyclerView(this)
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnTouchListener(this)
            overScrollHelper = helper
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        try {
            val helper = OverScrollController()
            helper.attachRecyclerView(this)
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnTouchListener(this)
            overScrollHelper = helper
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Returning true from onTouch keeps the event from reaching RecyclerView's onTouchEvent.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> overScrollHelper.interceptTouchEvent(event)
            MotionEvent.ACTION_MOVE -> overScrollHelper.handleTouchEvent(event)
            else -> false
        }
    }
}

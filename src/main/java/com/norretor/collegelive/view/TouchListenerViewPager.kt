/*
 * A ViewPager that passes the action code of each touch event it dispatches to one optional
 * callback, which cannot change how the event is handled.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.chuanglan.shanyan_sdk.ExceptionLogger

class TouchListenerViewPager:ViewPager{

    @JvmField
    var touchListener:((Int)->Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The callback runs before super, so it sees every event reaching this pager, including
        // ones a child consumes.
        touchListener?.invoke(ev.action)
        return super.dispatchTouchEvent(ev)
    }

    fun setOnTouchListener(l: (Int)->Unit) {
        try {
            touchListener = l
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
}

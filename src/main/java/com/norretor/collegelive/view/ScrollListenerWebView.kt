/*
 * Reports each scroll of this WebView to one optional listener as a bottom, top or middle event,
 * passing the raw scroll coordinates through unchanged. Exceptions are caught and handed to
 * ExceptionLogger.log.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.chuanglan.shanyan_sdk.ExceptionLogger
import kotlin.math.abs

class ScrollListenerWebView :WebView{

    private var listener: OnScrollChangeListener?= null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        try {
            super.onScrollChanged(l, t, oldl, oldt)
            // contentHeight is scaled to screen pixels and compared with the viewport's bottom
            // edge. For example, 1000 at scale 2 gives 2000, and height 800 plus scrollY 1200 also
            // gives 2000, so this counts as bottom. Bottom is tested first, so content that fits
            // with scrollY 0 reports bottom, not top.
            if(abs(contentHeight * scale - (height+scrollY))< 1){
                listener?.onScrollToBottom(l, t, oldl, oldt)
            }else if(scrollY == 0){
                listener?.onScrollToTop(l, t, oldl, oldt)
            }else{
                listener?.onScrollMiddle(l, t, oldl, oldt)
            }
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        try {
            this.listener = listener
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    interface OnScrollChangeListener{
        fun onScrollToTop(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollToBottom(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollMiddle(l: Int, t: Int, oldl: Int, oldt: Int)
    }

}

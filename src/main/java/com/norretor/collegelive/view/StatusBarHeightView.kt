/*
 * A LinearLayout that reserves the system status bar height, either as its whole measured height
 * or as top padding. Each constructor reads that height and a mode attribute once, and onMeasure
 * then picks its measuring rule from the stored mode.
 */
package com.norretor.collegelive.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R

class StatusBarHeightView : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            applyAttributes(attrs)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        try {
            applyAttributes(attrs)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    private var statusBarHeight = 0
    private var statusBarMode = 0

    private fun applyAttributes(attrs: AttributeSet?) {
        try {
            var sbheight = 0
            // The height is looked up as the platform's status_bar_height dimension. If no such
            // resource exists, resId is 0 and the height stays 0.
            val resId = Resources.getSystem().getIdentifier("status_bar_height", "dimen" ,"android")
            if(resId > 0)sbheight = Resources.getSystem().getDimensionPixelSize(resId)
            statusBarHeight = sbheight
            attrs?.let {
                val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView)
                // The mode is the first attribute of the StatusBarHeightView styleable. It
                // defaults to 0 when unset or when no attributes are given.
                statusBarMode = styledAttributes.getInt(0, 0)
                styledAttributes.recycle()
            }
            // Mode 1 replaces any existing top padding with the status bar height and keeps the
            // other three sides.
            if(statusBarMode == 1)setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }catch (e:Exception){ExceptionLogger.log(e)}
    }

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Mode 0 ignores children and the height spec, giving width by the default rule and
            // height exactly the status bar height. Any other mode measures as an ordinary
            // LinearLayout, and only mode 1 also adds padding.
            if(statusBarMode == 0){
                setMeasuredDimension(
                    getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                    statusBarHeight
                )
            }else{
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }catch (e:Exception){ExceptionLogger.log(e)}

    }
}

/*
 * A load-more footer for the SmartRefreshLayout library: construction inflates the footer layout
 * into this FrameLayout, pads it and sets an animation resource on binding.G. The refresh layout
 * then drives it through callbacks: moving to PullUpToLoad starts playback and onFinish cancels
 * it. Exceptions during inflation or playback are logged rather than thrown.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.chuanglan.shanyan_sdk.rm5
import androidx.databinding.DataBindingUtil
import com.norretor.collegelive.R
import com.scwang.smart.refresh.layout.constant.RefreshState

class QNRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Assigned once in init, then read by onFinish and onStateChanged.
     */
    private lateinit var binding: rm5


    init {
        try {
            binding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.qn_refresh_footer, this, true)
            // Adds ten dp of padding above and below, converted to pixels for the screen density.
            setPadding(0, DisplayUtils.dpToPx(10.0f), 0, DisplayUtils.dpToPx(10.0f))
            binding.G.setAnimation(R.raw.anim_refresh_footer)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move with the content as it is dragged, instead of staying
        // fixed in place.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        binding.G.cancelAnimation()
        // The returned value is a delay in milliseconds, so 0 lets the layout close the footer
        // immediately after loading ends.
        return 0
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning true reports that this footer handled the no-more-data change.
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        try {
            // Only PullUpToLoad starts playback; any other state leaves the animation running
            // until onFinish cancels it.
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    binding.G.playAnimation()
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
}

/*
 * A pull-to-refresh header for the refresh-layout library's RefreshHeader interface, built from
 * qn_refresh_header through data binding. During a drag, onMoving scales binding.G with the pull
 * percent and plays anim_pull_end once when the pull reaches full height. onStateChanged sets the
 * pull icon on PullDownToRefresh and starts anim_pull_refreshing on Refreshing. onFinish stops
 * both animations and clears endAnimationPlayed so the next pull can replay the end animation.
 */
package com.norretor.collegelive.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.chuanglan.shanyan_sdk.tm5
import androidx.databinding.DataBindingUtil
import com.norretor.collegelive.R
import com.scwang.smart.refresh.layout.constant.RefreshState

class QNRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    private lateinit var binding: tm5

    /**
     * Makes the end animation start only once each time the pull crosses full height. It is
     * cleared when percent falls below 1 and in onFinish.
     */
    private var endAnimationPlayed = false
    private var endAnimation: AnimationDrawable? = null
    private var refreshAnimation: AnimationDrawable? = null

    init {
        try {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is true, so the inflated views become children of this LinearLayout.
            binding = DataBindingUtil.inflate(inflater, R.layout.qn_refresh_header, this, true)

            val ta = getContext().obtainStyledAttributes(attrs, R.styleable.QNRefreshHeader)
            // Attribute index 0 is read as an int. The default 0 hides binding.H, and any other
            // value shows it.
            val showTextPrompt = ta.getInt(0, 0)
            ta.recycle()

            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            // Only the left padding is replaced, with 5 dp; the other sides keep their current
            // values.
            setPadding(DisplayUtils.dpToPx(5.0f), paddingTop, paddingRight, paddingBottom)
            binding.H.visibility = if (showTextPrompt == 0) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Both animations are checked because either one may still be running when refreshing
        // finishes.
        if (endAnimation?.isRunning == true) {
            endAnimation?.stop()
        }

        if (refreshAnimation?.isRunning == true) {
            refreshAnimation?.stop()
        }

        endAnimationPlayed = false

        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        try {
            when (newState) {
                RefreshState.PullDownToRefresh -> {
                    binding.G.setImageResource(R.drawable.icon_qn_pull_image)
                }

                RefreshState.Refreshing -> {
                    binding.G.setImageResource(R.drawable.anim_pull_refreshing)
                    // The cast assumes the resource is an AnimationDrawable. A ClassCastException
                    // is caught and logged, and no refresh animation starts.
                    refreshAnimation = binding.G.drawable as AnimationDrawable
                    refreshAnimation?.start()
                }

                else -> {
                    // do nothing
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
        try {
            // do nothing
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onInitialized(kernel: RefreshKernel, extendHeight: Int, maxDragHeight: Int) {
        try {
            // do nothing
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        try {
            // do nothing
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        try {
            // do nothing
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Example: percent 0.5 scales binding.G to 0.5. Percent 1.2 sets the scale to 1 and starts
     * anim_pull_end once. Dragging back to 0.8 scales again and clears the flag. Below 1 the
     * current image is scaled, which may still be the end animation, because the pull icon is only
     * set again on PullDownToRefresh.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        try {
            if (percent < 1) {
                binding.G.scaleX = percent
                binding.G.scaleY = percent

                if (endAnimationPlayed) {
                    endAnimationPlayed = false
                }
            }

            if (percent >= 1) {
                binding.G.scaleX = 1f
                binding.G.scaleY = 1f

                if (!endAnimationPlayed) {
                    binding.G.setImageResource(R.drawable.anim_pull_end)
                    endAnimation = binding.G.drawable as AnimationDrawable
                    endAnimation?.start()
                    endAnimationPlayed = true
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Horizontal drag is not supported, and autoOpen always returns false.
     */
    override fun isSupportHorizontalDrag() = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
}

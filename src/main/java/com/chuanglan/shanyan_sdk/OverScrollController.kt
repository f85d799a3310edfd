/*
 * Adds elastic over-scroll to a RecyclerView through three touch states that share one controller.
 * Idle watches drags; once the list sits at its start or end and the finger pulls further past
 * that edge, it records the pointer and the starting translation and hands the event to
 * OverScrollingState. OverScrollingState translates the list along the scroll axis with drag
 * resistance. An intercept call, or a different first pointer, moves to BounceBackState, which
 * animates the translation back and returns to Idle when the animation ends. attachRecyclerView
 * must run before interceptTouchEvent or handleTouchEvent, since both read lateinit state.
 */
package com.chuanglan.shanyan_sdk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class OverScrollController {

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mBounceBackState: BounceBackState
    private lateinit var mOverScrollingState: OverScrollingState
    private lateinit var mIdleState: IdleState

    private lateinit var mCurrentState: TouchState

    /**
     * Last drag speed along the scroll axis in pixels per millisecond, already divided by the drag
     * divisor. OverScrollingState writes it, and BounceBackState reads its sign and size to decide
     * whether to coast before returning.
     */
    private var velocity = 0f//滑动的速度

    /**
     * Resistance while dragging further past the edge: a 10 px finger move shifts the list 5 px.
     */
    private val slowdownDivisor = 2f

    /**
     * Divisor used when dragging back toward the edge, so the list follows the finger one to one.
     */
    private val springStiffness = 1f

    /**
     * Divides the velocity for the coast duration; twice this value, -4, divides the squared
     * velocity for the coast distance.
     */
    private val bounceBackFactor = -2f

    /**
     * Bounce-back duration bounds in milliseconds; the longest is reached when the offset equals
     * the whole view length.
     */
    private val maxAnimDuration = 800

    private val minAnimDuration = 200

    /**
     * Snapshot taken when over-scroll begins, shared by all three states.
     */
    private val pointerInfo = PointerInfo()

    /**
     * Creates fresh state objects and resets the current state to Idle.
     */
    fun attachRecyclerView(rv: RecyclerView) {
        try {
            this.mRecyclerView = rv
            mBounceBackState =
                BounceBackState()
            mOverScrollingState =
                OverScrollingState()
            mIdleState =
                IdleState()
            mCurrentState = mIdleState
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * 是否垂直滚动
     */
    private fun isVerticalLayout(): Boolean {
        return mRecyclerView.layoutManager?.canScrollVertically() ?: false
    }

    /**
     * 是否已经滑动到底部（不能再向下滚动）
     */
    private fun canScrollDown(view: View): Boolean {
        // Checks direction 1 on whichever axis the layout manager scrolls; with no layout manager,
        // the horizontal check is used.
        return if (isVerticalLayout()) {
            !view.canScrollVertically(1)
        } else {
            !view.canScrollHorizontally(1)
        }
    }

    /**
     * 是否已经滑动到顶部（不能再向上滚动）
     */
    private fun canScrollUp(view: View): Boolean {
        // Same as canScrollDown but for direction -1, so true means the list rests at its start.
        return if (isVerticalLayout()) {
            !view.canScrollVertically(-1)
        } else {
            !view.canScrollHorizontally(-1)
        }
    }

    /**
     * 设置View的偏移量
     */
    private fun setOffset(view: View, offset: Float) {
        try {
            if (isVerticalLayout()) {
                view.translationY = offset
            } else {
                view.translationX = offset
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置View的偏移量和MotionEvent的偏移量
     */
    private fun applyOffsetWithEvent(view: View, offset: Float, event: MotionEvent) {
        try {


            // Besides moving the view, shifts the event by offset minus its first pointer's
            // coordinate, so that coordinate becomes offset; for example, y 420 with offset 0
            // gives a shift of -420.
            if (isVerticalLayout()) {
                view.translationY = offset
                event.offsetLocation(0f, (offset - event.getY(0)))
            } else {
                view.translationX = offset
                event.offsetLocation((offset - event.getX(0)), 0f)
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * 填充ViewOffsetInfo
     */
    private fun fillOffsetInfo(view: View, info: ViewOffsetInfo) {
        // Captures the animated property, the current translation and the view length on the
        // scroll axis; BounceBackState reads all three when sizing its animators.
        try {
            info.translationProperty = if (isVerticalLayout()) {
                View.TRANSLATION_Y
            } else {
                View.TRANSLATION_X
            }
            info.offset = if (isVerticalLayout()) {
                view.translationY
            } else {
                view.translationX
            }
            info.size = if (isVerticalLayout()) {
                view.height.toFloat()
            } else {
                view.width.toFloat()
            }
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    /**
     * 根据view和event更新触摸过程中的属性
     */
    private fun updateTouchAttributes(
        view: View,
        attributes: TouchAttributes,
        event: MotionEvent
    ): Boolean {
        // Compares the first pointer's current position with its oldest batched sample in this
        // event, so an event without history gives no direction and is ignored.
        if (event.historySize == 0) {
            // 必须有历史数据
            return false
        }
        val historicalMotionY = event.getHistoricalY(0, 0)
        val motionY = event.getY(0)
        val distanceY = motionY - historicalMotionY

        val historicalMotionX = event.getHistoricalX(0, 0)
        val motionX = event.getX(0)
        val distanceX = motionX - historicalMotionX

        // Moves mostly across the scroll axis are rejected; equal deltas pass in both layouts.
        if (isVerticalLayout() && abs(distanceY) < abs(distanceX)) {
            // 横向滚动手势
            return false
        }

        if (!isVerticalLayout() && abs(distanceY) > abs(distanceX)) {
            // 上下向滑动
            return false
        }

        attributes.offset = if (isVerticalLayout()) {
            view.translationY
        } else {
            view.translationX
        }

        attributes.distance = if (isVerticalLayout()) {
            distanceY
        } else {
            distanceX
        }

        // Forward is true when the finger moves toward larger coordinates; zero distance counts as
        // backward.
        attributes.forward = attributes.distance > 0

        return true
    }

    /**
     * 切换状态
     */
    private fun setState(newState: TouchState) {
        try {

            // The state is swapped before onEnterState runs, so a state entered from inside
            // another state's handler is already current when its entry work runs.
            val previousState = mCurrentState
            mCurrentState = newState
            newState.onEnterState(previousState)
        }catch (e:Exception){
            ExceptionLogger.log(e)
        }
    }

    private class PointerInfo {
        /**
         * pointerId is the first pointer when over-scroll began, velocity holds the translation at
         * that moment (the offset everything returns to), and reversed is true when that drag
         * started forward.
         */
        var pointerId = 0
        var velocity = 0f
        var reversed: Boolean = false
    }

    private class ViewOffsetInfo {
        var translationProperty: Property<View, Float>? = null
        var offset: Float = 0f
        var size: Float = 0f
    }

    private class TouchAttributes {
        var offset = 0f
        var distance = 0f
        var forward = false
    }

    private interface TouchState {
        /**
         * 处理触摸移动事件
         */
        fun onTouchMove(event: MotionEvent): Boolean

        /**
         * 处理InterceptTouchEvent事件分发
         */
        fun onInterceptTouch(event: MotionEvent): Boolean

        /**
         * 进入当前状态的时候被调用
         */
        fun onEnterState(previousState: TouchState?)
    }


    private inner class BounceBackState : TouchState, Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {

        val offsetInfo = ViewOffsetInfo()
        val interpolator: Interpolator = DecelerateInterpolator()
        val bounceFactor: Float = bounceBackFactor
        val springFactor: Float = bounceFactor * 2f

        override fun onEnterState(previousState: TouchState?) {
            try {

                // The listener sits on the whole animator, so for a coast-then-return set, Idle is
                // restored only after both parts finish.
                createAnimator().apply {
                    addListener(this@BounceBackState)
                }.start()
            }catch (e:Exception){
                ExceptionLogger.log(e)
            }
        }

        /**
         * Consumes every event while the animation runs.
         */
        override fun onTouchMove(event: MotionEvent): Boolean {
            return true
        }

        override fun onInterceptTouch(event: MotionEvent): Boolean {
            return true
        }

        private fun createAnimator(): Animator {
            val view = mRecyclerView
            fillOffsetInfo(view, offsetInfo)
            // Returns straight away when the last drag had stopped or was heading back toward the
            // edge: negative speed for a drag that started forward, positive for one that started
            // backward.
            if (velocity == 0f || (velocity < 0f && pointerInfo.reversed) || (velocity > 0f && !pointerInfo.reversed)) {
                // 直接回弹
                return createBounceBackAnimator(offsetInfo.offset)
            }
            // 先减速再回弹
            val slowdownDuration =
                ((0 - velocity) / bounceFactor).let { if (it < 0) 0f else it }.toInt()
            // Coasting lasts velocity/2 ms, truncated and never negative, and adds velocity²/4 to
            // the current offset: at 3 px/ms from 100 px it runs 1 ms and ends at 102.25 px.
            val slowdownEndOffset = (offsetInfo.offset) + -velocity * velocity / springFactor
            val slowdown = createSlowdownAnimator(
                mRecyclerView,
                slowdownDuration,
                slowdownEndOffset
            )
            val bounceBack = createBounceBackAnimator(slowdownEndOffset)
            return AnimatorSet().apply {
                playSequentially(slowdown, bounceBack)
            }
        }

        private fun createBounceBackAnimator(endOffset: Float): ObjectAnimator {
            // Duration scales with how much of the view length the return covers: 300 px over a
            // 1200 px view gives 0.25 × 800 = 200 ms, and 600 px gives 400 ms; anything shorter is
            // raised to 200 ms.
            val factor = abs(endOffset) / offsetInfo.size
            val duration = (maxAnimDuration * factor).toInt()
            // Animates to the translation recorded when over-scroll began, not to zero.
            return ObjectAnimator.ofFloat(mRecyclerView, offsetInfo.translationProperty, pointerInfo.velocity)
                .apply {
                    this.duration = duration.coerceAtLeast(minAnimDuration).toLong()
                    this.interpolator = this@BounceBackState.interpolator
                    addUpdateListener(this@BounceBackState)
                }
        }

        private fun createSlowdownAnimator(
            view: View,
            slowdownDuration: Int,
            slowdownEndOffset: Float
        ): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, offsetInfo.translationProperty, slowdownEndOffset)
                .apply {
                    this.duration = slowdownDuration.toLong()
                    this.interpolator = this@BounceBackState.interpolator
                    addUpdateListener(this@BounceBackState)
                }
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        /**
         * Android also calls this after a cancel, so a cancelled bounce still returns to Idle.
         */
        override fun onAnimationEnd(animation: Animator) {
            try {
                setState(mIdleState)
            }catch (e:Exception){
                ExceptionLogger.log(e)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}

    }

    private inner class IdleState : TouchState {

        val touchAttributes =
            TouchAttributes()

        /**
         * Never intercepts; over-scroll starts only from handleTouchEvent.
         */
        override fun onInterceptTouch(event: MotionEvent): Boolean {
            return false
        }

        override fun onEnterState(previousState: TouchState?) {}

        override fun onTouchMove(event: MotionEvent): Boolean {
            if (!updateTouchAttributes(mRecyclerView, touchAttributes, event)) {
                return false
            }

            // Starts over-scroll when the list rests at its start and the finger moves forward, or
            // rests at its end and the finger moves backward.
            if (canScrollUp(mRecyclerView) && touchAttributes.forward ||
                canScrollDown(mRecyclerView) && !touchAttributes.forward
            ) {
                // 满足拦截条件后，就切换到下一个状态
                // 并且将当前事件交给下一个状态处理
                pointerInfo.apply {
                    pointerId = event.getPointerId(0)
                    // Records the current translation as the resting offset and the starting
                    // direction as reversed.
                    velocity = touchAttributes.offset
                    reversed = touchAttributes.forward
                }
                setState(mOverScrollingState)
                return mOverScrollingState.onTouchMove(event)
            }
            return false

        }
    }

    private inner class OverScrollingState : TouchState {

        val slowdownDivisor: Float = this@OverScrollController.slowdownDivisor
        val springDivisor: Float = springStiffness

        val touchAttributes =
            TouchAttributes()

        override fun onEnterState(previousState: TouchState?) {}

        override fun onInterceptTouch(event: MotionEvent): Boolean {
            // An intercept call while over-scrolling ends the drag: the list animates back and the
            // event is not intercepted.
            setState(mBounceBackState)
            return false
        }

        override fun onTouchMove(event: MotionEvent): Boolean {
            val pointerInfo = pointerInfo
            // A different first pointer ends the drag with a bounce back.
            if (pointerInfo.pointerId != event.getPointerId(0)) {
                setState(mBounceBackState)
                return true
            }

            if (!updateTouchAttributes(mRecyclerView, touchAttributes, event)) {
                return true
            }

            // Moving in the starting direction halves the step; moving back applies it in full.
            val factor =
                if (touchAttributes.forward == pointerInfo.reversed) {
                    // 减速
                    slowdownDivisor
                } else {
                    // 回弹
                    springDivisor
                }

            // For example, with a forward start at 0, +10 px gives 5, then -8 px gives -3, which
            // passes the start and ends over-scroll.
            val offset = (touchAttributes.distance / factor) + touchAttributes.offset
            // Once the new offset reaches or passes the starting translation on the way back, the
            // list is pinned there, the event is shifted to match, and the controller returns to
            // Idle.
            if ((pointerInfo.reversed && !touchAttributes.forward && offset <= pointerInfo.velocity) ||
                (!pointerInfo.reversed && touchAttributes.forward && offset >= pointerInfo.velocity)
            ) {
                applyOffsetWithEvent(mRecyclerView, pointerInfo.velocity, event)
                setState(mIdleState)
                return true
            }

            // Keeps ancestors from taking the gesture while the list is displaced.
            mRecyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            // dt is the time since the oldest batched sample; a zero gap keeps the previous
            // velocity.
            val dt = event.eventTime - event.getHistoricalEventTime(0)
            if (dt > 0) {
                velocity = (touchAttributes.distance / factor) / dt
            }
            setOffset(mRecyclerView, offset)

            return true
        }

    }

    /**
     * Idle answers false; OverScrolling switches to BounceBack and answers false; BounceBack
     * answers true for as long as its animation runs.
     */
    fun interceptTouchEvent(event: MotionEvent): Boolean {
        return mCurrentState.onInterceptTouch(event)
    }

    /**
     * Every event passed in is handled as a move, and the result is the current state's answer.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        return mCurrentState.onTouchMove(event)
    }

}

/*
 * Turns flings and resting drags of a horizontal RecyclerView into animated moves to whole pages,
 * a page being exactly one view width. attachToRecyclerView must run first: it sets the lateinit
 * mRecyclerView that every other member reads, and it installs the fling and scroll hooks, which
 * both end in scrollToPosition. scrollToPosition clamps the target, stores it in mPendingPage and
 * drives scrollBy from a ValueAnimator. The animator's end is handed to AnimationEndListener.
 */
package com.norretor.collegelive.ui.main.center.course.calendar

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a horizontal RecyclerView one width at a time: a fling or a drag that comes to rest moves
 * to the nearest page, and [scrollToPosition] animates to a given page.
 */
class PagingScrollHelper {

    lateinit var mRecyclerView: RecyclerView
    var mListener: OnPageChangeListener? = null
    var mCurrentPage = 0
    var mPendingPage = 0
    var mSnapPage = 0
    private var animator: ValueAnimator? = null

    /**
     * Rounds the offset down to a page. With width 400 and offset 950 this is 2. Before layout the
     * width is 0, and the check returns 0 instead of dividing by zero.
     */
    val pageIndex: Int
        get() = if (mRecyclerView.width == 0) 0 else mRecyclerView.computeHorizontalScrollOffset() / mRecyclerView.width

    interface OnPageChangeListener {
        fun onPageSelected(index: Int)
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        // Returning true consumes every fling, so the list's own fling never runs. The move is one
        // page from mSnapPage in the sign of velocityX, and a zero horizontal velocity animates
        // back to mSnapPage itself.
        recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                scrollToPosition(mSnapPage + Integer.signum(velocityX))
                return true
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Snaps only when the list is at rest and no page animation is running, so a snap
                // never restarts a running one. A zero width would make the division below fail.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && animator?.isRunning != true && recyclerView.width > 0) {
                    // Adding half a width rounds to the nearest page. With width 400, an offset of
                    // 650 gives 1050 / 400 = 2, and an offset of 550 gives 1.
                    scrollToPosition((recyclerView.computeHorizontalScrollOffset() + recyclerView.width / 2) / recyclerView.width)
                }
            }
        })
    }

    fun scrollToPosition(page: Int) {
        val width = mRecyclerView.width
        if (width == 0) {
            return
        }
        // A range of 1200 over width 400 gives 1199 / 400 = 2. Subtracting one keeps an exact
        // multiple from counting an extra page.
        val lastPage = ((mRecyclerView.computeHorizontalScrollRange() - 1) / width).coerceAtLeast(0)
        mPendingPage = page.coerceIn(0, lastPage)
        // Only one animation drives the list at a time; a new call starts from wherever the
        // current one left the offset.
        animator?.cancel()
        animator = ValueAnimator.ofInt(mRecyclerView.computeHorizontalScrollOffset(), mPendingPage * width).apply {
            duration = 300L
            addUpdateListener {
                // RecyclerView scrolls only relatively, so each frame scrolls by the gap between
                // the animated value and the present offset.
                mRecyclerView.scrollBy(it.animatedValue as Int - mRecyclerView.computeHorizontalScrollOffset(), 0)
            }
            addListener(AnimationEndListener(this@PagingScrollHelper))
            start()
        }
    }
}

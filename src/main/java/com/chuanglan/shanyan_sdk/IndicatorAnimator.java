/*
 * Moves one or more MagicIndicator views to a chosen page, sending each registered indicator the
 * scroll-state, scrolled and selected callbacks. setCurrentItem either animates a float position
 * from currentIndex to the target, with the update listener turning each frame into an integer
 * page and a fractional offset, or jumps straight there. The animator and currentIndex fields are
 * the state shared by setCurrentItem and the two listeners. The static helper builds position data
 * for indexes outside a list.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

@TargetApi(11)
public class IndicatorAnimator {
    public List<MagicIndicator> indicators = new ArrayList<MagicIndicator>();
    /**
     * Index last passed to setCurrentItem; it starts at 0 and is set only after the dispatches, so
     * while they run it still holds the previous page.
     */
    public int currentIndex;
    /**
     * Set while an animated move is pending or running; the end listener sets it back to null.
     */
    public ValueAnimator animator;
    public int duration = 150;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // At the end of an animation, report state 0 and drop the animator so the next
            // animated call reports state 2 again.
            dispatchPageScrollStateChanged(0);
            animator = null;
        }
    };
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Example: an animated value of 2.75 becomes page 2 with offset 0.75, dispatched with
            // a pixel offset of 0.
            float value = (Float) animation.getAnimatedValue();
            int position = (int) value;
            float positionOffset = value - position;

            // The int cast truncates toward zero; shift negative values so the offset stays in [0, 1)
            if (value < 0) {
                // Example: -0.25 casts to 0 with offset -0.25 and becomes page -1 with offset
                // 0.75.
                position = position - 1;
                positionOffset = positionOffset + 1;
            }
            dispatchPageScrolled(position, positionOffset, 0);
        }
    };

    /**
     * Returns the list entry when position is in range; otherwise it builds a new entry shifted
     * whole widths from the first entry for negative positions or from the last entry past the
     * end. The list must not be empty, since the out-of-range branch reads its first or last
     * element.
     */
    public static PositionData getPositionDataOrExtrapolate(List<PositionData> positionDataList, int position) {
        PositionData result = null;
        if (position >= 0 && position <= positionDataList.size() - 1) {
            result = positionDataList.get(position);
        } else {
            PositionData refer;
            // Turn position into a distance from the nearer end: negative values stay as they are,
            // and with 5 entries position 6 becomes 6 - 5 + 1 = 2, two widths past the last entry.
            position = position < 0 ? position : position - positionDataList.size() + 1;
            refer = position < 0 ? positionDataList.get(0) : positionDataList.get(positionDataList.size() - 1);
            result = new PositionData();
            // Only horizontal edges shift, and top and bottom are copied. Example: a reference
            // left of 100 with refer.width() of 40 at distance 2 gives left 180.
            result.left = refer.left + position * refer.width();
            result.top = refer.top;
            result.right = refer.right + position * refer.width();
            result.bottom = refer.bottom;
            result.contentLeft = refer.contentLeft + position * refer.width();
            result.contentTop = refer.contentTop;
            result.contentRight = refer.contentRight + position * refer.width();
            result.contentBottom = refer.contentBottom;
        }
        return result;
    }

    /**
     * Each dispatch method calls every registered indicator in the order it was added.
     */
    public final void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public final void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public final void dispatchPageSelected(int position) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(position);
        }
    }


    public IndicatorAnimator() {
    }

    public IndicatorAnimator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    /**
     * Duplicates are not filtered, so an indicator added twice gets every callback twice.
     */
    public void addIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }


    public void setCurrentItem(int item, boolean animate) {
        // Choosing the index already recorded sends no callbacks at all.
        if (currentIndex == item) {
            return;
        }
        if (animate) {
            // State 2 is reported only when no animation is running, so redirecting a move
            // mid-flight does not repeat it.
            if (animator == null || !animator.isRunning()) {
                dispatchPageScrollStateChanged(2);
            }
            dispatchPageSelected(item);
            // Start from the in-flight animated value when there is one, so a redirected move
            // carries on from the drawn position instead of jumping back to currentIndex.
            float currentPosition = currentIndex;
            if (animator != null) {
                currentPosition = (Float) animator.getAnimatedValue();
                animator.cancel();
                animator = null;
            }

            // A fresh animator is built on each call with the current duration and interpolator,
            // so changes from the setters apply from the next move.
            animator = new ValueAnimator();
            animator.setFloatValues(currentPosition, item);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            animator.start();
        } else {
            dispatchPageSelected(item);

            // If a move was running, first report the old index at zero offset, then report state
            // 0 and jump to the new item.
            if (animator != null && animator.isRunning()) {
                dispatchPageScrolled(currentIndex, 0, 0);
            }

            dispatchPageScrollStateChanged(0);
            dispatchPageScrolled(item, 0, 0);
        }
        // Recorded last because the animated branch reads the previous index as its starting
        // point.
        currentIndex = item;
    }

    public void onPageSelected(int position) {
        // Page selections always take the animated path.
        setCurrentItem(position, true);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        // Null restores the default accelerate-decelerate curve, which keeps the field non-null
        // for the next animator.
        if (interpolator == null) {
            this.interpolator = new AccelerateDecelerateInterpolator();
        } else {
            this.interpolator = interpolator;
        }
    }
}
